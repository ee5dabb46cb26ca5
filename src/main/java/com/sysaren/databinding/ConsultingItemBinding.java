/*
 * Gives typed access to the consulting_item layout, a CardView root carrying nine TextViews.
 * inflate builds the view tree and defers to bind. bind resolves each TextView by id in field
 * order and passes them, with the root, to the private constructor. The root is exposed twice,
 * through getRoot() and through the public cCard field, and both refer to the same CardView
 * object. A missing id aborts binding with a NullPointerException naming that id, so no
 * half-filled instance is ever returned.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaren.R;

public final class ConsultingItemBinding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final TextView cCallCount;

    /**
     * Holds the same object as rootView. bind fills it from the root itself rather than from a
     * child lookup, so changes made through cCard and through getRoot() affect one view.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cCard;

    @NonNull
    public final TextView cDuration;

    @NonNull
    public final TextView cHarvest;

    @NonNull
    public final TextView cHasChannel;

    @NonNull
    public final TextView cName;

    @NonNull
    public final TextView cPrice;

    @NonNull
    public final TextView cSettlement;

    @NonNull
    public final TextView cTotalSell;

    @NonNull
    public final TextView no;

    /**
     * Private, so instances come only from bind. bind has already null-checked every argument,
     * which is why the public fields need no checks of their own.
     */
    private ConsultingItemBinding(@NonNull androidx.cardview.widget.CardView rootView,
                                  @NonNull TextView cCallCount, @NonNull androidx.cardview.widget.CardView cCard,
                                  @NonNull TextView cDuration, @NonNull TextView cHarvest,
                                  @NonNull TextView cHasChannel, @NonNull TextView cName, @NonNull TextView cPrice,
                                  @NonNull TextView cSettlement, @NonNull TextView cTotalSell, @NonNull TextView no) {
        this.rootView = rootView;
        this.cCallCount = cCallCount;
        this.cCard = cCard;
        this.cDuration = cDuration;
        this.cHarvest = cHarvest;
        this.cHasChannel = cHasChannel;
        this.cName = cName;
        this.cPrice = cPrice;
        this.cSettlement = cSettlement;
        this.cTotalSell = cTotalSell;
        this.no = no;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsultingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsultingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Always inflates detached and leaves attaching to the addView below. When attachToParent
        // is true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.consulting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsultingItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in 'id' for the error below.
        int id;
        missingId:
        {
            id = R.id.c_callCount;
            // Each result is assigned to TextView. The layout must therefore declare a TextView,
            // or a subclass, under each of these ids.
            TextView cCallCount = ViewBindings.findChildViewById(rootView, id);
            if (cCallCount == null) {
                break missingId;
            }

            // The root is cast here, before the remaining eight lookups. Only cCallCount has been
            // checked at this point. A root that is not a CardView throws ClassCastException, and
            // no later missing id is ever reported.
            androidx.cardview.widget.CardView cCard = (androidx.cardview.widget.CardView) rootView;

            id = R.id.c_duration;
            TextView cDuration = ViewBindings.findChildViewById(rootView, id);
            if (cDuration == null) {
                break missingId;
            }

            id = R.id.c_harvest;
            TextView cHarvest = ViewBindings.findChildViewById(rootView, id);
            if (cHarvest == null) {
                break missingId;
            }

            id = R.id.c_hasChannel;
            TextView cHasChannel = ViewBindings.findChildViewById(rootView, id);
            if (cHasChannel == null) {
                break missingId;
            }

            id = R.id.c_name;
            TextView cName = ViewBindings.findChildViewById(rootView, id);
            if (cName == null) {
                break missingId;
            }

            id = R.id.c_price;
            TextView cPrice = ViewBindings.findChildViewById(rootView, id);
            if (cPrice == null) {
                break missingId;
            }

            id = R.id.c_settlement;
            TextView cSettlement = ViewBindings.findChildViewById(rootView, id);
            if (cSettlement == null) {
                break missingId;
            }

            id = R.id.c_totalSell;
            TextView cTotalSell = ViewBindings.findChildViewById(rootView, id);
            if (cTotalSell == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            // This second cast of the root already succeeded when cCard was assigned, so rootView
            // and cCard end up as the same reference.
            return new ConsultingItemBinding((androidx.cardview.widget.CardView) rootView, cCallCount, cCard,
                    cDuration, cHarvest, cHasChannel, cName, cPrice, cSettlement, cTotalSell, no);
        }
        // This is reached only through a break, with id naming the first view that was null. For
        // example, if c_price and c_totalSell are both absent, only c_price is reported, because
        // the lookups stop at the first gap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
