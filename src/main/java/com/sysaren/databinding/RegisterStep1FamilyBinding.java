/*
 * Declares the binding for the family registration sub-layout. It holds ten public view
 * references, filled in once by the constructor, and a nullable Family model that a concrete
 * subclass receives through setFamilyData and returns through getFamilyData. The static inflate
 * and bind methods create a binding for the register_step1_family layout or attach one to an
 * existing view. They use DataBindingUtil's default component unless one is given.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysaren.R;

/**
 * Abstract: a subclass supplies setFamilyData and the binding logic, while callers hold the
 * binding by this type.
 */
public abstract class RegisterStep1FamilyBinding extends ViewDataBinding {
    @NonNull
    public final com.sysaren.utils.spinner.SPIN_STRING familyChildMajor;
    @NonNull
    public final com.sysaren.utils.spinner.SPIN_STRING familyChildStage;
    @NonNull
    public final com.sysaren.utils.spinner.SPIN_STRING familyCity;
    @NonNull
    public final com.sysaren.utils.ETV_STRING_RIGHT familyFamily;
    @NonNull
    public final com.sysaren.utils.spinner.SPIN_STRING familyIsChildRegister;
    @NonNull
    public final com.sysaren.utils.ETV_STRING_RIGHT familyName;
    @NonNull
    public final com.sysaren.utils.ETV_NATIONAL_CODE_RIGHT familyNationalCode;
    @NonNull
    public final com.sysaren.utils.spinner.SPIN_STRING familyRelative;
    @NonNull
    public final com.sysaren.utils.spinner.SPIN_STRING familyState;
    @NonNull
    public final com.sysaren.utils.ETV_MOBILE_RIGHT studentUserPhone;
    // variables
    @Nullable
    @Bindable
    protected com.sysaren.registerAccountData.models.Family mFamilyData;

    /**
     * _localFieldCount is passed straight to the base class. The view arguments are stored as
     * given and must arrive in this parameter order.
     */
    protected RegisterStep1FamilyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.sysaren.utils.spinner.SPIN_STRING familyChildMajor, com.sysaren.utils.spinner.SPIN_STRING familyChildStage,
                                         com.sysaren.utils.spinner.SPIN_STRING familyCity, com.sysaren.utils.ETV_STRING_RIGHT familyFamily,
                                         com.sysaren.utils.spinner.SPIN_STRING familyIsChildRegister, com.sysaren.utils.ETV_STRING_RIGHT familyName,
                                         com.sysaren.utils.ETV_NATIONAL_CODE_RIGHT familyNationalCode, com.sysaren.utils.spinner.SPIN_STRING familyRelative,
                                         com.sysaren.utils.spinner.SPIN_STRING familyState, com.sysaren.utils.ETV_MOBILE_RIGHT studentUserPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.familyChildMajor = familyChildMajor;
        this.familyChildStage = familyChildStage;
        this.familyCity = familyCity;
        this.familyFamily = familyFamily;
        this.familyIsChildRegister = familyIsChildRegister;
        this.familyName = familyName;
        this.familyNationalCode = familyNationalCode;
        this.familyRelative = familyRelative;
        this.familyState = familyState;
        this.studentUserPhone = studentUserPhone;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setFamilyData(@Nullable com.sysaren.registerAccountData.models.Family FamilyData);

    @Nullable
    public com.sysaren.registerAccountData.models.Family getFamilyData() {
        // Returns null until setFamilyData has been called, or after null was set.
        return mFamilyData;
    }

    @NonNull
    public static RegisterStep1FamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component. When attachToRoot is true, the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterStep1FamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step.
        return ViewDataBinding.<RegisterStep1FamilyBinding>inflateInternal(inflater, R.layout.register_step1_family, root, attachToRoot, component);
    }

    @NonNull
    public static RegisterStep1FamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterStep1FamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated layout is not attached to any container.
        return ViewDataBinding.<RegisterStep1FamilyBinding>inflateInternal(inflater, R.layout.register_step1_family, null, false, component);
    }

    public static RegisterStep1FamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterStep1FamilyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated register_step1_family view instead of inflating a new one.
        return (RegisterStep1FamilyBinding) bind(component, view, R.layout.register_step1_family);
    }
}
