/*
 * Binds a JSON array of purchased mentor packages to RecyclerView rows of a single row type. Each
 * row reads the nested mentorId, mentorPackageId and userId objects to fill labels, an avatar and
 * a price, and its button opens HomeSetProgramActivity for that row. Paging uses a shared flag:
 * binding a row near the end calls OnLoadMore.getMore once, and add() appends the next batch and
 * clears the flag. The owning fragments also replace itemList directly and call
 * notifyDataSetChanged themselves.
 */
package com.sysaren.userHistoryPackages.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.academy_school.interfaces.listeners;
import com.sysaren.databinding.ShowUserItemPackagesBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.mentoringProgramsReports.activities.HomeSetProgramActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowMentorPackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This field is public and the owning fragments reassign it, so getItemCount and
     * onBindViewHolder always read whichever array is current.
     */
    public JSONArray itemList = new JSONArray();
    /**
     * Set when a load-more request goes out, and cleared only in add() with a non-null list, so
     * binding never has more than one getMore pending.
     */
    public boolean isLoadMore = false;
    public boolean isShowBtnView = false;
    Context context;
    listeners.OnLoadMore onLoadMore;
    OnDeleteItem onDeleteItem;
    private Activity activity;

    public ShowMentorPackagesAdapter(Context context, JSONArray jsonArr, listeners.OnLoadMore onLoadMore, Activity activity, boolean isShowBtnView) {
        this.context = context;
        this.itemList = jsonArr;
        this.onLoadMore = onLoadMore;
        this.activity = activity;
        this.isShowBtnView = isShowBtnView;
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row type exists, so every holder is a ViewHolderItem and the cast in
        // onBindViewHolder holds.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ShowUserItemPackagesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.show_user_item_packages, parent, false);
        return new ViewHolderItem(binding);

    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        JSONObject jObject = itemList.optJSONObject(position);
        ViewHolderItem vh = (ViewHolderItem) viewHolder;

        Log.e("TAG", "onBindViewHolder: jObject = " + jObject);

        // Only the last row gets 500 px of bottom padding. The else branch resets it because
        // holders are recycled between positions.
        if (itemList.length() - 1 == position) {
            vh.binding.linearBase.setPadding(0, 0, 0, 500);
        } else {
            vh.binding.linearBase.setPadding(0, 0, 0, 0);
        }

        // Fires when the row 19 places from the end is bound; with 20 items that is position 1. A
        // list shorter than 19 items never triggers it, because the target position would be
        // negative.
        if (itemList.length() - 19 == position) {
            if (!isLoadMore) {
                isLoadMore = true;
                // The position goes out as a string offset, but the fragments shown ignore it and
                // use their own page counter.
                onLoadMore.getMore("" + position);
            }

        }

        // The button is hidden first so a recycled row does not keep the previous row's
        // visibility. It is shown only when mentorId.isActive is true.
        vh.binding.btnShow.setVisibility(View.GONE);
        if (jObject.optJSONObject("mentorId").optBoolean("isActive"))
            vh.binding.btnShow.setVisibility(View.VISIBLE);

        vh.binding.tvDays.setText(jObject.optString("expire") + " روز");

        vh.binding.tvCountCall.setText(jObject.optJSONObject("mentorPackageId").optJSONObject("callId").optString("callCount"));

        vh.binding.tvHasChannel.setText("ندارد");
        if (jObject.optJSONObject("mentorPackageId").optBoolean("channel"))
            vh.binding.tvHasChannel.setText("دارد");

        // setProgram codes "1" to "4" map to four fixed period labels. Any other value leaves the
        // text as it was.
        if (jObject.optJSONObject("mentorPackageId").optString("setProgram").equals("1")) {
            vh.binding.tvTimeMentor.setText("روزانه");
        } else if (jObject.optJSONObject("mentorPackageId").optString("setProgram").equals("2")) {
            vh.binding.tvTimeMentor.setText("هفتگی");
        } else if (jObject.optJSONObject("mentorPackageId").optString("setProgram").equals("3")) {
            vh.binding.tvTimeMentor.setText("دوهفتگی");
        } else if (jObject.optJSONObject("mentorPackageId").optString("setProgram").equals("4")) {
            vh.binding.tvTimeMentor.setText("ماهیانه");
        }

        // getReport uses the same four codes and labels as setProgram.
        if (jObject.optJSONObject("mentorPackageId").optString("getReport").equals("1")) {
            vh.binding.tvGiveTermsProgramMentor.setText("روزانه");
        } else if (jObject.optJSONObject("mentorPackageId").optString("getReport").equals("2")) {
            vh.binding.tvGiveTermsProgramMentor.setText("هفتگی");
        } else if (jObject.optJSONObject("mentorPackageId").optString("getReport").equals("3")) {
            vh.binding.tvGiveTermsProgramMentor.setText("دوهفتگی");
        } else if (jObject.optJSONObject("mentorPackageId").optString("getReport").equals("4")) {
            vh.binding.tvGiveTermsProgramMentor.setText("ماهیانه");
        }


        vh.binding.packageName.setText(jObject.optJSONObject("mentorPackageId").optString("name"));
        Glide.with(context).load(jObject.optJSONObject("mentorId").optString("avatar")).circleCrop().into(vh.binding.avatar);
        vh.binding.title.setText(jObject.optJSONObject("mentorId").optString("firstName") + " " + jObject.optJSONObject("mentorId").optString("lastName") + "");
        // The raw price string passes through BaseClass.splitNumber and then through the other
        // BaseClass's changeNumberStr before the currency suffix is added.
        vh.binding.tvPrice.setText(com.sysaren.deming.BaseClass.changeNumberStr(BaseClass.splitNumber(jObject.optString("price")), true) + " تومان");


        vh.binding.btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while reading nested objects, such as a missing userId or
                // educationalStageId, is caught and logged, so the tap then starts nothing.
                try {
                    Intent intent = new Intent(context, HomeSetProgramActivity.class);
                    intent.putExtra("avatar", jObject.optJSONObject("userId").optString("avatar"));
                    intent.putExtra("name", jObject.optJSONObject("userId").optString("firstName") + " " + jObject.optJSONObject("userId").optString("lastName"));
                    intent.putExtra("grade", jObject.optJSONObject("userId").optJSONObject("educationalStageId").optString("title"));
                    intent.putExtra("field", jObject.optJSONObject("userId").optJSONObject("educationalFieldId").optString("title"));
                    //put userId
                    intent.putExtra("userId", AppController.preferences.getString("userID", ""));
                    intent.putExtra("mentorId", jObject.optJSONObject("mentorId").optString("_id"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.e("TAG", "getOnSelectedItem: e = " + e.getMessage());
                }

            }
        });


    }

    public int getItemCount() {
        Log.e("TAG", "getItemCount: itemList = " + itemList.length());
        return itemList.length();
    }

    public void add(final JSONArray list, Activity activity) {
        // The append is posted to the activity's UI thread, where adapter data and change
        // notifications belong, so it can be called from a network callback.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // A null batch leaves both the list and isLoadMore unchanged, so binding sends no
                // further getMore.
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        try {
                            itemList.put(list.get(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    notifyDataSetChanged();
                    isLoadMore = false;
                }
                Log.e("TAG", "run: itemList= " + itemList);
            }
        });
    }

    public void clear() {
        // Removes from the end because JSONArray.remove shifts later elements down; a forward loop
        // would skip every other element.
        for (int i = itemList.length() - 1; i >= 0; i--) {
            itemList.remove(i);
        }
        Log.e("TAG", "clear: itemList = " + itemList);
        notifyDataSetChanged();
    }

    public void setOnDeleteItem(OnDeleteItem onDeleteItem) {
        this.onDeleteItem = onDeleteItem;
    }

    public interface OnDeleteItem {
        void getOnDeleteItem(String s, String first_name);
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        private ShowUserItemPackagesBinding binding;

        ViewHolderItem(ShowUserItemPackagesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
