/*
 * Declares the data-binding holder for the fragment_explorer layout, exposing its search view,
 * RecyclerView, CardView, no-data view and SwipeRefreshLayout as fields. The static inflate and
 * bind methods hand the work to ViewDataBinding, which builds the concrete subclass for the layout
 * id and returns it through this abstract type. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent, so both kinds of call reach the same code.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_SEARCH;

public abstract class FragmentExplorerBinding extends ViewDataBinding {
    @NonNull
    public final ETV_SEARCH Search;

    @NonNull
    public final RecyclerView homeListRv;

    @NonNull
    public final CardView kit;

    @NonNull
    public final ETV_NODATA noData;

    @NonNull
    public final SwipeRefreshLayout srl;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * view arguments arrive already looked up and are stored as given.
     */
    protected FragmentExplorerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ETV_SEARCH Search, RecyclerView homeListRv, CardView kit, ETV_NODATA noData,
            SwipeRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Search = Search;
        this.homeListRv = homeListRv;
        this.kit = kit;
        this.noData = noData;
        this.srl = srl;
    }

    public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_explorer and binds the result in one step,
        // returning the subclass instance typed as this class.
        return ViewDataBinding.<FragmentExplorerBinding>inflateInternal(inflater,
                R.layout.fragment_explorer, root, attachToRoot, component);
    }

    public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentExplorerBinding>inflateInternal(inflater,
                R.layout.fragment_explorer, null, false, component);
    }

    public static FragmentExplorerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExplorerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to a FragmentExplorerBinding subclass. The bind
        // called here is the inherited ViewDataBinding method taking the component first, not this
        // overload.
        return (FragmentExplorerBinding) bind(component, view, R.layout.fragment_explorer);
    }
}
