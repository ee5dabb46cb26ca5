/*
 * Lists program entries as coloured cards and opens SendReportForMentorActivity for the tapped
 * entry, with all its fields as extras. Each bind sets the title and description, picks a
 * background from the entry's colour name, shows a seen tick according to the signed-in role
 * stored in preferences, and shows either a duration row or a time row. Text shown on screen
 * passes through BaseClass.changeNumberStr, while the intent carries the raw values.
 */
package com.sysaren.mentoringProgramsReports.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.deming.BaseClass;
import com.sysaren.mentoringProgramsReports.activities.SendReportForMentorActivity;
import com.sysaren.mentoringProgramsReports.models.ShowProgramsSet;

import java.util.List;

public class ShowProgramAdapter extends RecyclerView.Adapter<ShowProgramAdapter.ViewHolderUser> {

    /**
     * Holds the caller's list itself; the adapter has no setter, so getItemCount and
     * onBindViewHolder read whatever that list holds.
     */
    List<ShowProgramsSet> mDataset;
    Activity activity;

    public ShowProgramAdapter(Activity activityUser, List<ShowProgramsSet> list) {
        super();
        activity = activityUser;
        mDataset = list;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        // create a new view
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_show_report, parent, false);
        return new ViewHolderUser(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolderUser holder, final int position) {
        final ShowProgramsSet item = mDataset.get(position);
        holder.desc.setText(BaseClass.changeNumberStr(item.getDesc(), true));
        holder.title.setText(BaseClass.changeNumberStr(item.getTitle(), true));
        // Only green, blue and yellow map to a drawable; any other name leaves the root's current
        // background unchanged.
        switch (item.getColor()) {
            case "green":
                holder.root.setBackgroundResource(R.drawable.program_green);
                break;
            case "blue":
                holder.root.setBackgroundResource(R.drawable.program_blue);

                break;
            case "yellow":
                holder.root.setBackgroundResource(R.drawable.program_yellow);
                break;
        }

        // The tick is cleared first, because a recycled holder may still show one from an earlier
        // entry.
        holder.seen.setBackgroundResource(0);
        // A user sees whether the mentor has seen the entry and a mentor sees whether the user
        // has; any other stored role, including an empty one, gets no tick.
        if (AppController.preferences.getString("role", "").equals("user")) {
            if (item.isIs_seen_mentor()) {
                holder.seen.setBackgroundResource(R.drawable.ic_baseline_done_all_24);
                // The tick is tinted green only when it is shown.
                holder.seen.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.util_color_green_icon)));
            }
        } else if (AppController.preferences.getString("role", "").equals("mentor"))
        {
            if (item.isIs_seen()) {
                holder.seen.setBackgroundResource(R.drawable.ic_baseline_done_all_24);
                holder.seen.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.util_color_green_icon)));
            }
        }
        // A positive duration shows the duration row and hides the time row; for example "3" shows
        // 3 followed by the fixed unit text, while "0" shows the entry's time instead. The
        // duration must parse as an int, or parseInt throws NumberFormatException.
        if (Integer.parseInt(item.getDuration()) > 0) {
            holder.durations.setText(BaseClass.changeNumberStr(item.getDuration() + "ساعت", true));
            holder.timeLayout.setVisibility(View.GONE);
            holder.durationsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.time.setText(BaseClass.changeNumberStr(item.getTime(), true));
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.durationsLayout.setVisibility(View.GONE);

        }

        // item is final and captured at bind time, so a tap sends the entry this holder showed
        // when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SendReportForMentorActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("time", item.getTime());
                intent.putExtra("desc", item.getDesc());
                intent.putExtra("title", item.getTitle());
                // seenUser carries is_seen and seenMentor carries is_seen_mentor, the same pair
                // the tick reads by role.
                intent.putExtra("seenUser", item.isIs_seen());
                intent.putExtra("duration", item.getDuration());
                intent.putExtra("report", item.getReportText());
                intent.putExtra("seenMentor", item.isIs_seen_mentor());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mDataset != null ? mDataset.size() : 0;
    }

    /**
     * Caches one list_show_report row's views; time and duration each sit in their own layout so
     * that a whole row can be hidden.
     */
    class ViewHolderUser extends RecyclerView.ViewHolder {
        TextView desc;
        TextView time;
        ImageView seen;
        LinearLayout root;
        TextView title, durations;
        LinearLayout timeLayout, durationsLayout;


        public ViewHolderUser(View v) {
            super(v);
            desc = v.findViewById(R.id.desc);
            time = v.findViewById(R.id.time);
            seen = v.findViewById(R.id.seen);
            root = v.findViewById(R.id.root);
            title = v.findViewById(R.id.title);
            durations = v.findViewById(R.id.duration);
            timeLayout=v.findViewById(R.id.timeLayout);
            durationsLayout=v.findViewById(R.id.durationLayout);
        }
    }
}
