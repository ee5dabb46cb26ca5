/*
 * Holds typed references to the 43 named views of the activity_education_details layout, plus the
 * inflate and bind factories that produce a binding for it. The protected constructor receives
 * every view already looked up and cast by a subclass. It hands _bindingComponent, _root and
 * _localFieldCount to ViewDataBinding, then stores each view in a public final field. Callers get
 * an instance from a factory and then read the fields. The inflate overloads build a new view tree
 * from the layout, while the bind overloads wrap a tree that already exists. The overloads without
 * a component use DataBindingUtil's default component.
 */
package com.sysaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;

public abstract class ActivityEducationDetailsBinding extends ViewDataBinding {

    /**
     * Filled from slot 4 of the mapped array, keyed by R.id.avatar in
     * ActivityEducationDetailsBindingImpl, and passed as the first view argument.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    /**
     * Comes from slot 39 (R.id.btn_buy_course). It is the only view here typed as ETV_BTN rather
     * than ETV_BTN_EMPTY.
     */
    @NonNull
    public final com.sysaren.utils.ETV_BTN btnBuyCourse;
    @NonNull
    public final com.sysaren.utils.ETV_BTN_EMPTY btnCourseDesc;
    @NonNull
    public final com.sysaren.utils.ETV_BTN_EMPTY btnCourseHeadlines;
    @NonNull
    public final TextView courseDuration;
    @NonNull
    public final ImageView courseImage;
    @NonNull
    public final MaterialTextView courseName;
    @NonNull
    public final LinearLayout coursePreview;
    @NonNull
    public final TextView coursePrice;
    @NonNull
    public final MaterialTextView courseRateNumber;
    @NonNull
    public final RatingBar courseRateStar;
    @NonNull
    public final TextView courseStage;
    @NonNull
    public final LinearLayout courseVideoPlay;
    @NonNull
    public final MaterialTextView coursesTitle;
    @NonNull
    public final LinearLayout frmTitleCourseStage;
    @NonNull
    public final MaterialTextView hashtag;
    /**
     * Comes from slot 43, the highest slot in the id table, which is why that table's mapBindings
     * call sizes the array at 44.
     */
    @NonNull
    public final androidx.cardview.widget.CardView kit;
    @NonNull
    public final LinearLayout lastDegree;
    @NonNull
    public final TextView latestAge;
    @NonNull
    public final TextView latestCertificate;
    @NonNull
    public final TextView latestFeildSesstion;
    @NonNull
    public final TextView latestLocationUniversity;
    @NonNull
    public final LinearLayout linearAge;
    @NonNull
    public final LinearLayout linearField;
    @NonNull
    public final LinearLayout linearUniLocation;
    @NonNull
    public final com.sysaren.utils.ETV_BTN_EMPTY loginToCourse;
    @NonNull
    public final MaterialTextView name;
    /**
     * Comes from slot 42 (R.id.new_course).
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton newCourse;
    @NonNull
    public final MaterialTextView noRow;
    @NonNull
    public final MaterialTextView onlineCourseRateNumber;
    @NonNull
    public final RatingBar onlineCourseRateStar;
    /**
     * Comes from slot 2 (R.id.refresh_layout). The field name differs from the id spelling, so
     * searching the layout needs the id form.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Typed as a plain View, so only View methods are available without a cast. It is filled from
     * slot 16 (R.id.row).
     */
    @NonNull
    public final android.view.View row;
    /**
     * Comes from slot 19 (R.id.rv).
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final TextView sessionCount;
    @NonNull
    public final com.sysaren.utils.ETV_BTN_EMPTY setCourseRate;
    @NonNull
    public final ImageView share;
    @NonNull
    public final com.sysaren.utils.ETV_BTN_EMPTY showAllPeriod;
    @NonNull
    public final MaterialTextView showCourseComment;
    @NonNull
    public final ImageView showReport;
    /**
     * Comes from slot 1, the first id in the table, and is passed as the second-to-last view
     * argument.
     */
    @NonNull
    public final com.sysaren.utils.ETV_TOOLBAR_BACK toolBar;
    @NonNull
    public final MaterialTextView txtCourseDesc;
    @NonNull
    public final MaterialTextView txtCourseHeadlines;

