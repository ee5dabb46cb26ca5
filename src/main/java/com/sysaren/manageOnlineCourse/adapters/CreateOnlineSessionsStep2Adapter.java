/*
 * Binds a list of SessionItem objects into rows of the session_course_item layout for a
 * RecyclerView. Each bind loads the session image with Glide and fills the title, description,
 * price and stage, book and field labels. It styles a status badge from the session's status
 * string and decides from the isShowDelete flag whether the delete button shows. Taps on the
 * delete button and on the row go to the ClickOnSessionOfCourse listener with the session id. A
 * tap on the badge of a rejected session shows its reject message in a snackbar.
 */
package com.sysaren.manageOnlineCourse.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.listeners.ClickOnSessionOfCourse;
import com.sysaren.education.models.CourseItem;
import com.sysaren.education.models.SessionItem;

import java.util.List;

public class CreateOnlineSessionsStep2Adapter extends RecyclerView.Adapter<CreateOnlineSessionsStep2Adapter.ViewHolderUser> {
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear here once the
     * adapter is notified; getItemCount reads its size directly.
     */
    public List<SessionItem> mDataset;
    private ClickOnSessionOfCourse listener;
    private Activity activity;
    private CourseItem course;
    /**
     * Compared with each session's getPeriodMentorId inside the status branches to decide whether
     * the delete button shows there.
     */
    private String courseId;
    /**
     * When true the delete button is shown on every row; when false the status badge is hidden on
     * every row.
     */
    private Boolean isShowDelete = false;

