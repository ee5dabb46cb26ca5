package com.sysaren.explorer.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.explorer.activities.ProfileTeacherMentorActivity;
import com.sysaren.explorer.instances.MentorItem;
import com.sysaren.explorer.utils.Tools;

import java.util.List;

/**
 * List of mentors. Tapping a row opens ProfileTeacherMentorActivity with that mentor's id as
 * "MentorId".
 */
public class ListMentorAdapter extends RecyclerView.Adapter<ListMentorAdapter.ViewHolderUser> {
    Context context;
    List<MentorItem> mDataset;

    public ListMentorAdapter(Context context,List<MentorItem> myDataset) {
        this.mDataset = myDataset;
        this.context=context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_mentor, parent, false);
        return new ViewHolderUser(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolderUser vh, int i) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        MentorItem item= mDataset.get(i);
        Tools.displayImagePeriod(context,vh.image,item.getAvatar());

        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        vh.firstLastName.setText(""+item.getName());

        // Replaced on every bind so a recycled holder opens the mentor it now shows.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,
                        ProfileTeacherMentorActivity.class).putExtra("MentorId",item.getId()));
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
        TextView firstLastName;
        ImageView image;
        public ViewHolderUser(View v) {
            super(v);
            // The ids are image1 and nameMentor1 from the list_mentor layout.
            image=v.findViewById(R.id.image1);

            firstLastName=v.findViewById(R.id.nameMentor1);


        }
    }

}
