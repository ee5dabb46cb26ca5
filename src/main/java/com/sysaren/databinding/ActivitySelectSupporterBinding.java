/*
 * Exposes the views of the supporter-selection layout as public final fields, so screens can reach
 * them without looking them up by ID. Instances come from the static inflate and bind methods,
 * which tie the layout resource activity_select_supporter to this type and leave the library to
 * build the concrete subclass. The protected constructor then stores each view it is handed. The
 * overloads that take no component fall back to the default data binding component.
 */
package com.sysaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivitySelectSupporterBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmedSupporter;
    @NonNull
    public final LinearLayout copy;
    @NonNull
    public final CardView kit;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView label2;
    @NonNull
    public final LinearLayout linAccepted;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final RecyclerView rvSupporters;
    @NonNull
    public final TextView share;
    /**
     * In the concrete subclass this is the root view, bindings[0].
     */
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final TextView supporterMobile;
    @NonNull
    public final TextView teacherMentorCode;
    @NonNull
    public final ETV_TOOLBAR_BACK toolBar;
    @NonNull
    public final TextView tvReject;
    @NonNull
    public final MaterialTextView tvWarning;
    /**
     * The concrete subclass calls this with views already cast to these types. _localFieldCount is
     * the number of observed fields the subclass tracks, and it goes straight to the base class.
     */
    protected ActivitySelectSupporterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmedSupporter
        , LinearLayout copy
        , CardView kit
        , TextView label
        , TextView label2
        , LinearLayout linAccepted
        , NestedScrollView nsv
        , RecyclerView rvSupporters
        , TextView share
        , SwipeRefreshLayout srl
        , TextView supporterMobile
        , TextView teacherMentorCode
        , ETV_TOOLBAR_BACK toolBar
        , TextView tvReject
        , MaterialTextView tvWarning
    ) {
        // Java requires the base constructor to run before any field is assigned. Each field is
        // final, so it is set exactly once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmedSupporter = confirmedSupporter;
        this.copy = copy;
        this.kit = kit;
        this.label = label;
        this.label2 = label2;
        this.linAccepted = linAccepted;
        this.nsv = nsv;
        this.rvSupporters = rvSupporters;
        this.share = share;
        this.srl = srl;
        this.supporterMobile = supporterMobile;
        this.teacherMentorCode = teacherMentorCode;
        this.toolBar = toolBar;
        this.tvReject = tvReject;
        this.tvWarning = tvWarning;
    }
    /**
     * Inflates a new view tree together with its binding. With attachToRoot true, the tree is
     * added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivitySelectSupporterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectSupporterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_select_supporter and returns the binding
        // created for that tree.
        return ViewDataBinding.<ActivitySelectSupporterBinding>inflateInternal(inflater, R.layout.activity_select_supporter, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectSupporterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false, so the new tree has no parent, and the caller must attach it, for
     * example with setContentView.
     */
    @NonNull
    @Deprecated
    public static ActivitySelectSupporterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectSupporterBinding>inflateInternal(inflater, R.layout.activity_select_supporter, null, false, component);
    }
    /**
     * Binds a view tree that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static ActivitySelectSupporterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectSupporterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_select_supporter.
        return (ActivitySelectSupporterBinding) bind(component, view, R.layout.activity_select_supporter);
    }
}
