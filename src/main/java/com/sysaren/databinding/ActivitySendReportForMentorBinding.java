/*
 * Exposes the views of the mentor-report layout as public final fields. The static inflate and
 * bind methods tie R.layout.activity_send_report_for_mentor to this type, and the protected
 * constructor stores the views a concrete subclass hands it. The overloads without a component use
 * the default data binding component.
 */
package com.sysaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_STRING_MULTI_RIGHT;
import com.sysaren.utils.ETV_TOOLBAR_BACK;

public abstract class ActivitySendReportForMentorBinding extends ViewDataBinding {
    /**
     * The capital D matches the view ID R.id.Description that the concrete class maps to this
     * field.
     */
    @NonNull
    public final MaterialTextView Description;
    @NonNull
    public final ETV_STRING_MULTI_RIGHT report;
    @NonNull
    public final SpinKitView spinKit;
    @NonNull
    public final ETV_BTN submit;
    @NonNull
    public final MaterialTextView time;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final ETV_TOOLBAR_BACK toolBar;
    @NonNull
    public final MaterialTextView tvReport;
    /**
     * The concrete subclass passes the views already cast. The order of these parameters is what
     * its casts must follow.
     */
    protected ActivitySendReportForMentorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView Description
        , ETV_STRING_MULTI_RIGHT report
        , SpinKitView spinKit
        , ETV_BTN submit
        , MaterialTextView time
        , MaterialTextView title
        , ETV_TOOLBAR_BACK toolBar
        , MaterialTextView tvReport
    ) {
        // The base class is set up first; after that, each final field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.Description = Description;
        this.report = report;
        this.spinKit = spinKit;
        this.submit = submit;
        this.time = time;
        this.title = title;
        this.toolBar = toolBar;
        this.tvReport = tvReport;
    }
    @NonNull
    public static ActivitySendReportForMentorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendReportForMentorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single place where the layout ID is used for inflation with a parent.
        return ViewDataBinding.<ActivitySendReportForMentorBinding>inflateInternal(inflater, R.layout.activity_send_report_for_mentor, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySendReportForMentorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendReportForMentorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must place the returned root view.
        return ViewDataBinding.<ActivitySendReportForMentorBinding>inflateInternal(inflater, R.layout.activity_send_report_for_mentor, null, false, component);
    }
    @NonNull
    public static ActivitySendReportForMentorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendReportForMentorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySendReportForMentorBinding) bind(component, view, R.layout.activity_send_report_for_mentor);
    }
}
