/*
 * Binds the mentor_banner_list_item layout, a CardView row holding a live button, a package image,
 * a delete icon and several TextViews for name, price, durations, call count, channel flag, report
 * and program. Callers get a binding either from inflate, which inflates the layout and then calls
 * bind, or from bind on an existing view. bind looks up all ten children in a fixed order and
 * stops at the first one that is absent. An instance is built only when every lookup succeeds, so
 * each public field is non-null once the binding exists.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class MentorBannerListItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnLive;

    @NonNull
    public final TextView callCount;

    @NonNull
    public final ImageView deleteMentorPackage;

    @NonNull
    public final TextView durations;

    @NonNull
    public final TextView getReport;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView isChanel;

    @NonNull
    public final TextView packageName;

    @NonNull
    public final TextView price2;

    @NonNull
    public final TextView setProgram;

    /**
     * Private, so every instance goes through bind and its checks; the constructor itself only
     * copies references.
     */
    private MentorBannerListItemBinding(@NonNull CardView rootView, @NonNull Button btnLive,
            @NonNull TextView callCount, @NonNull ImageView deleteMentorPackage,
            @NonNull TextView durations, @NonNull TextView getReport, @NonNull ImageView image,
            @NonNull TextView isChanel, @NonNull TextView packageName, @NonNull TextView price2,
            @NonNull TextView setProgram) {
        this.rootView = rootView;
        this.btnLive = btnLive;
        this.callCount = callCount;
        this.deleteMentorPackage = deleteMentorPackage;
        this.durations = durations;
        this.getReport = getReport;
        this.image = image;
        this.isChanel = isChanel;
        this.packageName = packageName;
        this.price2 = price2;
        this.setProgram = setProgram;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MentorBannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row is inflated detached, and its root layout params are not
        // applied until it is added to a list or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MentorBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching is done by hand below, so the view is in its
        // parent before bind runs, and a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.mentor_banner_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MentorBannerListItemBinding bind(@NonNull View rootView) {
        // Each required child view is looked up; a missing one breaks out and reports its ID.
        int id;
        missingId: {
            // The lookups run in field order, and id is reassigned before each one, so after a
            // break it names the first child that was missing, not any later one.
            id = R.id.btnLive;
            // The generic lookup casts to the declared type; a view with this ID but a different
            // class throws ClassCastException rather than the missing-view error.
            Button btnLive = ViewBindings.findChildViewById(rootView, id);
            if (btnLive == null) {
                break missingId;
            }

            id = R.id.callCount;
            TextView callCount = ViewBindings.findChildViewById(rootView, id);
            if (callCount == null) {
                break missingId;
            }

            id = R.id.deleteMentorPackage;
            ImageView deleteMentorPackage = ViewBindings.findChildViewById(rootView, id);
            if (deleteMentorPackage == null) {
                break missingId;
            }

            id = R.id.durations;
            TextView durations = ViewBindings.findChildViewById(rootView, id);
            if (durations == null) {
                break missingId;
            }

            id = R.id.getReport;
            TextView getReport = ViewBindings.findChildViewById(rootView, id);
            if (getReport == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.isChanel;
            TextView isChanel = ViewBindings.findChildViewById(rootView, id);
            if (isChanel == null) {
                break missingId;
            }

            id = R.id.packageName;
            TextView packageName = ViewBindings.findChildViewById(rootView, id);
            if (packageName == null) {
                break missingId;
            }

            id = R.id.price2;
            TextView price2 = ViewBindings.findChildViewById(rootView, id);
            if (price2 == null) {
                break missingId;
            }

            id = R.id.setProgram;
            TextView setProgram = ViewBindings.findChildViewById(rootView, id);
            if (setProgram == null) {
                break missingId;
            }

            // The root cast requires a CardView; reaching this line means all ten children were
            // found.
            return new MentorBannerListItemBinding((CardView) rootView, btnLive, callCount,
                    deleteMentorPackage, durations, getReport, image, isChanel, packageName, price2,
                    setProgram);
        }
        // Worked example: if btnLive is found but callCount is not, id stays R.id.callCount, and
        // getResourceName yields a name such as com.sysaren:id/callCount, so the message reads
        // "Missing required view with ID: com.sysaren:id/callCount".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
