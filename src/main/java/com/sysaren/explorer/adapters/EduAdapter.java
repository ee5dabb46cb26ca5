package com.sysaren.explorer.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.explorer.activities.UserPostActivity;
import com.sysaren.explorer.instances.EduItem;
import com.sysaren.explorer.utils.Tools;

import java.util.List;

/**
 * Grid of post thumbnails for one mentor. Each cell is 30% of the parent's width (a 1000px parent
 * gives 300px cells), and tapping a cell opens that post with the mentor id given at construction.
 */
public class EduAdapter extends RecyclerView.Adapter<EduAdapter.ViewHolderUser> {
    String mentorId;
    Activity activity;
    List<EduItem> mDataset;

    public EduAdapter(Activity activity,List<EduItem> myDataset,String mentorId) {
        this.mDataset = myDataset;
        this.activity=activity;
        this.mentorId=mentorId;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grid_image, parent, false);
        // set the view's size, margins, paddings and layout parameters
        v.setLayoutParams(new ViewGroup.LayoutParams(
                (int) Math.round( parent.getWidth() * 0.30 ), ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolderUser(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolderUser vh, int i) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        EduItem item= mDataset.get(i);

        Tools.displayImagePeriod(activity,vh.imageView,item.getUrl());
        // Set again on every bind because holders are recycled. The listener captures this item,
        // so a click opens the post the cell currently shows.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys "MentorId" and "idPost" have to match what UserPostActivity
                // reads.
                activity.startActivity(new Intent(activity, UserPostActivity.class)
                        .putExtra("MentorId",mentorId)
                        .putExtra("idPost",item.getId()));
            }
        });


    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class ViewHolderUser extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolderUser(View v) {
            super(v);
            imageView=v.findViewById(R.id.image);
        }
    }

}
