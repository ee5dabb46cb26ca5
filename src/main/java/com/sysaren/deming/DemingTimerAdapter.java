/*
 * Lists Deming items, each with a stopwatch shown in its row, a Play button that toggles the
 * stopwatch and an End button that reports the item to registered SelectListeners. The adapter is
 * abstract: subclasses supply load(), which onBindViewHolder calls when the last row binds. The
 * identity map timerOwners records which holder's Timer view each item's stopwatch was last given.
 * When a recycled holder is rebound to another item, the previous item's stopwatch is detached
 * from that reused row. getRefreshAdapterPause restarts every paused stopwatch and rebinds its
 * row.
 */
package com.sysaren.deming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;

public abstract class DemingTimerAdapter extends RecyclerView.Adapter<DemingTimerAdapter.AppHolderHor> {
    List<Models.Deming> contacts;
    Context context;
    List<SelectListener> listeners = new ArrayList<>();
    Models.Deming Selected;
    /**
     * Keyed by object identity, so each Deming instance maps to the holder whose Timer view its
     * stopwatch was last given, even if two items are equal.
     */
    private final Map<Models.Deming, AppHolderHor> timerOwners = new IdentityHashMap<>();

    public DemingTimerAdapter(List<Models.Deming> contacts, Context context) {

        this.contacts = contacts;
        this.context = context;
    }

    public void addListener(SelectListener toAdd) {
        listeners.add(toAdd);
    }

    public void setSelected(Models.Deming c) {
        this.Selected = c;
    }

    /**
     * Each paused stopwatch is stopped and started again. Its row is then rebound so the Play icon
     * is recomputed from the new state.
     */
    public void getRefreshAdapterPause() {

        for (int i = 0; i < this.contacts.size(); i++) {

            if (this.contacts.get(i).stopwatch.isPaused()) {
                this.contacts.get(i).stopwatch.stop();
                this.contacts.get(i).stopwatch.start();
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public AppHolderHor onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.demingtimer_item, parent, false);
        return new AppHolderHor(v);
    }

    @Override
    public void onBindViewHolder(DemingTimerAdapter.AppHolderHor holder, int position) {
        Models.Deming st = contacts.get(position);
        holder.Title.setText(st.Name);
        // A recycled holder releases its previous item by giving that stopwatch a TextView outside
        // any layout. It does this only while it is still that item's recorded owner, so a row
        // that has since taken the item keeps it.
        if (holder.bound != null && holder.bound != st && timerOwners.get(holder.bound) == holder) {
            holder.bound.stopwatch.setTextView(new TextView(context));
            timerOwners.remove(holder.bound);
        }
        holder.bound = st;
        timerOwners.put(st, holder);
        st.stopwatch.setTextView(holder.Timer);
        holder.Play.setDrawable(st.stopwatch.isStarted() && !st.stopwatch.isPaused() ? R.drawable.pause : R.drawable.play);
        holder.Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not started: start. Started and paused: resume. Started and running: pause.
                if (st.stopwatch.isStarted()) {
                    if (st.stopwatch.isPaused()) st.stopwatch.resume();
                    else st.stopwatch.pause();
                } else st.stopwatch.start();
                holder.Play.setDrawable(st.stopwatch.isPaused() ? R.drawable.play : R.drawable.pause);
            }
        });
        if (st.IsLesson)
            holder.imgIsLesson.setVisibility(View.VISIBLE);
        else
            holder.imgIsLesson.setVisibility(View.GONE);

        holder.End.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike Play, End never pauses; it starts or resumes the stopwatch. It then
                // records the item as Selected and tells listeners in the order they were added.
                if (st.stopwatch.isStarted()) {
                    if (st.stopwatch.isPaused()) st.stopwatch.resume();
                } else st.stopwatch.start();
                holder.Play.setDrawable(st.stopwatch.isPaused() ? R.drawable.play : R.drawable.pause);
                UsefullAssets.CloseKeyboard(context);
                Selected = st;
                for (SelectListener hl : listeners) hl.done(st);
            }
        });


        // Fires each time the last row binds, so load() may run more than once for the same end of
        // the list.
        if (position >= getItemCount() - 1) load();

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (contacts != null) ? contacts.size() : 0;
    }

    public abstract void load();

    public interface SelectListener {
        void done(Models.Deming d);
    }

    class AppHolderHor extends RecyclerView.ViewHolder {

        ETV_BTN_EMPTY End;
        ETV_BTN Play;
        TextView Title, Timer;
        ImageView imgIsLesson, Lesson;
        /**
         * The item this holder last showed, which onBindViewHolder uses to release it on rebind.
         */
        Models.Deming bound;

        public AppHolderHor(View itemView) {
            super(itemView);
            this.imgIsLesson = itemView.findViewById(R.id.imgIsLesson);
            this.End = itemView.findViewById(R.id.End);
            this.Play = itemView.findViewById(R.id.Play);
            this.Title = itemView.findViewById(R.id.Name);
            this.Timer = itemView.findViewById(R.id.Timer);
            this.Lesson = itemView.findViewById(R.id.Lesson);
        }
    }
}
