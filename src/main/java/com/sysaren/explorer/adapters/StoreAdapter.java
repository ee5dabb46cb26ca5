/*
 * Displays CourseItem entries as store cards with image, title, description, price and optional
 * lesson, grade and field labels, reporting taps and paging needs to a ClickOnCourseListener.
 * Paging is driven by the isLoading flag: it starts true, setDataSource replaces the data and
 * clears it, and binding an item within 50 positions of the end sets it again and asks the
 * listener for more. When isShowMoreProductShopTwoGrid is false each card is sized to 60 percent
 * of the RecyclerView width; otherwise the layout's own size is kept.
 */
package com.sysaren.explorer.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.listeners.ClickOnCourseListener;
import com.sysaren.education.models.CourseItem;
import com.sysaren.explorer.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolderUser> {

    /**
     * Replaced as a whole by setDataSource rather than mutated in place.
     */
    public ArrayList<CourseItem> mDataset;
    Activity activity;
    ClickOnCourseListener listener;
    /**
     * Starts true so no load-more request fires before the first setDataSource call.
     */
    public Boolean isLoading = true;
    boolean isShowMoreProductShopTwoGrid;

    public StoreAdapter(Activity activity, List<CourseItem> myDataset, ClickOnCourseListener listener, boolean isShowMoreProductShopTwoGrid) {
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        this.mDataset = (ArrayList<CourseItem>) myDataset;
        this.activity = activity;
        this.listener = listener;
        this.isShowMoreProductShopTwoGrid = isShowMoreProductShopTwoGrid;
    }

    @Override
    public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item, parent, false);
        if (!isShowMoreProductShopTwoGrid){
            // Uses the parent's current width: a 1000 px wide parent gives 600 px wide cards, with
            // height left to the content.
            int width = (int) Math.round(parent.getWidth() * 0.6);

            v.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        }
        return new ViewHolderUser(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderUser vh, int i) {
        final CourseItem item = mDataset.get(i);

        Log.e("TAG", "onBindViewHolder: item.getImage() = "+item.getImage() );
        Tools.displayImagePeriod(activity, vh.imageView, item.getImage());
        // These first assignments are overwritten or hidden by the empty-value checks below.
        vh.Lesson.setText((CharSequence)item.getBook().getValue());
        vh.Paye.setText((CharSequence)item.getStage().getValue());
        vh.Reshte.setText((CharSequence)item.getEducationalFieldId().getValue());
        vh.title.setText(item.getName());
        vh.desc.setText(item.getDescription());


        // An empty value hides the label, otherwise the text goes through
        // BaseClass.changeNumberStr; both branches set visibility because recycled holders keep
        // their previous state.
        if (!item.getStage().getValue().equals("")) {
            vh.Paye.setText(BaseClass.changeNumberStr(item.getStage().getValue(), true));
            vh.Paye.setVisibility(View.VISIBLE);
        }else{
            vh.Paye.setVisibility(View.GONE);
        }
        if (!item.getBook().getValue().equals("")) {
            vh.Lesson.setText(BaseClass.changeNumberStr(item.getBook().getValue(), true));
            vh.Lesson.setVisibility(View.VISIBLE);
        }else{
            vh.Lesson.setVisibility(View.GONE);
        }
        if (!item.getEducationalFieldId().getValue().equals("")) {
            vh.Reshte.setText(BaseClass.changeNumberStr(item.getEducationalFieldId().getValue(), true));
            vh.Reshte.setVisibility(View.VISIBLE);
        }else{
            vh.Reshte.setVisibility(View.GONE);
        }

        vh.Price.setText(item.getPrice());

        vh.itemView.setOnClickListener(view -> {
            listener.onCourse(item.getId());
        });


        // Requests the next page once the bound position is within 50 of the end: with 100 items,
        // binding i=50 gives 99 < 100 and triggers, while i=49 gives 99 < 99 and does not.
        // isLoading is set first so further binds do not repeat the request until setDataSource
        // clears it.
        if (!isLoading && mDataset!=null && mDataset.size() - 1 < i+50) {
            isLoading = true;
            listener.onLoadMore(i);
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    class ViewHolderUser extends RecyclerView.ViewHolder {
        TextView title,
                desc,
                Lesson,
                Paye,
                Reshte,
                Price;

        ImageView imageView;
        FrameLayout frmMain;

        public ViewHolderUser(View v) {
            super(v);
            imageView = v.findViewById(R.id.image);
            title = v.findViewById(R.id.title);
            desc = v.findViewById(R.id.desc);
            frmMain = v.findViewById(R.id.frmMain);
            Lesson = v.findViewById(R.id.Lesson);
            Paye = v.findViewById(R.id.Paye);
            Reshte = v.findViewById(R.id.Reshte);
            Price = v.findViewById(R.id.Price);


        }
    }

    /**
     * Copies newList into a new ArrayList, so later changes to the caller's list do not reach the
     * adapter, then redraws every item and re-enables paging.
     */
    public void setDataSource(List<CourseItem> newList) {

        mDataset = new ArrayList<>();
        mDataset.addAll(newList);
        notifyDataSetChanged();
        isLoading = false;

    }
}
