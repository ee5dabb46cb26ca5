/*
 * Shows a JSON array of items as publisherbook_item rows, each with a title, stage, field,
 * bookmark icon and an avatar loaded by Glide. Tapping the bookmark icon passes the item's "_id"
 * to the OnBookmarkClickListener. Tapping a row builds a SeriesDetailsModel based on type. With
 * "details" it opens SeriesDetailsActivity, and with "series" it opens
 * PublisherSeriesAllBooksActivity. The model goes along as a Gson JSON string under the "details"
 * extra. Any other type makes a row tap do nothing.
 */
package com.sysaren.serise;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.savedItems.OnBookmarkClickListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThisSeriesAdaptor extends RecyclerView.Adapter<ThisSeriesAdaptor.MyViewHolder> {
    Context context;
    JSONArray itemList;
    FragmentActivity activity;
    OnBookmarkClickListener onBookmarkClickListener;
    /**
     * Chooses how a row tap builds its model and which screen it opens. It is read only in the
     * switch inside the click listener.
     */
    String type;

    /**
     * The context must be a FragmentActivity, or the cast throws ClassCastException as soon as the
     * adapter is built.
     */
    public ThisSeriesAdaptor(Context context, JSONArray itemList,String type, OnBookmarkClickListener onBookmarkClickListener) {
        this.type = type;
        this.context = context;
        this.itemList = itemList;
        this.activity = (FragmentActivity) context;
        this.onBookmarkClickListener = onBookmarkClickListener;
    }

    @Override
    public ThisSeriesAdaptor.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.publisherbook_item, parent, false);
        return new ThisSeriesAdaptor.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The listeners below capture this final object, so each click acts on the item bound to
        // this row at bind time.
        final JSONObject object = itemList.optJSONObject(position);
        Log.e("TAG", "onBindViewHolder: object = "+object);
        holder.Title.setText(object.optString("title"));
        holder.Paye.setText(object.optString("stage"));
        holder.Reshte.setText(object.optString("field"));
        // optBoolean returns false when "isBookmark" is missing, so such items show the plain
        // ic_archive icon.
        if(object.optBoolean("isBookmark")) holder.Tag.setImageResource(R.drawable.ic_archive_tick);
        else holder.Tag.setImageResource(R.drawable.ic_archive);
        // ic_placeholder shows while the avatar loads and stays if the load fails.
        Glide.with(context).load(object.optString("avatar"))
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(holder.Logo);
        // Listeners are set again on every bind, because recycled holders would otherwise keep the
        // click targets of an earlier item.
        holder.Tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always passes "book" as the kind, whatever this adapter's type is.
                onBookmarkClickListener.onBookListener(object.optString("_id"),"book");
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("ThisSeriesAdaptor",type);
                Log.v("SeriesDetailsModel",String.valueOf(object));
                SeriesDetailsModel model = new SeriesDetailsModel();
                switch(type){
                    // Mixes top-level item fields (title, stage, field, avatar, isBookmark) with
                    // fields from the nested publisherSeriesId object. Each item must therefore
                    // carry that object, or the optJSONObject calls below return null.
                    case "details":
                        model.setTitle(object.optString("title"));
                        model.setStage(object.optString("stage"));
                        model.setField(object.optString("field"));
                        model.setAvatar(object.optString("avatar"));
                        model.setBookmark(object.optBoolean("isBookmark"));
                        model.setId(object.optJSONObject("publisherSeriesId").optString("_id"));
                        model.setCut(object.optJSONObject("publisherSeriesId").optString("cut"));
                        model.setCover(object.optJSONObject("publisherSeriesId").optString("cover"));
                        model.setCaption(object.optJSONObject("publisherSeriesId").optString("caption"));
                        model.setHashtag(object.optJSONObject("publisherSeriesId").optString("hashtag"));
                        // optDouble returns NaN when "bookRate" is absent, and that NaN is stored
                        // as is.
                        model.setBookRate(object.optJSONObject("publisherSeriesId").optDouble("bookRate"));
                        // Checks for NaN through its string form. For example, a missing
                        // "hardRate" makes optDouble return NaN, String.valueOf gives "NaN", and
                        // 0.0 is stored; a value of 3.5 is stored as 3.5.
                        if(!String.valueOf(object.optJSONObject("publisherSeriesId").optDouble("hardRate")).equals("NaN")) {
                            model.setHardRate(object.optJSONObject("publisherSeriesId").optDouble("hardRate"));
                        }else {
                            model.setHardRate((double) 0);
                        }
                        // optInt returns 0 for a missing key and cuts a decimal value down to its
                        // integer part.
                        model.setBookTimeRate1(object.optJSONObject("publisherSeriesId").optInt("bookTimeRate1"));
                        model.setBookTimeRate2(object.optJSONObject("publisherSeriesId").optInt("bookTimeRate2"));
                        model.setBookTimeRate3(object.optJSONObject("publisherSeriesId").optInt("bookTimeRate3"));
                        model.setBookTimeRate4(object.optJSONObject("publisherSeriesId").optInt("bookTimeRate4"));
                        model.setBookTimeRate5(object.optJSONObject("publisherSeriesId").optInt("bookTimeRate5"));
                        model.setBookTimeRate6(object.optJSONObject("publisherSeriesId").optInt("bookTimeRate6"));
                        model.setBookTimeRate7(object.optJSONObject("publisherSeriesId").optInt("bookTimeRate7"));
                        model.setTextbook(object.optJSONObject("publisherSeriesId").optBoolean("textbook"));
                        model.setFreeAttachment(object.optJSONObject("publisherSeriesId").optBoolean("freeAttachment"));
                        model.setDescriptiveAnswer(object.optJSONObject("publisherSeriesId").optBoolean("descriptiveAnswer"));
                        model.setConcoursQuestions(object.optJSONObject("publisherSeriesId").optBoolean("concoursQuestions"));
                        model.setDescriptiveQuestions(object.optJSONObject("publisherSeriesId").optBoolean("descriptiveQuestions"));
                        model.setMultipleChoiceQuestions(object.optJSONObject("publisherSeriesId").optBoolean("multipleChoiceQuestions"));
                        // The whole model goes as one JSON string, so the screen that receives it
                        // must read it back as a SeriesDetailsModel. The season field is never set
                        // here and stays null.
                        context.startActivity(new Intent(context, SeriesDetailsActivity.class).putExtra("details", AppController.gson.toJson(model)));
                        break;
                    // Only id, title, stage and field are filled, and the id is the item's own
                    // "_id". Every other model field stays null.
                    case "series":
                        model.setId(object.optString("_id"));
                        model.setTitle(object.optString("title"));
                        model.setStage(object.optString("stage"));
                        model.setField(object.optString("field"));
                        Log.v("PublisherSeriesAllBooksActivity",AppController.gson.toJson(model));
                        context.startActivity(new Intent(context, PublisherSeriesAllBooksActivity.class).putExtra("details", AppController.gson.toJson(model)));
                        break;
                }
            }
        });
    }

    /**
     * A null list gives zero rows rather than throwing.
     */
    @Override
    public int getItemCount() {
        if (itemList != null)
            return itemList.length();
        return 0;
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not have to search
     * the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView Title,Paye,Reshte;
        ImageView Logo,Tag;

        public MyViewHolder(View itemView) {
            super(itemView);
            Tag = itemView.findViewById(R.id.Tag);
            Paye = itemView.findViewById(R.id.Paye);
            Logo = itemView.findViewById(R.id.Logo);
            // The title text is bound to the view with id Name.
            Title = itemView.findViewById(R.id.Name);
            Reshte = itemView.findViewById(R.id.Reshte);
        }
    }
}
