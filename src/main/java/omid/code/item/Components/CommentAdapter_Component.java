/*
 * Binds comments into comment_item rows showing the author's name, the text, a date and, on every
 * row but the first, a round avatar and a role icon. Subclasses supply load(). A row tap hides the
 * keyboard, records the comment in Selected, tells each SelectListener, and then opens the
 * author's profile unless the author has an empty id or is the current user in Base.Me. A
 * comment's date text is parsed into a Date on its first bind and kept in its dateTime field, so
 * later binds reuse it.
 */
package omid.code.item.Components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.R;
import com.sysaren.pages.Base;
import com.sysaren.pages.MainRoute_Page;

import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;
import omid.code.item.WebServer.WebServiceCaller_Component;
import omid.code.item.Widget.CircleImage_Component;

public abstract   class CommentAdapter_Component   extends RecyclerView.Adapter<CommentAdapter_Component.CommentHolderHor> {
    private List<Models.Comment> contacts;
    Context context;
    /**
     * Set by a row tap or by setSelected; neither one refreshes the list.
     */
    public Models.Comment Selected;

    private List<SelectListener> listeners=new ArrayList<SelectListener>();

    public void setSelected(Models.Comment c)
    {
        Selected=c;
    }

    public void addListener(SelectListener toAdd) {
        listeners.add(toAdd);
    }
    public interface SelectListener{
        void done(Models.Comment item);
        void failed();
    }
    public abstract void load();
    WebServiceCaller_Component WS;
    /**
     * Set to this adapter each time a holder is created.
     */
    CommentAdapter_Component adp;

    public CommentAdapter_Component() {
    }

    public CommentAdapter_Component(List<Models.Comment> contacts, Context context) {
        this.contacts = contacts;
        this.context = context;
    }


    @Override
    public CommentHolderHor onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.comment_item, parent, false);
        adp = CommentAdapter_Component.this;

        return new CommentHolderHor(v);
    }

    @Override
    public void onBindViewHolder(CommentHolderHor holder, int position) {
        final Models.Comment st = contacts.get(position);
        holder.Name.setText(st.user.getFullName());
        holder.Description.setText(st.Description);
        // The parsed date is cached on the model, so scrolling back to a comment does not parse
        // its date again.
        if(st.dateTime==null)
            st.dateTime= UsefullAssets.ConvertStringToDate(st.Date);
        // After setTime, rightNow holds the comment's own time, and the hour and minute below are
        // read from it.
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(st.dateTime);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UsefullAssets.CloseKeyboard(context);
                Selected = st;
                for (SelectListener hl : listeners)
                    hl.done(st);
                // Listeners have already run at this point; an empty user id only skips opening
                // the profile.
                if (st.user._id.length() > 0) {
                    // Own comments do not open a profile
                    if (st.user._id.equals(Base.Me._id))
                        return;
                    // The user is stored in the static MainRoute_Page.user before Open is called
                    // with this adapter's context.
                    MainRoute_Page.user = st.user;
                    st.user.Open(context);
                }
            }
        });
        // Role icons are set only for users with a non-empty id; a role not listed in these six
        // cases leaves the image unchanged.
        if (st.user._id.length() > 0 )
            switch (st.user.roll) {
                case user:
                    holder.Perm.setImageResource(R.drawable.r2);
                    break;
                case teacher:
                    holder.Perm.setImageResource(R.drawable.r3);
                    break;
                case family:
                    holder.Perm.setImageResource(R.drawable.r4);
                    break;
                case educationalInstitutions:
                    holder.Perm.setImageResource(R.drawable.r5);
                    break;
                case schoolBoss:
                    holder.Perm.setImageResource(R.drawable.r6);
                    break;
                case mentor:
                    holder.Perm.setImageResource(R.drawable.r7);
                    break;


            }

        // The first item is shown without avatar and role icon
        if(!contacts.get(0).equals(st)) {

            // Logo and Perm are made visible again here because the first-row branch hides them
            // and holders are recycled between rows.
            holder.Logo.setVisibility(View.VISIBLE);
            // Calendar.HOUR runs 0 to 11, and 12 is added for an afternoon time or a date string
            // with "pm". For example, 15:00 and "03:00 PM" both give 15, and 03:00 gives 3.
            final int hour = rightNow.get(Calendar.HOUR) + (st.Date.toString().toLowerCase().contains("pm") || rightNow.get(Calendar.AM_PM) == Calendar.PM ? 12 :0);
            final int Min = rightNow.get(Calendar.MINUTE);
            // The text is built as the Persian short date, then hour:minute, then the AM/PM label
            // from TimeAM_PM, with the date digits passed through arabicToDecimalPer.
            PersianCalendar p = new PersianCalendar();
            holder.Perm.setVisibility(View.VISIBLE);
            p.setTime(st.dateTime);
            // Minutes are zero-padded, so 14 hours and 5 minutes shows as "14:05".
            holder.Date.setText(UsefullAssets.arabicToDecimalPer(p.getPersianShortDate()) + " " + hour + ":" + (Min < 10 ? "0" + Min : "" + Min) + " " + UsefullAssets.TimeAM_PM(hour + ""));


            Glide.with(context).load(st.user.avatar)
                    .placeholder(R.drawable.ic_holder_circle)
                    .error(R.drawable.ic_holder_circle)
                    .transform(new CircleImage_Component(context))
                    .into(holder.Logo);
        }
        else
        {
            holder.Logo.setVisibility(View.GONE);

            holder.Perm.setVisibility(View.GONE);
            PersianCalendar p = new PersianCalendar();
            p.setTime(st.dateTime);
            // The first row shows the full Persian short date-time string rather than the
            // separately built hour and minute.
            holder.Date.setText(UsefullAssets.arabicToDecimalPer(p.getPersianShortDateTime()));
        }
    }
    int lastPosition ;
    private void setAnimation(View viewToAnimate, int position) {
    }


    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Looks up the row's views once, so binding does not search the layout again.
     */
    class CommentHolderHor extends RecyclerView.ViewHolder {
        private final TextView Name;
        private final TextView Date;
        private final ImageView Logo;
        private final ImageView Perm;
        private final ImageView Like;
        private final TextView Likes;
        private final TextView Description;


        public CommentHolderHor(View itemView) {
            super(itemView);
            Like = itemView.findViewById(R.id.Like);

            Logo = itemView.findViewById(R.id.Logo);
            Likes = itemView.findViewById(R.id.Likes);
            Perm = itemView.findViewById(R.id.Perm);

            Name = itemView.findViewById(R.id.Name);
            Date = itemView.findViewById(R.id.date);
            Description = itemView.findViewById(R.id.Description);
        }
    }

    private String StringValue(int resource) {
        return context.getResources().getString(resource);
    }

}