    /**
     * Parameters run in field-name order, and the cast list in ActivityEducationDetailsBindingImpl
     * follows them argument by argument. Adding, removing or reordering a parameter needs the same
     * change to that list, or views land in the wrong fields or fail their cast. The count is 43
     * views, plus the root at slot 0, which makes 44.
     */
    protected ActivityEducationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , com.sysaren.utils.ETV_BTN btnBuyCourse
        , com.sysaren.utils.ETV_BTN_EMPTY btnCourseDesc
        , com.sysaren.utils.ETV_BTN_EMPTY btnCourseHeadlines
        , TextView courseDuration
        , ImageView courseImage
        , MaterialTextView courseName
        , LinearLayout coursePreview
        , TextView coursePrice
        , MaterialTextView courseRateNumber
        , RatingBar courseRateStar
        , TextView courseStage
        , LinearLayout courseVideoPlay
        , MaterialTextView coursesTitle
        , LinearLayout frmTitleCourseStage
        , MaterialTextView hashtag
        , androidx.cardview.widget.CardView kit
        , LinearLayout lastDegree
        , TextView latestAge
        , TextView latestCertificate
        , TextView latestFeildSesstion
        , TextView latestLocationUniversity
        , LinearLayout linearAge
        , LinearLayout linearField
        , LinearLayout linearUniLocation
        , com.sysaren.utils.ETV_BTN_EMPTY loginToCourse
        , MaterialTextView name
        , com.google.android.material.floatingactionbutton.FloatingActionButton newCourse
        , MaterialTextView noRow
        , MaterialTextView onlineCourseRateNumber
        , RatingBar onlineCourseRateStar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.view.View row
        , androidx.recyclerview.widget.RecyclerView rv
        , TextView sessionCount
        , com.sysaren.utils.ETV_BTN_EMPTY setCourseRate
        , ImageView share
        , com.sysaren.utils.ETV_BTN_EMPTY showAllPeriod
        , MaterialTextView showCourseComment
        , ImageView showReport
        , com.sysaren.utils.ETV_TOOLBAR_BACK toolBar
        , MaterialTextView txtCourseDesc
        , MaterialTextView txtCourseHeadlines
        ) {
        // Java requires this call to run first. After it, each field is assigned once from the
        // parameter of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btnBuyCourse = btnBuyCourse;
        this.btnCourseDesc = btnCourseDesc;
        this.btnCourseHeadlines = btnCourseHeadlines;
        this.courseDuration = courseDuration;
        this.courseImage = courseImage;
        this.courseName = courseName;
        this.coursePreview = coursePreview;
        this.coursePrice = coursePrice;
        this.courseRateNumber = courseRateNumber;
        this.courseRateStar = courseRateStar;
        this.courseStage = courseStage;
        this.courseVideoPlay = courseVideoPlay;
        this.coursesTitle = coursesTitle;
        this.frmTitleCourseStage = frmTitleCourseStage;
        this.hashtag = hashtag;
        this.kit = kit;
        this.lastDegree = lastDegree;
        this.latestAge = latestAge;
        this.latestCertificate = latestCertificate;
        this.latestFeildSesstion = latestFeildSesstion;
        this.latestLocationUniversity = latestLocationUniversity;
        this.linearAge = linearAge;
        this.linearField = linearField;
        this.linearUniLocation = linearUniLocation;
        this.loginToCourse = loginToCourse;
        this.name = name;
        this.newCourse = newCourse;
        this.noRow = noRow;
        this.onlineCourseRateNumber = onlineCourseRateNumber;
        this.onlineCourseRateStar = onlineCourseRateStar;
        this.refreshLayout = refreshLayout;
        // row keeps its plain View type from the parameter; no cast happens here.
        this.row = row;
        this.rv = rv;
        this.sessionCount = sessionCount;
        this.setCourseRate = setCourseRate;
        this.share = share;
        this.showAllPeriod = showAllPeriod;
        this.showCourseComment = showCourseComment;
        this.showReport = showReport;
        this.toolBar = toolBar;
        this.txtCourseDesc = txtCourseDesc;
        this.txtCourseHeadlines = txtCourseHeadlines;
    }

    @NonNull
    public static ActivityEducationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, the path to use since the component overload is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEducationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_education_details, attaches it to root only
        // when attachToRoot is true, and returns the binding it creates, cast to this type.
        return (ActivityEducationDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_education_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEducationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then the detached-inflate overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEducationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the tree detached, without layout params from a
        // parent. The caller adds the root to a container or sets it as content.
        return (ActivityEducationDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_education_details, null, false, component);
    }
    public static ActivityEducationDetailsBinding bind(@NonNull View view) {
        // Uses the default component for a view tree that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEducationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the framework builds the binding for this layout around the
        // existing view, then casts the result.
        return (ActivityEducationDetailsBinding)bind(component, view, R.layout.activity_education_details);
    }
}