    public CreateOnlineSessionsStep2Adapter(Activity act, List<SessionItem> myDataset, ClickOnSessionOfCourse listener, CourseItem course, String courseId, boolean isShowDelete) {
        mDataset = myDataset;
        this.listener = listener;
        this.activity = act;
        this.course = course;
        this.courseId = courseId;
        this.isShowDelete = isShowDelete;
    }


    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent,
                                             int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.session_course_item, parent, false);


        return new ViewHolderUser(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderUser vh, final int position) {
        final SessionItem item = mDataset.get(position);

        // Rows whose mentor id matches the stored userID preference show the status badge while
        // the course's publish state is not "confirm". Rows of other mentors lose both the badge
        // and the delete button here, though the delete button is set again below.
        if (item.getMentorId().equals(AppController.preferences.getString("userID", ""))) {
            if (!course.isPublish().equals("confirm")) {
                vh.status.setVisibility(View.VISIBLE);
            }
        } else {
            vh.status.setVisibility(View.GONE);
            vh.btnDelete.setVisibility(View.GONE);

        }


        // If the image fails to load, Glide shows the app logo drawable instead.
        Glide.with(activity).load(item.getImage()).error(R.drawable.logo).into(vh.image);
        vh.title.setText(item.getName());

        vh.desc.setText(item.getDesc());
        // The delete button and the reject reason start hidden because rows are recycled; the
        // branches below show them again only when needed.
        vh.btnDelete.setVisibility(View.GONE);
        vh.tvDissSession.setVisibility(View.GONE);

        // The price string is compared exactly, so only "0" hides the label; a value such as "00"
        // or "1500" is passed through BaseClass.splitNumber, given the currency suffix and passed
        // to changeNumberStr.
        if (!item.getPrice().equals("0")) {
            vh.Price.setVisibility(View.VISIBLE);
            vh.Price.setText(BaseClass.changeNumberStr((BaseClass.splitNumber(item.getPrice())) + " تومان", true));
        } else
            vh.Price.setVisibility(View.GONE);

        // The status string picks the badge: draft hides it, pending gets grey text and reject
        // gets red text with matching backgrounds, and any other value gets the confirmed text in
        // green. In the draft, pending and reject cases the delete button is turned on when the
        // session's period mentor id equals courseId.
        if (item.isStatus().equals("draft")) {

            if (item.getPeriodMentorId().equals(this.courseId)){
                vh.btnDelete.setVisibility(View.VISIBLE);
            }

            vh.status.setVisibility(View.GONE);
        } else if (item.isStatus().equals("pending")) {
            if (item.getPeriodMentorId().equals(this.courseId)){
                vh.btnDelete.setVisibility(View.VISIBLE);
            }
            vh.status.setTextColor(AppController.gContext.getColor(R.color.textColorGarry));
            vh.status.setText("وضعیت :" + "در انتظار تایید");
            vh.status.setBackground(activity.getResources().getDrawable(R.drawable.pending_cource_bac));

        } else if (item.isStatus().equals("reject")) {
            if (item.getPeriodMentorId().equals(this.courseId)){
                vh.btnDelete.setVisibility(View.VISIBLE);
            }
            vh.status.setText("وضعیت :" + "تایید نشده");
            // Only rejected sessions show the reason line, built from the item's reject message.
            vh.tvDissSession.setVisibility(View.VISIBLE);
            vh.status.setTextColor(AppController.gContext.getColor(R.color.red));
            vh.tvDissSession.setText(BaseClass.changeNumberStr("دلیل :  " + item.getReject_message(), true));
            vh.status.setBackground(activity.getResources().getDrawable(R.drawable.reject_cource_bac));

        } else {

            vh.status.setText("وضعیت :" + "تایید شده");
            vh.status.setTextColor(AppController.gContext.getColor(R.color.green_app));
            vh.status.setBackground(activity.getResources().getDrawable(R.drawable.accept_course_bac));


        }

        // Each optional label is made visible before the check because a recycled row may have
        // hidden it; an empty value hides it again.
        vh.Paye.setVisibility(View.VISIBLE);
        if (!item.getStage().getValue().equals(""))
            vh.Paye.setText(BaseClass.changeNumberStr(item.getStage().getValue(), true));
        else
            vh.Paye.setVisibility(View.GONE);


        vh.Lesson.setVisibility(View.VISIBLE);
        if (!item.getBook().getValue().equals(""))
            vh.Lesson.setText(BaseClass.changeNumberStr(item.getBook().getValue(), true));
        else
            vh.Lesson.setVisibility(View.GONE);


        vh.Reshte.setVisibility(View.VISIBLE);
        if (!item.getEducationalFieldId().getValue().equals(""))
            vh.Reshte.setText(BaseClass.changeNumberStr(item.getEducationalFieldId().getValue(), true));
        else
            vh.Reshte.setVisibility(View.GONE);

        // Delete visibility is settled here from isShowDelete alone, after the branches above, so
        // this choice replaces theirs.
        vh.btnDelete.setVisibility(View.GONE);

        if (isShowDelete) {

            vh.btnDelete.setVisibility(View.VISIBLE);
        } else
            vh.status.setVisibility(View.GONE);

        // The listener gets the position captured at bind time, which can differ from the row's
        // current position if items move without a rebind.
        vh.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDeleteSessionListener(item.getId(), position);
            }
        });

        // A tap anywhere on the row layout passes only the session id to onSessionListener.
        vh.session_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSessionListener(item.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class ViewHolderUser extends RecyclerView.ViewHolder {

        ImageView btnDelete;
        TextView status;
        TextView desc;
        ImageButton btnEdit;
        TextView title;
        ImageView image;
        TextView tvDissSession;
        FrameLayout session_layout;
        TextView Lesson, Paye, Reshte, Price;

        public ViewHolderUser(View v) {
            super(v);
            btnDelete = v.findViewById(R.id.btn_delete);
            desc = v.findViewById(R.id.desc);
            btnEdit = v.findViewById(R.id.edit);
            title = v.findViewById(R.id.title);
            image = v.findViewById(R.id.image);
            status = v.findViewById(R.id.status);
            tvDissSession = v.findViewById(R.id.tvDissSession);
            session_layout = v.findViewById(R.id.session_layout);

            Lesson = v.findViewById(R.id.Lesson);
            Paye = v.findViewById(R.id.Paye);
            Reshte = v.findViewById(R.id.Reshte);
            Price = v.findViewById(R.id.Price);



            // Reads the item at getLayoutPosition at tap time. Does nothing unless the list is
            // non-empty and that item's status is "reject".
            status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDataset != null && mDataset.size() > 0) {
                        if (mDataset.get(getLayoutPosition()).isStatus().equals("reject")) {
                            AppController.showSnack(AppController.gContext, view, mDataset.get(getLayoutPosition()).reject_message);
                        }
                    }
                }
            });

        }
    }


}
