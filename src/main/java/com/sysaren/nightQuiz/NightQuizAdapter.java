/*
 * Shows a list of night quiz models as konkor_item rows with name, description and date. Tapping a
 * row closes the keyboard, stores that item as the selection and passes it to every registered
 * SelectListener in the order they were added. Subclasses supply load(), which runs whenever the
 * last row is bound and so can serve as a hook for fetching more items.
 */
package com.sysaren.nightQuiz;

import android.content.Context;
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

public abstract class NightQuizAdapter extends RecyclerView.Adapter<NightQuizAdapter.AppHolderHor> {
    private List<Models.NightQuiz> nightQuizzes;
    Context context;
    NightQuizAdapter adp;
    int Editable = 0;
    private Models.NightQuiz Selected;
    /**
     * Listeners are called in the order they were added; adding the same one twice makes it fire
     * twice per tap.
     */
    private List<SelectListener> listeners = new ArrayList<>();

    public NightQuizAdapter(List<Models.NightQuiz> nightQuizzes, Context c) {
        this.nightQuizzes = nightQuizzes;
        this.context = c;
    }

    public void addListener(SelectListener toAdd) {
        listeners.add(toAdd);
    }

    public void setSelected(Models.NightQuiz c) {
        Selected = c;
    }

    @Override
    public AppHolderHor onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        adp = this;
        //Inflating Layout
        View v = inflater.inflate(R.layout.konkor_item, parent, false);

        return new AppHolderHor(v);
    }

    int lastPosition = -1;

    @Override
    public void onBindViewHolder(AppHolderHor holder, final int position) {
        // The list is held by reference, so position indexes the caller's list directly and must
        // be below its current size.
        final Models.NightQuiz nightQuiz = nightQuizzes.get(position);

        holder.Title.setText(nightQuiz.Name);
        holder.Description.setText(nightQuiz.Description);
        holder.Date.setText(nightQuiz.Date);

        // A new click listener is set on every bind, replacing the one on a recycled holder, so a
        // tap always reports the item currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsefullAssets.CloseKeyboard(context);
                Selected = nightQuiz;
                for (SelectListener hl : listeners)
                    hl.done(nightQuiz);
            }
        });

        //check is bottom
        if (position >= getItemCount() - 1)
            load();
    }

    private void setAnimation(View viewToAnimate, int position) {
    }

    @Override
    public int getItemCount() {
        return nightQuizzes.size();
    }

    /**
     * Called from onBindViewHolder each time the last position is bound. With 10 items, binding
     * position 9 triggers it, and scrolling away and back triggers it again. An empty list binds
     * no rows, so it never runs.
     */
    public abstract void load();

    //View Holder
    class AppHolderHor extends RecyclerView.ViewHolder {

        private final TextView Title;
        private final TextView Date;
        private final ImageView Logo;
        private final TextView Description;

        /**
         * Views are looked up once per holder, so rebinding does not repeat findViewById.
         */
        public AppHolderHor(View itemView) {
            super(itemView);
            Title = itemView.findViewById(R.id.Name);
            Date = itemView.findViewById(R.id.Date);
            Description = itemView.findViewById(R.id.Description);
            Logo = itemView.findViewById(R.id.Logo);
        }
    }

    /**
     * Receives the model of the row that was tapped.
     */
    public interface SelectListener {
        void done(Models.NightQuiz contact);
    }
}
