/*
 * Binds a JSON array of publishers or series to learn_item rows that show a title and avatar, and
 * the type string given at construction decides where a tap leads. With "publishers" a tap opens
 * SeriesActivity for that entry's _id. With "series" the entry is copied field by field into a
 * SeriesDetailsModel, serialised with Gson and passed to SeriesDetailsActivity as "details". Any
 * other type binds the rows, but tapping them does nothing.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;

import org.json.JSONArray;
import org.json.JSONObject;

class SeriesAdaptor extends RecyclerView.Adapter<SeriesAdaptor.ViewHolder> {
    JSONArray itemList;
    Context context;
    /**
     * Checked in the click handler; only "publishers" and "series" lead anywhere.
     */
    String type;

    public SeriesAdaptor(Context context, JSONArray itemList, String type) {
        this.type = type;
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.learn_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The listener below captures this object, so a tap uses the entry bound to the row at
        // that moment.
        JSONObject jObject = itemList.optJSONObject(position);
        viewHolder.Name.setText(jObject.optString("title"));
        // The description line is always hidden for these rows.
        viewHolder.Description.setVisibility(View.GONE);

        // Glide loads the avatar URL and shows ic_placeholder if the load fails.
        Glide.with(context)
                .load(jObject.optString("avatar"))
                .error(R.drawable.ic_placeholder)
                .into(viewHolder.Logo);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("SeriesAdaptor", type);
                switch (type) {
                    case "publishers":
                        context.startActivity(new Intent(context, SeriesActivity.class).putExtra("publisherId", jObject.optString("_id")));
                        break;
                    case "series":
                        SeriesDetailsModel model = new SeriesDetailsModel();
                        model.setId(jObject.optString("_id"));
                        model.setCut(jObject.optString("cut"));
                        model.setCover(jObject.optString("cover"));
                        model.setTitle(jObject.optString("title"));
                        model.setAvatar(jObject.optString("avatar"));
                        model.setCaption(jObject.optString("caption"));
                        model.setHashtag(jObject.optString("hashtag"));
                        model.setBookRate(jObject.optDouble("bookRate"));
                        // optDouble returns NaN for a missing or non-numeric hardRate; its string
                        // form is then "NaN", so the model gets 0.0 instead. For example, an
                        // absent key gives NaN, then "NaN", then 0.0.
                        if (!String.valueOf(jObject.optDouble("hardRate")).equals("NaN")) {
                            model.setHardRate(jObject.optDouble("hardRate"));
                        } else {
                            model.setHardRate(0.0);
                        }
                        // optInt yields 0 for missing keys, so absent time rates become zero.
                        model.setBookTimeRate1(jObject.optInt("bookTimeRate1"));
                        model.setBookTimeRate2(jObject.optInt("bookTimeRate2"));
                        model.setBookTimeRate3(jObject.optInt("bookTimeRate3"));
                        model.setBookTimeRate4(jObject.optInt("bookTimeRate4"));
                        model.setBookTimeRate5(jObject.optInt("bookTimeRate5"));
                        model.setBookTimeRate6(jObject.optInt("bookTimeRate6"));
                        model.setBookTimeRate7(jObject.optInt("bookTimeRate7"));
                        // optBoolean yields false for missing keys; the JSON key "isBookmark"
                        // feeds setBookmark.
                        model.setTextbook(jObject.optBoolean("textbook"));
                        model.setBookmark(jObject.optBoolean("isBookmark"));
                        model.setFreeAttachment(jObject.optBoolean("freeAttachment"));
                        model.setDescriptiveAnswer(jObject.optBoolean("descriptiveAnswer"));
                        model.setConcoursQuestions(jObject.optBoolean("concoursQuestions"));
                        model.setDescriptiveQuestions(jObject.optBoolean("descriptiveQuestions"));
                        model.setMultipleChoiceQuestions(jObject.optBoolean("multipleChoiceQuestions"));
                        // The whole model travels as a Gson JSON string, so the receiving screen
                        // must parse it back with the same class.
                        context.startActivity(new Intent(context, SeriesDetailsActivity.class).putExtra("details", AppController.gson.toJson(model)));
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so onBindViewHolder is never called for it.
        return itemList != null ? itemList.length() : 0;
    }

    /**
     * Holds the row's logo, name and description views, looked up once when the row is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView Logo;
        TextView Name, Description;

        ViewHolder(View itemView) {
            super(itemView);
            Logo = itemView.findViewById(R.id.Logo);
            Name = itemView.findViewById(R.id.Name);
            Description = itemView.findViewById(R.id.Description);
        }
    }


}
