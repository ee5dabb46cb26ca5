/*
 * Declares the data-binding holder for the fragment_general_period_mentor layout: a search view,
 * an image slider, three RecyclerViews, three LinearLayouts, three MaterialTextViews, a
 * NestedScrollView, a CardView and a no-data view. The abstract type carries these fourteen view
 * fields, and ViewDataBinding picks the concrete subclass from the layout id when inflate or bind
 * runs. The non-deprecated entry points pass DataBindingUtil.getDefaultComponent to the deprecated
 * overloads, so every path ends in inflateInternal or ViewDataBinding.bind.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_NODATA;
import com.sysaren.utils.ETV_SEARCH;
import com.smarteist.autoimageslider.SliderView;

public abstract class FragmentGeneralPeriodMentorBinding extends ViewDataBinding {
    @NonNull
    public final ETV_SEARCH Search;

    @NonNull
    public final RecyclerView best;

    @NonNull
    public final SliderView imageSlider;

    @NonNull
    public final CardView kit;

    @NonNull
    public final LinearLayout linearBest;

    @NonNull
    public final LinearLayout linearMostVisit;

    @NonNull
    public final LinearLayout linearNew;

    @NonNull
    public final RecyclerView mostVisit;

    @NonNull
    public final NestedScrollView nested;

    @NonNull
    public final RecyclerView newPeriod;

    @NonNull
    public final ETV_NODATA noData;

    @NonNull
    public final MaterialTextView txtMoreBest;

    @NonNull
    public final MaterialTextView txtMoreMostVisit;

    @NonNull
    public final MaterialTextView txtMoreNewPeriod;

    /**
     * The parameters are in field-name order, which differs from the slot order the subclass uses.
     * A subclass must pass each view in the matching position. Two positions of the same type,
     * such as best and mostVisit, could be swapped without a compile error.
     */
    protected FragmentGeneralPeriodMentorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ETV_SEARCH Search, RecyclerView best, SliderView imageSlider,
            CardView kit, LinearLayout linearBest, LinearLayout linearMostVisit,
            LinearLayout linearNew, RecyclerView mostVisit, NestedScrollView nested,
            RecyclerView newPeriod, ETV_NODATA noData, MaterialTextView txtMoreBest,
            MaterialTextView txtMoreMostVisit, MaterialTextView txtMoreNewPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Search = Search;
        this.best = best;
        this.imageSlider = imageSlider;
        this.kit = kit;
        this.linearBest = linearBest;
        this.linearMostVisit = linearMostVisit;
        this.linearNew = linearNew;
        this.mostVisit = mostVisit;
        this.nested = nested;
        this.newPeriod = newPeriod;
        this.noData = noData;
        this.txtMoreBest = txtMoreBest;
        this.txtMoreMostVisit = txtMoreMostVisit;
        this.txtMoreNewPeriod = txtMoreNewPeriod;
    }

    public static FragmentGeneralPeriodMentorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeneralPeriodMentorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and binds the result in one step, returning the
        // subclass instance cast to this type.
        return ViewDataBinding.<FragmentGeneralPeriodMentorBinding>inflateInternal(inflater,
                R.layout.fragment_general_period_mentor, root, attachToRoot, component);
    }

    public static FragmentGeneralPeriodMentorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeneralPeriodMentorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view gets no layout params from a parent
        // and is not attached.
        return ViewDataBinding.<FragmentGeneralPeriodMentorBinding>inflateInternal(inflater,
                R.layout.fragment_general_period_mentor, null, false, component);
    }

    public static FragmentGeneralPeriodMentorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeneralPeriodMentorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id being mapped to a subclass of this type. The bind
        // called here is ViewDataBinding's static method taking the component first.
        return (FragmentGeneralPeriodMentorBinding) bind(component, view,
                R.layout.fragment_general_period_mentor);
    }
}
