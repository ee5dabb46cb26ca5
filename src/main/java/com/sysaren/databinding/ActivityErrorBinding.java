/*
 * Declares typed references to the five named views of the activity_error layout, plus the static
 * factories that produce a binding for it. The inflate overloads create the view tree, and the
 * bind overloads wrap an existing one. The overloads without a component use DataBindingUtil's
 * default component. Because the class is abstract, an instance comes from a subclass that passes
 * the views into the protected constructor.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public abstract class ActivityErrorBinding extends ViewDataBinding {

    @NonNull
    public final com.sysaren.utils.ETV_BTN_EMPTY callSupport;
    @NonNull
    public final MaterialTextView errDetail;
    @NonNull
    public final ImageView errImg;
    @NonNull
    public final androidx.cardview.widget.CardView kit;
    /**
     * The only view here typed as a Material MaterialButton; callSupport uses ETV_BTN_EMPTY.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton restart;

    /**
     * Parameters run in field-name order, and the subclass must pass its cast views in that same
     * order.
     */
    protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sysaren.utils.ETV_BTN_EMPTY callSupport
        , MaterialTextView errDetail
        , ImageView errImg
        , androidx.cardview.widget.CardView kit
        , com.google.android.material.button.MaterialButton restart
        ) {
        // Java requires the superclass call first; the five assignments after it only copy the
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.callSupport = callSupport;
        this.errDetail = errDetail;
        this.errImg = errImg;
        this.kit = kit;
        this.restart = restart;
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_error, attaches it to root only when
        // attachToRoot is true, and returns the binding it creates, cast to this type.
        return (ActivityErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the tree detached, with no layout params from a
        // parent.
        return (ActivityErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_error, null, false, component);
    }
    public static ActivityErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the framework builds the binding for this layout around an
        // already inflated view.
        return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
    }
}
