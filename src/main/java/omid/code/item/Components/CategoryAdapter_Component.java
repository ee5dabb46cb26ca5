/*
 * Shows categories in a RecyclerView, inflating either a plain or a logo layout depending on
 * Editable, and can stretch each row to half the screen width. A tap on a row stores that category
 * in Selected through setSelected, which redraws the whole list, and then passes it to each
 * registered SelectListener in the order they were added. setSelectedCall sets Selected and
 * informs the listeners without redrawing, so code can pick a category the same way a tap does.
 */
package omid.code.item.Components;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.R;
import com.sysaren.pages.Base;

import java.util.ArrayList;
import java.util.List;

import omid.code.item.Models;

public class CategoryAdapter_Component   extends RecyclerView.Adapter<CategoryAdapter_Component.CategoryHolderHor> {
    private List<Models.Category> contacts;
    Context context;
    /**
     * When true, onBindViewHolder sizes each item and its name to half of Base.ScreenWidth and
     * centers the text; only the third constructor can set it.
     */
    private boolean fix = false;
    public Models.Category Selected = new Models.Category();
    private List<SelectListener> listeners=new ArrayList<SelectListener>();
    /**
     * 0 inflates category_item and any other value inflates category_item_avatar, but the logo
     * image is loaded only when the value is exactly 1.
     */
    int Editable = 0;

    public void addListener(SelectListener toAdd) {
        listeners.add(toAdd);
    }

    public void setSelected(Models.Category c)
    {
        Selected=c;
        this.notifyDataSetChanged();
    }
    /**
     * Unlike setSelected, this leaves the rows as drawn and only calls done on each listener.
     */
    public void setSelectedCall(Models.Category c)
    {
        Selected=c;
        for (SelectListener hl:listeners)
            hl.done(c);
    }
    public interface SelectListener{
        void done(Models.Category selected);
        void failed();
    }

    public CategoryAdapter_Component(List<Models.Category> contacts, Context context) {
        this.contacts = contacts;
        this.context = context;
        fix = false;
        // Stable ids come from getItemId, which returns the position, so an id belongs to a
        // position rather than to a category object.
        setHasStableIds(true);
    }
    public CategoryAdapter_Component(List<Models.Category> contacts, Context context,int edit) {
        this.contacts = contacts;
        this.Editable = edit;
        this.context = context;
        setHasStableIds(true);
    }
    public CategoryAdapter_Component(List<Models.Category> contacts, Context context,boolean Fix) {
        this.contacts = contacts;
        this.fix = Fix;
        this.context = context;
        setHasStableIds(true);
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public CategoryHolderHor onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
                View v=inflater.inflate(Editable==0?R.layout.category_item:R.layout.category_item_avatar, parent, false);
        return new CategoryHolderHor(v);
    }

    @Override
    public void onBindViewHolder(CategoryHolderHor holder, int position) {
        final CategoryAdapter_Component component=this;
        final Models.Category st = contacts.get(position);
        holder.Name.setText(st.Name);
        if(fix)
        {
            // With a ScreenWidth of 1080, both the row and the name become 540 pixels wide.
            holder.itemView.getLayoutParams().width=(int)(Base.ScreenWidth/2F);
            holder.Name.getLayoutParams().width=(int)(Base.ScreenWidth/2F);
            holder.Name.setGravity(Gravity.CENTER);
        }
        if(Editable==1)
        { Glide.with(context).load(st.Logo)
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into((ImageView)holder.itemView.findViewById(R.id.Logo));

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSelected and the next line each refresh the list, and the listeners then
                // receive the tapped category.
                setSelected(st);
                component.notifyDataSetChanged();
                for (SelectListener hl:listeners)
                    hl.done(st);
            }
        });

    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    class CategoryHolderHor extends RecyclerView.ViewHolder {
        private final TextView Name;

        public CategoryHolderHor(View itemView) {
            super(itemView);

            Name=itemView.findViewById(R.id.Name);
        }
    }

    private String StringValue(int resource)
    {
        return context.getResources().getString(resource);
    }

}
