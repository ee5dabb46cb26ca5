/*
 * Shows a list of Konkor items and refreshes each row's title once a second from
 * Konkor.Calculate(). A Runnable kept on each holder runs on the adapter's Handler. The bind step
 * and the attach/detach callbacks both cancel that Runnable before posting it, so a row never has
 * two copies pending. Tapping a row records it in Selected and notifies every registered
 * SelectListener. The More icon stores the item's Json as the saved headline. Binding the last
 * position calls the abstract load(), which subclasses use to fetch more data.
 */
package com.sysaren.konkor;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.pages.Tab_Dashboard;

import java.util.ArrayList;
import java.util.List;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;

public abstract class KonkorAdapter extends RecyclerView.Adapter<KonkorAdapter.AppHolderHor>
{
    /**
     * Held by reference, so the adapter shows whatever the caller later puts in this list.
     */
    List<Models.Konkor>        konkors;
    Models.Konkor              Selected;
    Context             context;
    KonkorAdapter adp;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds the adapter. Every timer runs on that thread.
     */
    Handler customHandler = new Handler();
    public interface SelectListener
    {
        void done(Models.Konkor Index);
    }

    /**
     * Called in the order they were added. A listener added twice is called twice per tap.
     */
    List<SelectListener> listeners = new ArrayList<>();

    public void addListener(SelectListener toAdd) {
        listeners.add(toAdd);
    }

    public void setSelected(Models.Konkor c) {
        Selected = c;
    }

    public KonkorAdapter(List<Models.Konkor> konkors, Context context)
    {
        super();
        this.konkors = konkors;
        this.context  = context;
    }

    @Override
    public AppHolderHor onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        adp                     = this;
        View            v       = inflater.inflate(R.layout.konkor_item, parent, false);
        final AppHolderHor holder = new AppHolderHor(v);
        // Restart the row's countdown whenever its view is attached to a window again
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (holder.timer != null) {
                    customHandler.removeCallbacks(holder.timer);
                    customHandler.post(holder.timer);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (holder.timer != null)
                    customHandler.removeCallbacks(holder.timer);
            }
        });
        return           holder;
    }

    @Override
    public void onBindViewHolder(final AppHolderHor holder, final int position)
    {
        final Models.Konkor konkor = konkors.get(position);

        holder.Description.setText(konkor.Description);
        holder.Title.setText(UsefullAssets.arabicToDecimalPer(konkor.Calculate()));
        Glide.with(context).load(konkor.Logo).placeholder(R.drawable.logo).error(R.drawable.logo).into(holder.Logo);
        // Falls back to the same countdown text as the title when Name fails isTextValid.
        holder.Date.setText( UsefullAssets.isTextValid( konkor.Name ) ? konkor.Name : UsefullAssets.arabicToDecimalPer(konkor.Calculate()) );


        holder.More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing key reads as the "" default, so only an empty or absent headline is
                // replaced. Once one is stored, later taps only show a toast.
                if(AppController.preferences.getString("Headline", "").length() == 0) {
                    AppController.editor.putString("Headline", konkor.Json);
                    // commit() writes synchronously, so LoadHeadline below reads the new value.
                    AppController.editor.commit();
                    UsefullAssets.Toast_Print(context, "سرتیتر شد");
                    Tab_Dashboard.LoadHeadline();
                }
                else
                    UsefullAssets.Toast_Print(context, "قبلا یک روز شمار سر تیتر شده است");
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsefullAssets.CloseKeyboard(context);
                // Selected changes before the listeners run, so they can read it from the adapter.
                Selected = konkor;
                for ( SelectListener hl : listeners )
                    hl.done(konkor);
            }
        });

        // Refresh the countdown every second; a recycled holder drops its previous item's timer
        if (holder.timer != null)
            customHandler.removeCallbacks(holder.timer);
        // Reposts itself every 1000 ms while the row is attached to a window; it also stops when
        // removeCallbacks is given this instance.
        final Runnable updateTimerThread = new Runnable() {
            @Override
            public void run() {
                // With no window token the row is detached, and the loop stops here without
                // reposting. onViewAttachedToWindow restarts it.
                if (holder.itemView.getWindowToken() == null)
                    return;
                holder.Title.setText(UsefullAssets.arabicToDecimalPer(konkor.Calculate()));
                // Example: an attached row's title updates at 0, 1000, 2000 ms and so on, until it
                // detaches or is rebound.
                customHandler.postDelayed(this, 1000);
            }
        };
        // Stored so a later bind and the attach/detach callbacks can cancel exactly this instance.
        holder.timer = updateTimerThread;
        customHandler.postDelayed(updateTimerThread, 0);

        // Example: with 10 items, binding position 9 calls load(). This happens again each time
        // the last row is bound.
        if (position >= getItemCount() - 1) {
            load();
        }
    }

    public abstract void load();

    @Override
    public int getItemCount() {
        return konkors.size();
    }

    class AppHolderHor extends RecyclerView.ViewHolder
    {
        TextView Title;
        TextView Date;
        ImageView Logo;
        ImageView More;
        TextView Description;
        Runnable timer;

        public AppHolderHor(View itemView)
        {
            super(itemView);
            Date = itemView.findViewById(R.id.Date);
            More = itemView.findViewById(R.id.More);
            Logo = itemView.findViewById(R.id.Logo);
            // Title is read from the view with id Name.
            Title= itemView.findViewById(R.id.Name);
            Description= itemView.findViewById(R.id.Description);
        }
    }
}
