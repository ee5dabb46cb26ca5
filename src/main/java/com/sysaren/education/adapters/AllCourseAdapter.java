/*
 * Binds a list of courses to cards inflated from item_period. Each card shows the image through
 * the Tools helper, a status label and background chosen by the course's active flag, and its
 * headline and description. A click passes the course id to the listener. The constructor stores
 * the caller's list as given, so callers change that list and notify the adapter themselves.
 */
package com.sysaren.education.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.R;
import com.sysaren.education.listeners.ClickOnCourseListener;
import com.sysaren.education.models.CourseItem;
import com.sysaren.explorer.utils.Tools;

import java.util.List;

public class AllCourseAdapter extends RecyclerView.Adapter<AllCourseAdapter.ViewHolderUser> {
    private List<CourseItem> mDataset;
    private Activity activity;
    private ClickOnCourseListener listener;
    private Context context;

    public AllCourseAdapter(Activity activity, List<CourseItem> myDataset, ClickOnCourseListener listener) {
        this.activity = activity;
        this.mDataset = myDataset;
        this.listener = listener;
        // The same object as activity, kept under its Context type.
        context = activity;
    }

    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_period, parent, false);

        return new ViewHolderUser(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderUser vh, int i) {
        final CourseItem item = mDataset.get(i);

        Tools.displayImagePeriod(activity, vh.imageView, item.getImage());

        // Both branches set the text and the background, so a recycled holder never keeps the
        // previous course's status look.
        if (item.isActive()) {
            vh.status.setText("وضعیت : انتشار یافته");
            vh.status.setBackground(activity.getResources().getDrawable(R.drawable.accept_course_bac));
        } else {
            vh.status.setText("وضعیت : در انتظار تکمیل ");
            vh.status.setBackground(activity.getResources().getDrawable(R.drawable.reject_cource_bac));
        }

        vh.title.setText(item.getHeadlines());
        vh.desc.setText(item.getDescription());

        // The listener is attached again on every bind and captures the final item, so a click
        // reports the id of the course currently shown in that row.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCourse(item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Looks up the card's views once per inflated row, so binding does no view searches.
     */
    public static class ViewHolderUser extends RecyclerView.ViewHolder {
        public MaterialTextView status;
        public ImageView imageView;
        public LinearLayout linearLayout;
        public TextView title, desc;

        public ViewHolderUser(View v) {
            super(v);
            imageView = v.findViewById(R.id.image);
            status = v.findViewById(R.id.status);
            title = v.findViewById(R.id.title);
            desc = v.findViewById(R.id.desc);

        }
    }
}
