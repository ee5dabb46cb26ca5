/*
 * Declares typed references to six views of the activity_diagraam_bar layout, plus the static
 * entry points that produce a binding for it. The inflate overloads build a new view tree from
 * that layout, and the bind overloads wrap a tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component. Because the class is abstract, any
 * instance is a subclass that supplies the views through the protected constructor.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;

public abstract class ActivityDiagraamBarBinding extends ViewDataBinding {

    @NonNull
    public final TextView SubTitleValues;
    @NonNull
    public final TextView TitleValues;
    @NonNull
    public final RecyclerView mainList;
    @NonNull
    public final NestedScrollView scrollH;
    @NonNull
    public final LinearLayout separatorVertical;
    @NonNull
    public final LinearLayout separatorVerticalDash;

    /**
     * Views arrive already looked up and cast, in the order of the fields below. _localFieldCount
     * goes to ViewDataBinding for the observed fields it tracks.
     */
    protected ActivityDiagraamBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView SubTitleValues
        , TextView TitleValues
        , RecyclerView mainList
        , NestedScrollView scrollH
        , LinearLayout separatorVertical
        , LinearLayout separatorVerticalDash
        ) {
        // Java requires the superclass call first; the six assignments that follow only copy the
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.SubTitleValues = SubTitleValues;
        this.TitleValues = TitleValues;
        this.mainList = mainList;
        this.scrollH = scrollH;
        this.separatorVertical = separatorVertical;
        this.separatorVerticalDash = separatorVerticalDash;
    }

    @NonNull
    public static ActivityDiagraamBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, the path to use since the component overload is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiagraamBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_diagraam_bar, attaches it to root only when
        // attachToRoot is true, and returns the binding it creates, cast to this type.
        return (ActivityDiagraamBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_diagraam_bar, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDiagraamBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiagraamBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is inflated detached and gets no layout
        // params from a parent.
        return (ActivityDiagraamBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_diagraam_bar, null, false, component);
    }
    public static ActivityDiagraamBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiagraamBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating one. The layout id tells the
        // framework which binding to build for it.
        return (ActivityDiagraamBarBinding)bind(component, view, R.layout.activity_diagraam_bar);
    }
}
