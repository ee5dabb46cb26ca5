/*
 * Shows a paged list of students and passes taps on to three listeners. Each row has a photo,
 * field, grade, package, name, a new marker and an active or inactive status. A tap on the card
 * reports its position and student id, and a tap on the menu icon reports the id with the icon's
 * window position through the delete listener. isLoading gates paging: binding a row within the
 * last fifty asks clickOnCourseListener for more and sets the flag, and setData swaps in a copied
 * list and clears the flag so the next approach to the end can fire again.
 */
package com.sysaren.mentoringProgramsReports.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.listeners.ClickOnCourseListener;
import com.sysaren.explorer.utils.Tools;
import com.sysaren.mentoringProgramsReports.listeners.ClickOnMenuStudentListListener;
import com.sysaren.mentoringProgramsReports.listeners.OnDeleteStudentListener;
import com.sysaren.mentoringProgramsReports.models.StudentItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolderUser> {
    /**
     * Starts true so no load-more request fires before the first setData; it is public, so callers
     * can set it as well.
     */
    public Boolean isLoading = true;
    Activity activity;
    ClickOnMenuStudentListListener listener;
    /**
     * Holds the constructor's list until the first setData replaces it with a copy.
     */
    List<StudentItem>itemList;
    OnDeleteStudentListener deleteStudentListener;
    ClickOnCourseListener clickOnCourseListener;
    public StudentAdapter(Activity activity, List<StudentItem>itemList, ClickOnMenuStudentListListener listener
            ,OnDeleteStudentListener deleteStudentListener, ClickOnCourseListener clickOnCourseListener) {
        this.activity = activity;
        this.listener=listener;
        this.itemList=itemList;
        this.deleteStudentListener=deleteStudentListener;
        this.clickOnCourseListener=clickOnCourseListener;
    }

    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.student_item, parent, false);
        return new ViewHolderUser(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolderUser holder, final int position) {
        final StudentItem item=itemList.get(position);
        // A photo is loaded through Tools.displayImagePeriod only when BaseClass.isEmptyProfile
        // says the value is not empty; otherwise the group placeholder is set, which also replaces
        // a recycled holder's old photo.
        if (!BaseClass.isEmptyProfile(item.getImage()))
            Tools.displayImagePeriod(activity,holder.imageStudent, item.getImage());
        else
            holder.imageStudent.setImageDrawable(holder.imageStudent.getContext().getDrawable(R.drawable.ic_group_48));
        holder.field.setText(item.getField());
        holder.grade.setText(item.getGrade());
        holder.status.setText(item.getStatus());
        // Both status views get the same text, and the check below makes exactly one of them
        // visible.
        holder.status_deactive.setText(item.getStatus());
        holder.packageName.setText(item.getPackageName());
        holder.firstLastName.setText(item.getFirstLastName());
        holder.newStudent.setVisibility(item.isIs_new()?View.VISIBLE:View.GONE);
        // Only an exact match with the fixed status string shows the active view; any other status
        // shows the inactive view.
        if (item.getStatus().equals("فعال"))
        {
            holder.status.setVisibility(View.VISIBLE);
            holder.status_deactive.setVisibility(View.GONE);
        }else {
            holder.status.setVisibility(View.GONE);
            holder.status_deactive.setVisibility(View.VISIBLE);
        }
        holder.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLocationInWindow fills the array with the icon's top-left corner in window
                // coordinates, which lets the listener place something at the icon.
                int[] location = new int[2];
                v.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                deleteStudentListener.onStudentListener(item.getId(),x,y);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position given at this bind together with the student id.
                listener.onMenuStudentList(position,item.getId());

            }
        });
        if (!isLoading) {
            if (itemList != null) {
                // Fires when the row is within the last 50: with 120 rows, size - 1 is 119, so row
                // 70 triggers (119 < 120) and row 69 does not (119 < 119 is false); a list of 50
                // rows or fewer triggers on its first bind after setData.
                if ((itemList.size() - 1 < (position + 50))) {
                    // The flag is set before the callback, so later binds skip this block until
                    // setData clears it.
                    isLoading = true;
                    clickOnCourseListener.onLoadMore(position);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList!=null?itemList.size():0;
    }

    /**
     * Copies newData into a new list and clears isLoading only after notifyDataSetChanged, so a
     * bind near the end may then ask for more.
     */
    public void setData(List<StudentItem> newData) {
        itemList=new ArrayList<>();
        itemList.addAll(newData);
        notifyDataSetChanged();
        isLoading = false;
    }

    /**
     * status and status_deactive show one value in two styles and are switched by visibility.
     */
    class ViewHolderUser extends RecyclerView.ViewHolder {
        ImageView menu;
        TextView field;
        TextView grade;
        TextView status;
        TextView status_deactive;
        ImageView newStudent;
        TextView packageName;
        CircleImageView imageStudent;
        TextView firstLastName;



        public ViewHolderUser(View v) {
            super(v);
            menu = v.findViewById(R.id.menu);
            field = v.findViewById(R.id.field);
            grade = v.findViewById(R.id.grade);
            status = v.findViewById(R.id.status);
            newStudent = v.findViewById(R.id.newStudent);
            packageName = v.findViewById(R.id.packageName);
            imageStudent = v.findViewById(R.id.imageStudent);
            firstLastName = v.findViewById(R.id.firstLastName);
            status_deactive = v.findViewById(R.id.status_deactive);
        }
    }
}
