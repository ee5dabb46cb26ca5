/*
 * Adapter for one level of a tree of Models.Field items. It shows the fields it is given and scans
 * the full field list for entries whose Parent equals each row's Id. Rows with no children show a
 * comment button that opens LessonImportanceCommentActivity with that field's Id as "lessonId".
 * Tapping any row records it as Selected and notifies each registered SelectListener. Subclasses
 * supply load(), which is called whenever the last row is bound.
 */
package com.sysaren.book;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.allComments.Activities.LessonImportanceCommentActivity;

import java.util.ArrayList;
import java.util.List;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;

public abstract class BookImportanceAdapter extends RecyclerView.Adapter<BookImportanceAdapter.AppHolderHor> {
    /**
     * levelFields holds only the rows shown at this level. field_Array holds every field and is
     * used only to detect children.
     */
    List<Models.Field> levelFields;
    Models.Field Selected;
    BookImportanceAdapter adp;
    Context context;
    List<SelectListener> listeners= new ArrayList<>();
    ArrayList<Models.Field> field_Array= new ArrayList<>();
    public static String importantId="";
    public BookImportanceAdapter( List<Models.Field> fields, Context ctx, ArrayList<Models.Field> Field_Array ) {
        context=ctx;
        levelFields=fields;
        field_Array=Field_Array;

    }

    public void addListener(SelectListener toAdd)     {
        listeners.add(toAdd);
    }

    public void setSelected(Models.Field c){
        Selected=c;
    }


    @Override
    public AppHolderHor onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        adp=this;
        View v=inflater.inflate(R.layout.importance_item, parent,false);
        return new AppHolderHor(v);
    }
    @Override
    public void onBindViewHolder(AppHolderHor holder, int position) {
        final Models.Field field= levelFields.get(position);
        holder.Title.setText(field.Name);
        holder.Description.setText(field.Description);
        // Children are recounted on every bind by a full scan of field_Array, so each bind costs
        // time in proportion to the total number of fields.
        List<Models.Field> children = new ArrayList<>();
        for (Models.Field l:field_Array){
            if (l.Parent.equals(field.Id))
                children.add(l);
        }
        // INVISIBLE rather than GONE keeps the button's space reserved on rows that have children.
        holder.Comment.setVisibility( children.size()==0?View.VISIBLE:View.INVISIBLE);
        holder.Comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, LessonImportanceCommentActivity.class).putExtra("lessonId",field.Id));
            }
        });
       // The keyboard is closed first, and Selected is set before any listener runs. Listeners are
       // called in the order they were added.
       holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsefullAssets.CloseKeyboard(context);
                Selected=field;
                for (SelectListener hl:listeners)
                    hl.done(field);
            }
        });
        // Binding the last position triggers load(). For example, with 5 rows, binding position 4
        // calls it, and it runs again each time that row is rebound.
        if (position>= getItemCount()-1)    load();
    }

    public abstract void load() ;

    @Override
    public int getItemCount() {
        return levelFields.size();
    }

    class AppHolderHor extends RecyclerView.ViewHolder {
        TextView Title,Description;
        ImageView Comment;
        public AppHolderHor(View itemView) {
            super(itemView);

            Title=itemView.findViewById(R.id.Name);
            Comment=itemView.findViewById(R.id.Comment);
            Description=itemView.findViewById(R.id.Description);
        }
    }
    public   interface SelectListener{
        void done(Models.Field c);
    }

}
