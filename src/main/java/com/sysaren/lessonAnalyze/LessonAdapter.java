package com.sysaren.lessonAnalyze;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;

import java.util.ArrayList;
import java.util.List;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;

/**
 * Lesson list adapter. Editable chooses both the row layout and which fields are written, and
 * subclasses supply load(), which runs when the last row is bound.
 */
public abstract class LessonAdapter extends RecyclerView.Adapter<LessonAdapter.AppHolderHor>
{
    int lastPosition    = -1;
    private List<Models.Lesson> contacts;
    private Models.Lesson        Selected;
    /**
     * 0 uses lesson_item with labelled counts; any other value uses lesson_result_item with bare
     * numbers and a row index.
     */
    int                 Editable = 0;
    Context             context;
    LessonAdapter adp;
    public interface SelectListener
    {
        void done(Models.Lesson Index);
    }

    private List<SelectListener> listeners = new ArrayList<>();

    public void addListener(SelectListener toAdd) {
        listeners.add(toAdd);
    }

    public void setSelected(Models.Lesson c) {
        Selected = c;
    }

    public LessonAdapter(List<Models.Lesson> contacts, Context context)
    {
        super();
        this.contacts = contacts;
        this.context  = context;
    }

    public LessonAdapter(List<Models.Lesson> contacts, Context context, int editable)
    {
        super();
        this.contacts = contacts;
        this.context  = context;
        Editable      = editable;
    }

    @Override
    public AppHolderHor onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        adp                     = this;
        // Each layout must contain every view id its branch writes, since findViewById returns
        // null for a missing id and setText on it throws.
        View            v       = inflater.inflate( ( Editable == 0 ? R.layout.lesson_item : R.layout.lesson_result_item), parent, false);
        return           new     AppHolderHor(v);
    }

    @Override
    public void onBindViewHolder(final AppHolderHor holder, final int position)
    {
        final Models.Lesson st = contacts.get(position);

        holder.Title.setText(st.Name);
        if( Editable == 0 ) {
            holder.Falses.setText(st.Falses + " غلط ");
            holder.Trues.setText(st.Trues + " صحیح ");
            holder.Ignores.setText(st.getTestCount() + " نزده ");
        }
        else{
            holder.Falses.setText( st.Falses + "" );
            holder.TotalCount.setText(st.getTestCount() + "");
            holder.Trues.setText( st.Trues + "" );
            holder.Important.setText( st.Important + "" );
            holder.Ignores.setText( st.Ignores + "" );
        }
        if( Editable == 0 )
            holder.Total.setText(st.Ignores + st.Trues + st.Falses + " تعداد کل");
        if( Editable > 0)
            holder.Id.setText( ( position + 1 ) + "" );

        // The cast truncates, so 66.7 shows as "66%".
        holder.Persent.setText((int)st.getSinglePersent() + "%");
        if( !st.IsImportant )
            holder.Lesson.setColorFilter(Color.GRAY);
        else
            holder.Lesson.clearColorFilter();

        // Delete only records the item and notifies listeners; removing it from contacts is up to
        // them.
        holder.Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsefullAssets.CloseKeyboard(context);
                Selected = st;
                for ( SelectListener hl : listeners )
                    hl.done(st);
            }
        });

        // Runs on every bind of the last row, so load() can be called more than once; an empty
        // list never triggers it.
        if (position >= getItemCount() - 1) {
            load();
        }
    }

    public abstract void load();

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    private void setAnimation(View viewToAnimate, int position)
    {
    }

    class AppHolderHor extends RecyclerView.ViewHolder
    {
        private final TextView Title;
        private final TextView Trues;
        private final TextView Falses;
        private final TextView TotalCount;
        private final TextView Ignores;
        private final TextView Total;
        private final TextView Persent;
        private final TextView   Important;
        private final ImageView  Lesson;
        private final ImageView  Delete;
        private final TextView Id;

        public AppHolderHor(View itemView)
        {
            super(itemView);
            Id              = itemView.findViewById(R.id.Id);
            Important       = itemView.findViewById(R.id.Important);
            Title           = itemView.findViewById(R.id.Name);
            Trues           = itemView.findViewById(R.id.Trues);
            Falses          = itemView.findViewById(R.id.Falses);
            TotalCount      = itemView.findViewById(R.id.TotalCount);
            Total           = itemView.findViewById(R.id.Total);
            Ignores         = itemView.findViewById(R.id.Ignores);
            Persent         = itemView.findViewById(R.id.Persent);
            Lesson          = itemView.findViewById(R.id.Lesson);
            Delete          = itemView.findViewById(R.id.Delete);
        }
    }
}
