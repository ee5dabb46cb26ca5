package com.sysaren.explorer.adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.education.listeners.OnClickDelFile;
import com.sysaren.education.listeners.OnClickFile;
import com.sysaren.explorer.instances.FileItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * List of course files. Tapping a row opens its URL in PDFViewer, and the optional delete button
 * passes the row's item to listener_del.
 */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolderUser> {
    Activity activity;
    OnClickFile listener;
    OnClickDelFile listener_del;
    public List<FileItem> mDataset;
    /**
     * Fixed at construction. It decides for every row whether the delete button shows.
     */
    boolean isShowDeleteBtn = false;

    public FileAdapter(Activity activity,List<FileItem> myDataset,OnClickDelFile listener_del,boolean isShowDeleteBtn) {
        this.mDataset = myDataset;
        this.activity=activity;
        this.listener=listener;
        this.listener_del=listener_del;
        this.isShowDeleteBtn=isShowDeleteBtn;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_file_course, parent, false);

        return new ViewHolderUser(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolderUser vh, int i) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        FileItem item= mDataset.get(i);

        // Set both ways on each bind, because a recycled holder keeps the visibility from its
        // previous row.
        if (isShowDeleteBtn){
            vh.del_pdf.setVisibility(View.VISIBLE);
        }else{
            vh.del_pdf.setVisibility(View.GONE);
        }
        vh.fileName.setText(item.getName());

        // Replaced on every bind so the click uses this row's URL, not the one from a recycled
        // holder's earlier row.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(activity, PDFViewer.class)  ;
                i.putExtra("url",item.getUrl());
                activity.startActivity(i);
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
        MaterialTextView fileName;
        CircleImageView imageView;
        LinearLayout del_pdf;
        public ViewHolderUser(View v) {
            super(v);
            imageView=v.findViewById(R.id.image);
            fileName=v.findViewById(R.id.file_name);
            del_pdf=v.findViewById(R.id.del_pdf);

            // Wired once per holder rather than per bind. It looks up the item by the holder's
            // position at click time, so it follows whatever row the holder now shows.
            del_pdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: getFilename = "+mDataset.get(getLayoutPosition()).getFilename());
                    listener_del.getClick(mDataset.get(getLayoutPosition()));
                }
            });

        }
    }

}
