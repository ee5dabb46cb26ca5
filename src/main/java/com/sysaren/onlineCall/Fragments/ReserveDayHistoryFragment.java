/*
 * Loads one of three call-log lists from a web API and shows it in a RecyclerView. The list is
 * chosen by the "type" argument ("today", "reserved" or "history") and by the role saved in
 * AppController.preferences. onCreateView reads the arguments, starts getCallLog and ties
 * swipe-to-refresh to the same call. getCallLog picks the URL, shows the progress view kit and, on
 * a reply, sets an adapter. Mentor and support users get the flat "today" list through
 * InsideAdaptor, while "reserved" and "history" go through ReservedAndHistoryAdaptor, whose rows
 * each hold a nested InsideAdaptor for one day group.
 */
package com.sysaren.onlineCall.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ReserveDayHistoryFragmentBinding;
import com.sysaren.utils.ETV_NODATA;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReserveDayHistoryFragment extends Fragment {
    ReserveDayHistoryFragmentBinding binding;
    /**
     * Saved in onAttach and handed to both adapters, which cast it to FragmentActivity, so the
     * host must be a FragmentActivity or the cast throws ClassCastException.
     */
    Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReserveDayHistoryFragmentBinding.inflate(inflater,container,false);
        Bundle bundle = getArguments();
        // Without arguments nothing is fetched and no refresh listener is registered.
        if (bundle!=null){

            getCallLog(bundle.getString("type",""), AppController.preferences.getString("userID",""));

            binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Each refresh repeats the request with the same type and rereads the user id
                    // from preferences at that moment.
                    getCallLog(bundle.getString("type",""),AppController.preferences.getString("userID",""));
                }
            });

        }

        return binding.getRoot();
    }

    /**
     * Chooses the endpoint from role and type. The "mentor" and "support" roles use the Mentor
     * endpoints with no query string. Every other role, including a missing role read as "", sends
     * the user id as the userId query parameter. A type matching no case leaves theUrl as the
     * empty string.
     */
    void getCallLog(String theType, String user_id) {
        String theUrl = "";
        if (AppController.preferences.getString("role", "").equals("mentor") || AppController.preferences.getString("role", "").equals("support")) {
            switch (theType) {
                case "today":
                    theUrl = "https://api.service.example/api/callLog/todayCallMentor";
                    break;
                case "reserved":
                    theUrl = "https://api.service.example/api/callLog/reservedCallMentor";
                    break;
                case "history":
                    theUrl = "https://api.service.example/api/callLog/historyCallMentor";
                    break;
            }

        } else {
            switch (theType) {
                case "today":
                    theUrl = "https://api.service.example/api/callLog/todayCall?userId=" + user_id;
                    break;
                case "reserved":
                    theUrl = "https://api.service.example/api/callLog/reservedCall?userId=" + user_id;
                    break;
                case "history":
                    theUrl = "https://api.service.example/api/callLog/historyCall?userId=" + user_id;
                    break;
            }
        }

        // kit is shown before the request and hidden again in both onResponse and onError, which
        // also stop the swipe-refresh spinner.
        binding.kit.setVisibility(View.VISIBLE);
        // The saved Token is sent in the x-api-key header, as an empty string when absent, and the
        // reply is parsed as one JSON object for the listener below.
        AndroidNetworking.get(theUrl)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The role is read again here rather than kept from the request, so the
                        // branch follows the role saved when the reply arrives.
                        if (AppController.preferences.getString("role", "").equals("mentor") || AppController.preferences.getString("role", "").equals("support")) {
                            switch (theType) {
                                case "today":
                                    // noData is hidden first so an earlier empty result doesn't
                                    // stay visible, then shown again only when data.items is
                                    // missing or has length 0.
                                    binding.noData.setVisibility(View.GONE);
                                    if (response.optJSONObject("data").optJSONArray("items") != null &&
                                            response.optJSONObject("data").optJSONArray("items").length() != 0) {
                                        binding.callLogRv.setAdapter(new InsideAdaptor(context, response.optJSONObject("data").optJSONArray("items")));
                                    } else {
                                        binding.noData.setVisibility(View.VISIBLE);
                                    }

                                    break;
                                case "reserved":
                                    // For reserved and history, data.items holds one object per
                                    // day group, and ReservedAndHistoryAdaptor reads a different
                                    // key of each object by its row position.
                                    binding.callLogRv.setAdapter(new ReservedAndHistoryAdaptor(context, response.optJSONObject("data").optJSONArray("items")));

                                    break;
                                case "history":
                                    binding.callLogRv.setAdapter(new ReservedAndHistoryAdaptor(context, response.optJSONObject("data").optJSONArray("items")));

                                    break;
                            }
                        } else {
                            switch (theType) {
                                case "today":
                                    // For other roles the "today" reply is not read at all; only
                                    // the noData view is shown.
                                    binding.noData.setVisibility(View.VISIBLE);

                                    break;
                                case "reserved":
                                    binding.callLogRv.setAdapter(new ReservedAndHistoryAdaptor(context, response.optJSONObject("data").optJSONArray("items")));

                                    break;
                                case "history":
                                    binding.callLogRv.setAdapter(new ReservedAndHistoryAdaptor(context, response.optJSONObject("data").optJSONArray("items")));

                                    break;
                            }
                        }

                        // Runs after every branch, so the progress view and refresh spinner are
                        // cleared whichever type was loaded.
                        binding.kit.setVisibility(View.GONE);
                        binding.srl.setRefreshing(false);

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.srl.setRefreshing(false);
                        binding.kit.setVisibility(View.GONE);

                    }
                });

    }

    /**
     * The outer list for reserved and history results: the row position picks the heading and
     * which key of that row's object is read, and the array under that key feeds a nested
     * InsideAdaptor.
     */
    class ReservedAndHistoryAdaptor extends RecyclerView.Adapter<ReservedAndHistoryAdaptor.MyViewHolder> {
        Context context;
        JSONArray itemList;
        FragmentActivity activity;

        public ReservedAndHistoryAdaptor(Context context, JSONArray itemList) {
            this.context = context;
            this.itemList = itemList;
            this.activity = (FragmentActivity) context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.whole_history_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            JSONObject object = itemList.optJSONObject(position);

            // Row 0 reads "today", row 1 "yesterday" and row 2 "older"; e.g. items [{today:[a,b]},
            // {yesterday:[]}, {older:[c]}] shows two people under the first heading, the noData
            // view under the second and one person under the third.
            switch (position) {
                case 0:
                    holder.date.setText("امروز");
                    // Holders are recycled, so noData is hidden on every bind, and an empty group
                    // sets the inner adapter to null, clearing rows from an earlier binding.
                    holder.noData.setVisibility(View.GONE);
                    if (object.optJSONArray("today") == null || object.optJSONArray("today").length() == 0) {
                        holder.noData.setVisibility(View.VISIBLE);
                        holder.call_history_rv.setAdapter(null);
                    } else {
                        holder.call_history_rv.setAdapter(new InsideAdaptor(context, object.optJSONArray("today")));
                    }
                    break;
                case 1:
                    holder.date.setText("دیروز");
                    holder.noData.setVisibility(View.GONE);
                    if (object.optJSONArray("yesterday") == null || object.optJSONArray("yesterday").length() == 0) {
                        holder.noData.setVisibility(View.VISIBLE);
                        holder.call_history_rv.setAdapter(null);
                    } else {

                        holder.call_history_rv.setAdapter(new InsideAdaptor(context, object.optJSONArray("yesterday")));
                    }

                    break;
                case 2:

                    holder.date.setText("قدیمی تر");
                    holder.noData.setVisibility(View.GONE);
                    if (object.optJSONArray("older") == null || object.optJSONArray("older").length() == 0) {
                        holder.noData.setVisibility(View.VISIBLE);
                        holder.call_history_rv.setAdapter(null);
                    } else {

                        holder.call_history_rv.setAdapter(new InsideAdaptor(context, object.optJSONArray("older")));
                    }

                    break;
            }
        }

        @Override
        public int getItemCount() {
            // A null array, which optJSONArray returns when "items" is absent, counts as zero
            // rows.
            return itemList != null ? itemList.length() : 0;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView date;
            RecyclerView call_history_rv;
            ETV_NODATA noData;

            public MyViewHolder(View itemView) {
                super(itemView);

                noData = itemView.findViewById(R.id.noData);
                date = itemView.findViewById(R.id.date);
                call_history_rv = itemView.findViewById(R.id.call_history_rv);
            }
        }

    }

    /**
     * Shows one row per call object: the person from its nested "userId" object, plus the call's
     * date, its start time and a package label derived from the call length.
     */
    class InsideAdaptor extends RecyclerView.Adapter<InsideAdaptor.MyViewHolder> {
        Context context;
        JSONArray itemList;
        FragmentActivity activity;

        public InsideAdaptor(Context context, JSONArray itemList) {
            this.context = context;
            this.itemList = itemList;
            this.activity = (FragmentActivity) context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.person_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            JSONObject object = itemList.optJSONObject(position);

            // The avatar URL and the first and last names come from the nested userId object;
            // Glide shows R.drawable.ic_placeholder if the image fails to load.
            Glide.with(context).load(object.optJSONObject("userId").optString("avatar")).error(R.drawable.ic_placeholder).into(holder.person_img);
            holder.person_info.setText(object.optJSONObject("userId").optString("firstName") + " "
                    + object.optJSONObject("userId").optString("lastName"));
            // Stage and field texts are cleared when their object is absent, so a recycled holder
            // doesn't keep the previous row's titles.
            if (object.optJSONObject("userId").optJSONObject("educationalStageId")!=null){
                holder.person_stage.setText(object.optJSONObject("userId").optJSONObject("educationalStageId").optString("title"));
            } else {
                holder.person_stage.setText("");
            }
            if (object.optJSONObject("userId").optJSONObject("educationalFieldId")!=null){
                holder.person_field.setText(object.optJSONObject("userId").optJSONObject("educationalFieldId").optString("title"));
            } else {
                holder.person_field.setText("");
            }

            // Every dash in callDate becomes a slash, so a value written a-b-c is shown as a/b/c.
            holder.begin_date.setText(object.optString("callDate").replace("-", "/"));
            holder.begin_time.setText(object.optString("startTime"));
            // startTime and endTime are converted to minutes of the day; an end before the start
            // is taken to fall on the next day.
            int startMinutes = toMinutes(object.optString("startTime"));
            int endMinutes = toMinutes(object.optString("endTime"));
            // Example: start "23:50" gives 1430 and end "00:10" gives 10. That is below the start,
            // so 1440 is added to reach 1450, and the difference passed on is 20.
            if (endMinutes < startMinutes) {
                endMinutes += 24 * 60;
            }
            // The minute values go to PackageCreator as strings, which maps their difference to a
            // label; e.g. "09:30" to "10:00" gives 570 and 600, a difference of 30.
            holder.bought_package.setText(
                    PackageCreator(String.valueOf(startMinutes), String.valueOf(endMinutes)));

        }

        @Override
        public int getItemCount() {
            return itemList != null ? itemList.length() : 0;
        }

        /**
         * Reads the first two colon-separated fields as hours and minutes, e.g. "09:30" gives 9 *
         * 60 + 30 = 570, and ignores any further field such as seconds. A value with no colon,
         * such as "10", throws ArrayIndexOutOfBoundsException, and a non-numeric field throws
         * NumberFormatException; either escapes from onBindViewHolder.
         */
        private int toMinutes(String time) {
            String[] parts = time.split(":");
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            CircleImageView person_img;
            TextView begin_time, begin_date, person_info, call_status,bought_package,person_stage,person_field;

            public MyViewHolder(View itemView) {
                super(itemView);

                person_img = itemView.findViewById(R.id.person_img);
                begin_time = itemView.findViewById(R.id.begin_time);
                begin_date = itemView.findViewById(R.id.begin_date);
                person_info = itemView.findViewById(R.id.person_info);
                call_status = itemView.findViewById(R.id.call_status);
                person_stage = itemView.findViewById(R.id.person_stage);
                person_field = itemView.findViewById(R.id.person_field);
                bought_package = itemView.findViewById(R.id.bought_package);
            }
        }


    }

    /**
     * Turns the difference of the two minute values into a package label. A difference of 20, 30 or
     * 45 yields the matching label, and any other difference yields an empty string. A non-numeric
     * part makes parseInt throw NumberFormatException.
     */
    String PackageCreator(String startTime, String endTime) {
        String creator = "";
        switch (Integer.parseInt(endTime) - Integer.parseInt(startTime)) {
            case 20:
                creator = "۲۰ دقیقه ای";
                break;
            case 30:
                creator = "۳۰ دقیقه ای";
                break;
            case 45:
                creator = "۴۵ دقیقه ای";
                break;
        }
        return creator;
    }
}
