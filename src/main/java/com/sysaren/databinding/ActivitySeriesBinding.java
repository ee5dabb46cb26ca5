/*
 * Exposes five views of the series layout (the root refresh container, a list, a toolbar and two
 * others) as public final fields. The static inflate and bind methods tie R.layout.activity_series
 * to this type and obtain the instance from the library. The protected constructor stores whatever
 * views a subclass passes in. Overloads without a component use the default data binding
 * component.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivitySeriesBinding extends ViewDataBinding {
    @NonNull
    public final CardView kit;
    @NonNull
    public final ETV_NODATA noData;
    @NonNull
    public final RecyclerView seriesRv;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final ETV_TOOLBAR_BACK toolBar;
    /**
     * A subclass calls this with views cast to these exact types. _localFieldCount goes unchanged
     * to the base class.
     */
    protected ActivitySeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView kit
        , ETV_NODATA noData
        , RecyclerView seriesRv
        , SwipeRefreshLayout srl
        , ETV_TOOLBAR_BACK toolBar
    ) {
        // The base class is set up before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.kit = kit;
        this.noData = noData;
        this.seriesRv = seriesRv;
        this.srl = srl;
        this.toolBar = toolBar;
    }
    @NonNull
    public static ActivitySeriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySeriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_series and returns the binding built for it.
        return ViewDataBinding.<ActivitySeriesBinding>inflateInternal(inflater, R.layout.activity_series, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySeriesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySeriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivitySeriesBinding>inflateInternal(inflater, R.layout.activity_series, null, false, component);
    }
    @NonNull
    public static ActivitySeriesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySeriesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view belongs to activity_series.
        return (ActivitySeriesBinding) bind(component, view, R.layout.activity_series);
    }
}
