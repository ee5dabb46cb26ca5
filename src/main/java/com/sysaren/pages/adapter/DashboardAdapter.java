/*
 * Shows dashboard tiles in a RecyclerView and routes a tap on each tile by the model's Id.
 * onCreateViewHolder inflates a data-bound dashboard_item layout and stores the parent's Context
 * in a field that the click handlers later use. onBindViewHolder binds the model, loads its icon
 * with Glide, pads the last row and installs a click listener. Depending on the Id, a click shows
 * a toast, swaps a fragment into the myFrame container through the supplied FragmentManager, or
 * starts another Activity, some with a string extra that tells the target what to open.
 */
package com.sysaren.pages.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.R;
import com.sysaren.academy_school.ui.AcademyActivity;
import com.sysaren.academy_school.ui.SchoolActivity;
import com.sysaren.alarm.ui.AlarmActivity;
import com.sysaren.databinding.DashboardItemBinding;
import com.sysaren.deming.Tab_Deming2;
import com.sysaren.generalPeriodMentor.GeneralPeriodActivity;
import com.sysaren.news_entertainment.NewsEntertainmentActivity;
import com.sysaren.pages.MainRoute_Page;
import com.sysaren.pages.interfaces.Dashboard_Interface;
import com.sysaren.questions.Tab_Questions;
import com.sysaren.serise.SeriesPublishersActivity;
import com.sysaren.shop.Tab_Shop;

import java.util.List;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;

public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference and never copied here, so getItemCount and binding always read
     * the caller's current contents; a caller that changes it must notify the adapter itself.
     */
    public List<Models.Main> mDataset;
    FragmentManager fragmentManager;
    Dashboard_Interface.OnSelectedBtn menuListener;
    private final Activity activity;
    Context context;

    /**
     * The FragmentManager must own a container with id myFrame, because fragment tiles replace
     * into it; the Activity is used to launch several of the target screens.
     */
    public DashboardAdapter(FragmentManager fragmentManager, List<Models.Main> myDataset, Dashboard_Interface.OnSelectedBtn menuListener, Activity activity) {
        mDataset = myDataset;
        this.fragmentManager = fragmentManager;
        this.menuListener = menuListener;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved for the click handlers, which use it for toasts and for starting activities;
        // RecyclerView always creates a holder before binding it, so the field is set before any
        // listener can run.
        context = parent.getContext();
        return new ViewHolderUser((DashboardItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dashboard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // The item is final so the anonymous listener captures this row's model; the listener is
        // replaced on every bind, so a recycled holder never acts on the item it showed before.
        final Models.Main item = mDataset.get(i);

        ViewHolderUser vh_item = ((ViewHolderUser) holder);
        vh_item.binding.setDataModel(mDataset.get(i));
        // The same model is also bound under variable id 0. executePendingBindings applies the
        // changes now rather than on the next frame, so a recycled row does not briefly show old
        // values.
        vh_item.binding.setVariable(0, item);
        vh_item.binding.executePendingBindings();


        // The icon comes from item.draw; one drawable serves both as the placeholder while loading
        // and as the fallback on failure.
        Glide.with(vh_item.binding.dashboardIcon.getContext())
                .load(item.draw)
                .placeholder(R.drawable.ic_group_48)
                .error(R.drawable.ic_group_48)
                .into(vh_item.binding.dashboardIcon);

        // Only the final row gets 300 px of bottom padding; with 10 items, position 9 is padded.
        // The else branch matters because holders are recycled: without it, a holder that once
        // showed the last row would keep that padding at another position.
        if (mDataset.size() - 1 == i) {
            vh_item.binding.linearBase.setPadding(0,0,0,300);
        } else {
            vh_item.binding.linearBase.setPadding(0,0,0,0);
        }

        vh_item.binding.RootLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ids outside 1 to 17 match no case, so the tap does nothing. Cases 2, 3 and 5
                // replace the fragment in myFrame. Cases 6, 12, 14, 16 and 17 all open
                // MainRoute_Page and differ only in the "task" extra.
                switch (item.Id) {
                    case 1:
                        UsefullAssets.Toast_Print(context, "به زودی...");
                        break;
                    case 2:
                        fragmentManager.beginTransaction().replace(R.id.myFrame, new Tab_Shop()).commit();
                        break;
                    case 3:
                        fragmentManager.beginTransaction().replace(R.id.myFrame, new Tab_Questions()).commit();
                        break;
                    case 4:
                        activity.startActivity(new Intent(activity, GeneralPeriodActivity.class));
                        break;
                    case 5:
                        fragmentManager.beginTransaction().replace(R.id.myFrame, new Tab_Deming2()).commit();
                        break;
                    case 6:
                        Intent iPercentCalculator = new Intent(context, MainRoute_Page.class);
                        iPercentCalculator.putExtra("task", "درصدگیر");
                        context.startActivity(iPercentCalculator);
                        break;
                    case 7:
                        UsefullAssets.Toast_Print(context, "به زودی...");
                        break;
                    case 8:
                        activity.startActivity(new Intent(context, AcademyActivity.class));
                        break;
                    case 9:
                        activity.startActivity(new Intent(context, SchoolActivity.class));
                        break;
                    case 10:
                        // Tiles 10 and 11 open the same Activity, and the "type" extra
                        // (Entertainment or News) selects its content.
                        activity.startActivity(new Intent(context, NewsEntertainmentActivity.class).putExtra("type", "Entertainment"));
                        break;
                    case 11:
                        activity.startActivity(new Intent(context, NewsEntertainmentActivity.class).putExtra("type", "News"));
                        break;

                    case 12:
                        Intent iCountdown = new Intent(context, MainRoute_Page.class);
                        iCountdown.putExtra("task", "روزشمار");
                        context.startActivity(iCountdown);
                        break;
                    case 13:
                        context.startActivity(new Intent(context, AlarmActivity.class));
                        break;
                    case 14:
                        Intent iFields = new Intent(context, MainRoute_Page.class);
                        iFields.putExtra("task", "معرفی رشته ها");
                        context.startActivity(iFields);
                        break;
                    case 15:
                        context.startActivity(new Intent(context, SeriesPublishersActivity.class));
                        break;
                    case 16:
                        Intent iExam = new Intent(context, MainRoute_Page.class);
                        iExam.putExtra("task", "آزمون ها");
                        context.startActivity(iExam);
                        break;
                    case 17:
                        Intent iLessonImportance = new Intent(context, MainRoute_Page.class);
                        iLessonImportance.putExtra("task", "اهمیت دروس");
                        context.startActivity(iLessonImportance);
                        break;

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach dashboardIcon, linearBase and
     * RootLay directly.
     */
    class ViewHolderUser extends RecyclerView.ViewHolder {
        DashboardItemBinding binding;

        public ViewHolderUser(DashboardItemBinding binding) {
            super(binding.getRoot());
            getLayoutPosition();
            this.binding = binding;
        }
    }

}
