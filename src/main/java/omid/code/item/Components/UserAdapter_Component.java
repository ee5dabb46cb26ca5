/*
 * Shows users in user_item rows with their full name and a round avatar loaded by Glide;
 * subclasses supply load(). A row tap hides the keyboard, stores the user in Selected and passes
 * it to each SelectListener in the order they were added. Each bind also resets the row's margins
 * and gives a 120 top margin to the row whose user equals the first list entry.
 */
package omid.code.item.Components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.R;

import java.util.ArrayList;
import java.util.List;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;
import omid.code.item.WebServer.WebServiceCaller_Component;
import omid.code.item.Widget.CircleImage_Component;

public abstract   class UserAdapter_Component   extends RecyclerView.Adapter<UserAdapter_Component.UserHolderHor> {
    private List<Models.User> contacts;
    Context context;
    /**
     * Set by a tap or by setSelected; neither one refreshes the list.
     */
    public Models.User Selected;

    private List<SelectListener> listeners=new ArrayList<SelectListener>();

    public void setSelected(Models.User c)
    {
        Selected=c;
    }

    public void addListener(SelectListener toAdd) {
        listeners.add(toAdd);
    }
    public interface SelectListener{
        void done(Models.User items);
        void failed();
    }
    public abstract void load();
    WebServiceCaller_Component WS;
    /**
     * Set to this adapter each time a holder is created.
     */
    UserAdapter_Component adp;

    public UserAdapter_Component() {
    }

    public UserAdapter_Component(List<Models.User> contacts, Context context) {
        this.contacts = contacts;
        this.context = context;
    }


    @Override
    public UserHolderHor onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.user_item, parent, false);
        adp = UserAdapter_Component.this;
        return new UserHolderHor(v);
    }

    @Override
    public void onBindViewHolder(UserHolderHor holder, int position) {
        final Models.User st = contacts.get(position);
        holder.Name.setText(st.getFullName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsefullAssets.CloseKeyboard(context);
                Selected=st;
                for (SelectListener hl:listeners)
                    hl.done(st);
            }
        });
        // The circle placeholder is shown while the avatar loads and when loading fails, and
        // CircleImage_Component is applied as a transform to the loaded image.
        Glide.with(context).load(st.avatar)
                .placeholder(R.drawable.ic_holder_circle)
                .error(R.drawable.ic_holder_circle)
                .transform(new CircleImage_Component(context))
                .into(holder.Logo);
        // Top margin for the first item
        UsefullAssets.setMargins(holder.Main,0,0,0,0);
        // The loop runs once with i = 0, so only the first entry is compared; because the match
        // uses equals, any other entry equal to the first also gets the margin.
        for (int i =0;i<1;i++)
            if(contacts.size()>i && contacts.get(i).equals(st))
            {
                // Only the item equal to the first list entry gets the 120 top margin, converted
                // through pixelToDP. The margin is reset on every bind, so a recycled holder drops it.
                UsefullAssets.setMargins(holder.Main,0,UsefullAssets.pixelToDP(context,120),0,0);
            }
    }
    int lastPosition ;
    private void setAnimation(View viewToAnimate, int position) {
    }


    @Override
    public int getItemCount() {
        return contacts.size();
    }

    class UserHolderHor extends RecyclerView.ViewHolder {
        private final TextView Name ;
        private final ImageView Logo;
        LinearLayout Main;


        public UserHolderHor(View itemView) {
            super(itemView);
            // Main is the layout whose margins onBindViewHolder sets.
            Main=itemView.findViewById(R.id.Main);
            Logo = itemView.findViewById(R.id.Logo);

            Name = itemView.findViewById(R.id.Name);



        }
    }

    private String StringValue(int resource) {
        return context.getResources().getString(resource);
    }

}
