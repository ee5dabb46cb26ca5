/*
 * Shows courses as circular thumbnails inflated from list_course. Glide loads each preview image
 * and falls back to the ic_learn drawable when loading fails. A marker appears for inactive
 * courses, the border colour follows the item's selected flag, and clicks report the course id.
 * Selection is read from each item at bind time, so callers set the flag and notify the adapter to
 * recolour the borders.
 */
package com.sysaren.education.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.R;
import com.sysaren.education.listeners.ClickOnCourseListener;
import com.sysaren.education.models.CourseItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolderUser> {
    Activity activity;
    ClickOnCourseListener listener;
    List<CourseItem> mDataset;

    public CourseAdapter(Activity activity, List<CourseItem> myDataset,ClickOnCourseListener listener) {
        mDataset = myDataset;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_course, parent, false);

        return new ViewHolderUser(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderUser vh, int i) {
        final CourseItem item = mDataset.get(i);

        // On a load error Glide shows ic_learn, so the circle is never left empty.
        Glide.with(activity).load(item.getPreviewImage())
                .error(R.drawable.ic_learn)
                .into(vh.imageView);

        // INVISIBLE rather than GONE keeps the marker's space, so active and inactive rows keep
        // the same layout.
        vh.tvIsActive.setVisibility(item.isActive() ? View.INVISIBLE : View.VISIBLE);

        // Both branches set a colour so that a recycled holder is reset; selected courses get
        // green_app and the rest util_textColor.
        if (item.isSelected()){
            vh.imageView.setBorderColor(activity.getResources().getColor(R.color.green_app));
        }else {
            vh.imageView.setBorderColor(activity.getResources().getColor(R.color.util_textColor));
        }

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
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolderUser extends RecyclerView.ViewHolder {
        CircleImageView imageView;
        TextView tvIsActive;

        /**
         * Finds the circular image and the inactive marker once when the row is inflated.
         */
        public ViewHolderUser(View v) {
            super(v);
            imageView = v.findViewById(R.id.image);
            tvIsActive = v.findViewById(R.id.tvIsActive);
        }
    }
}
