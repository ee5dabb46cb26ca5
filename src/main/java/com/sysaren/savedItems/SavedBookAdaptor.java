/*
 * Lists saved books from a JSON array, where each element wraps the book in a "refId" object.
 * Binding fills the title, stage, field and avatar from refId. Tapping the tag icon passes the
 * book id and "book" to the supplied OnBookmarkClickListener. Tapping the row copies refId's
 * fields into a SeriesDetailsModel, serializes it with AppController.gson, and opens
 * SeriesDetailsActivity with that JSON plus the outer element's own "_id".
 */
package com.sysaren.savedItems;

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
import com.sysaren.serise.SeriesDetailsActivity;
import com.sysaren.serise.SeriesDetailsModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class SavedBookAdaptor extends RecyclerView.Adapter<SavedBookAdaptor.MyViewHolder> {

    /**
     * Used for inflating, loading images and starting activities. It must be a FragmentActivity,
     * because the constructor casts it to one.
     */
    Context context;
    /**
     * Raw server array. Each element is read by position with optJSONObject.
     */
    JSONArray itemList;
    FragmentActivity activity;
    /**
     * Receives the book id and the "book" type when a row's tag icon is tapped. The adapter itself
     * does not change the list.
     */
    OnBookmarkClickListener onBookmarkClickListener;

    public SavedBookAdaptor(Context context, JSONArray mList, OnBookmarkClickListener onBookmarkClickListener) {
        this.context = context;
        this.itemList = mList;
        // Throws ClassCastException if the context passed in is not a FragmentActivity.
        this.activity = (FragmentActivity) context;
        this.onBookmarkClickListener = onBookmarkClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.publisherbook_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final JSONObject object = itemList.optJSONObject(position);

        // Only elements with a "refId" object are bound. For any other element, the holder's
        // views are cleared and its listeners removed.
        if (object.optJSONObject("refId") != null) {
            holder.Title.setText(object.optJSONObject("refId").optString("title"));
            // Each label gets a fixed escaped prefix followed by the raw string; a missing key
            // gives an empty value after the prefix.
            holder.Paye.setText(" \u067e\u0627\u06cc\u0647 : " + object.optJSONObject("refId").optString("stage"));
            holder.Reshte.setText(" \u0631\u0634\u062a\u0647 : " + object.optJSONObject("refId").optString("field"));

            Glide.with(context).load(object.optJSONObject("refId").optString("avatar"))
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .into(holder.Logo);

            // Every bound row gets the tagged icon; the icon is not taken from the item's own
            // data.
            holder.Tag.setImageResource(R.drawable.ic_tagged);

            holder.Tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id sent is refId's "_id" (the book), not the outer element's "_id".
                    onBookmarkClickListener.onBookListener(object.optJSONObject("refId").optString("_id"),"book");
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SeriesDetailsModel detailsModel = new SeriesDetailsModel();
                    detailsModel.setId(object.optJSONObject("refId").optString("_id"));
                    detailsModel.setCut(object.optJSONObject("refId").optString("cut"));
                    detailsModel.setCover(object.optJSONObject("refId").optString("cover"));
                    detailsModel.setTitle(object.optJSONObject("refId").optString("title"));
                    detailsModel.setAvatar(object.optJSONObject("refId").optString("avatar"));
                    detailsModel.setCaption(object.optJSONObject("refId").optString("caption"));
                    detailsModel.setHashtag(object.optJSONObject("refId").optString("hashtag"));
                    // optDouble yields NaN for a missing or non-numeric key. bookRate is passed on
                    // as is, so it can reach the model as NaN.
                    detailsModel.setBookRate(object.optJSONObject("refId").optDouble("bookRate"));
                    // String.valueOf(NaN) is "NaN", so this check turns a missing hardRate into
                    // 0.0. For example, no "hardRate" key gives NaN, which is stored as 0.0, while
                    // 3.5 passes through unchanged.
                    if (!String.valueOf(object.optJSONObject("refId").optDouble("hardRate")).equals("NaN")) {
                        detailsModel.setHardRate(object.optJSONObject("refId").optDouble("hardRate"));
                    } else {
                        detailsModel.setHardRate(0.0);
                    }
                    // optInt gives 0 for a missing or non-numeric key, and the optBoolean calls
                    // below give false, so absent fields become 0 or false in the model.
                    detailsModel.setBookTimeRate1(object.optJSONObject("refId").optInt("bookTimeRate1"));
                    detailsModel.setBookTimeRate2(object.optJSONObject("refId").optInt("bookTimeRate2"));
                    detailsModel.setBookTimeRate3(object.optJSONObject("refId").optInt("bookTimeRate3"));
                    detailsModel.setBookTimeRate4(object.optJSONObject("refId").optInt("bookTimeRate4"));
                    detailsModel.setBookTimeRate5(object.optJSONObject("refId").optInt("bookTimeRate5"));
                    detailsModel.setBookTimeRate6(object.optJSONObject("refId").optInt("bookTimeRate6"));
                    detailsModel.setBookTimeRate7(object.optJSONObject("refId").optInt("bookTimeRate7"));
                    detailsModel.setTextbook(object.optJSONObject("refId").optBoolean("textbook"));
                    detailsModel.setBookmark(object.optJSONObject("refId").optBoolean("isBookmark"));
                    detailsModel.setFreeAttachment(object.optJSONObject("refId").optBoolean("freeAttachment"));
                    detailsModel.setDescriptiveAnswer(object.optJSONObject("refId").optBoolean("descriptiveAnswer"));
                    detailsModel.setConcoursQuestions(object.optJSONObject("refId").optBoolean("concoursQuestions"));
                    detailsModel.setDescriptiveQuestions(object.optJSONObject("refId").optBoolean("descriptiveQuestions"));
                    detailsModel.setMultipleChoiceQuestions(object.optJSONObject("refId").optBoolean("multipleChoiceQuestions"));
                    Log.v("eeddcc",object.optString("_id"));
                    // The extras carry two different ids: "details" holds the book data including
                    // refId's _id, and "realId" is the outer saved entry's "_id".
                    context.startActivity(new Intent(context, SeriesDetailsActivity.class)
                            .putExtra("details", AppController.gson.toJson(detailsModel))
                            .putExtra("realId",object.optString("_id")));
                }
            });
        } else {
            // Holders are recycled, so rows without refId must clear their text, image and click
            // handlers. Otherwise they would show and act on a previous row's book.
            holder.Title.setText("");
            holder.Paye.setText("");
            holder.Reshte.setText("");
            Glide.with(context).load(R.drawable.ic_placeholder).into(holder.Logo);
            holder.Tag.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null array is shown as an empty list rather than failing.
        return itemList != null ? itemList.length() : 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView Tag, Logo;
        TextView Paye, Title, Reshte;

        public MyViewHolder(View itemView) {
            super(itemView);
            Tag = itemView.findViewById(R.id.Tag);
            Paye = itemView.findViewById(R.id.Paye);
            Logo = itemView.findViewById(R.id.Logo);
            // Title is bound to the view with id R.id.Name, not one named Title.
            Title = itemView.findViewById(R.id.Name);
            Reshte = itemView.findViewById(R.id.Reshte);
        }
    }
}
