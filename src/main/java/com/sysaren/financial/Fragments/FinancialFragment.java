/*
 * Shows one category of financial records in a list. onCreateView inflates the layout, stores its
 * views in static fields and, when the arguments hold a "type", calls getFinancialData. That
 * method shows the loading card and posts the type as JSON with a stored token header. On reply it
 * writes the withdrawn total into FinancialActivity, gives the list a FinancialAdaptor for that
 * type and shows the unsettled total. FinancialAdaptor turns the adapter's object name into one of
 * four view holders, each reading its own fields from one object of the "Docs" array, while
 * onDestroyView and onDetach clear the shared fields only if they still hold this instance's
 * values.
 */
package com.sysaren.financial.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.financial.Activities.FinancialActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is static so that the static getFinancialData can reach the views from the most
 * recent onCreateView. Its response callback uses the views and type that were current when the
 * request was sent. A later instance replaces the fields for all callers.
 */
public class FinancialFragment extends Fragment {
    public static View view;
    public static FragmentActivity activity;
    public static RecyclerView financial_rv;
    public static CardView kit;
    public static TextView sum;
    /**
     * Last type read from the arguments. getFinancialData's parameter has the same name and
     * shadows it, so that method's switch uses the value passed in, not this field.
     */
    public static String type;
    /**
     * Set in onAttach and cast to FragmentActivity in onCreateView, so the host must be a
     * FragmentActivity or that cast throws ClassCastException.
     */
    public static Context context;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment; the
     * category arrives through the arguments Bundle instead.
     */
    public FinancialFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreateView runs, because onCreateView reads it to fill activity.
        FinancialFragment.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Compares identities so that destroying an older instance does not wipe views that a
        // newer instance has since stored in the shared fields.
        if (view == getView()) {
            view = null;
            financial_rv = null;
            kit = null;
            sum = null;
        }
    }

    @Override
    public void onDetach() {
        // Same identity check as onDestroyView: context is cleared together with activity, and
        // only when this instance's activity is the one stored.
        if (activity == getActivity()) {
            activity = null;
            context = null;
        }
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // Each call overwrites the shared fields, so after this any earlier instance's views are
        // no longer reachable from getFinancialData.
        view = inflater.inflate(R.layout.fragment_financial, container, false);
        activity = (FragmentActivity) context;
        kit = view.findViewById(R.id.kit);
        sum = view.findViewById(R.id.sum);
        financial_rv = view.findViewById(R.id.financial_rv);
        financial_rv.setItemAnimator(new DefaultItemAnimator());

        Bundle bundle = this.getArguments();
        // Without arguments no request is sent and the list gets no adapter.
        if (bundle != null) {
            // Falls back to "" when the key is absent or null. A type that matches no case still
            // sends the request, but no adapter or sum is set.
            type = bundle.getString("type", "");
            getFinancialData(type);
        }
        return view;
    }

    /**
     * Static, so it can be called from outside to reload a category. It always works on whichever
     * views the latest onCreateView stored.
     */
    public static void getFinancialData(String type) {
        // No fragment view is left once the last one is destroyed.
        if (kit == null) return;
        kit.setVisibility(View.VISIBLE);
        // Local copies keep the response bound to these views even if a later onCreateView
        // replaces the static fields before the reply arrives.
        final CardView kitView = kit;
        final TextView sumView = sum;
        final RecyclerView rv = financial_rv;
        final Context ctx = context;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts {"type": type} with the token saved under "Token" in preferences as the x-api-key
        // header. Both onResponse and onError end by hiding the loading card.
        AndroidNetworking.post("https://api.learning-app.example/api/financial")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {


                // "withdrawn" is grouped as it comes, so an empty, decimal or beyond-int amount
                // no longer throws. The raw string is also kept in FinancialActivity.harvest_amount.
                if (response.has("withdrawn")) {
                    FinancialActivity.total_amount.setText(BaseClass.splitNumber(response.optString("withdrawn")));
                    // Kept unformatted, unlike the grouped text shown in total_amount, so code
                    // reading harvest_amount gets the server's string unchanged.
                    FinancialActivity.harvest_amount =
                            response.optString("withdrawn");

                }

                // The adapter is chosen by the request parameter
                switch (type) {
                    // Each case pairs an object name with a typeId. FinancialAdaptor.setType
                    // recomputes typeId from the name, so the name decides the row layout. For
                    // example, "onlineCall" gives "onlineCallId", then 4, then voip_item rows.
                    case "onlineCall": {
                        // optJSONArray returns null when "Docs" is missing or not an array; the
                        // adapter then reports zero items.
                        rv.setAdapter(new FinancialAdaptor(ctx, response.optJSONArray("Docs"),
                                "onlineCallId",4));
                        // "totalAmount" is grouped as it comes, like "withdrawn" above, so an
                        // empty, decimal or beyond-int total no longer throws.
                        sumView.setText("مجموع تسویه نشده های این دسته : " + BaseClass.splitNumber(response.optString(
                                "totalAmount")) + " تومان");


                        break;
                    }
                    case "ambassador": {
                        rv.setAdapter(new FinancialAdaptor(ctx, response.optJSONArray("Docs"),
                                "ambassadorId",3));
                        sumView.setText("مجموع تسویه نشده های این دسته : " + BaseClass.splitNumber(response.optString(
                                "totalAmount")) + " تومان");


                        break;
                    }
                    case "consulting": {
                        rv.setAdapter(new FinancialAdaptor(ctx, response.optJSONArray("Docs"),
                                "consultingId",2));
                        sumView.setText("مجموع تسویه نشده های این دسته : " + BaseClass.splitNumber(response.optString(
                                "totalAmount")) + " تومان");

                        break;
                    }
                    case "onlineCourse": {
                        rv.setAdapter(new FinancialAdaptor(ctx, response.optJSONArray("Docs"),
                                "periodMentorId",1));
                        sumView.setText("مجموع تسویه نشده های این دسته : " + BaseClass.splitNumber(response.optString(
                                "totalAmount")) + " تومان");


                        break;
                    }
                    // "shop" and "onlineCourse" share row kind 1 and the shop_course_item layout.
                    // Their object names tell TypeOneViewHolder which nested object supplies the
                    // title.
                    case "shop": {
                        rv.setAdapter(new FinancialAdaptor(ctx, response.optJSONArray("Docs"),
                                "productId",1));
                        sumView.setText("مجموع تسویه نشده های این دسته : " + BaseClass.splitNumber(response.optString(
                                "totalAmount")) + " تومان");

                        break;
                    }
                }
                // Hidden after the switch, so the loading card also goes away when the type
                // matched no case.
                kitView.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                // On failure only the loading card is hidden; the list and sum keep whatever they
                // showed before.
                kitView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * All rows of one adapter share a single layout chosen from objectName. Rows are the objects
     * of itemList in array order.
     */
    public static class FinancialAdaptor extends RecyclerView.Adapter<FinancialAdaptor.MessageViewHolder> {
        Context mContext;
        JSONArray itemList;
        String objectName;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        /**
         * setType overwrites this whenever objectName is one of the four known names, so the
         * constructor value only survives for any other name.
         */
        int typeId;
        /**
         * Position of the row being bound, set just before bindObject so the holders can print pos
         * + 1 as the row number. The holders read it inside the same call, so it matches the row
         * they fill.
         */
        int pos;


        public FinancialAdaptor(Context context, JSONArray itemList, String object_name, int typeId) {
            this.typeId = typeId;
            this.mContext = context;
            this.itemList = itemList;
            this.objectName = object_name;

        }


        @Override
        public int getItemCount() {
            // A null array gives zero rows, so onBindViewHolder is never asked to read from a null
            // itemList.
            return itemList != null ? itemList.length() : 0;
        }

        @Override
        public int getItemViewType(int position) {

            // The result ignores position, so every row of this adapter gets the same view type.
            // Any value other than 1, 2 or 3 falls through to TYPE_4.
            if (setType() == 1) {

                return TYPE_1;

            } else if (setType() == 2) {

                return TYPE_2;

            } else if (setType() == 3) {

                return TYPE_3;

            } else {

                return TYPE_4;

            }

        }

        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);


            // viewType comes from getItemViewType, so only one branch here is ever used for a
            // given adapter.
            if (viewType == TYPE_1) {
                // Here we inflate the corresponding layout of the viewType from earlier.
                View contactView = inflater.inflate(R.layout.shop_course_item, parent, false);

                // Return a new holder instance
                return new TypeOneViewHolder(contactView);
            } else if (viewType == TYPE_2) {
                // Here we inflate the corresponding layout of the viewType from earlier.
                View contactView = inflater.inflate(R.layout.consulting_item, parent, false);

                // Return a new holder instance
                return new TypeTwoViewHolder(contactView);
            } else if (viewType == TYPE_3) {
                // Here we inflate the corresponding layout of the viewType from earlier.
                View contactView = inflater.inflate(R.layout.ambassador_item, parent, false);

                // Return a new holder instance
                return new TypeThreeViewHolder(contactView);
            } else {
                // Here we inflate the corresponding layout of the viewType from earlier.
                View contactView = inflater.inflate(R.layout.voip_item, parent, false);

                // Return a new holder instance
                return new TypeFourViewHolder(contactView);
            }
        }


        @Override
        public void onBindViewHolder(FinancialAdaptor.MessageViewHolder holder, final int position) {
            pos = position;
            // optJSONObject returns null for an entry that is not an object. Every bindObject then
            // skips the row, which keeps whatever texts its views already had.
            JSONObject object = itemList.optJSONObject(position);
            holder.bindObject(object);
        }


        /**
         * Maps objectName to a row kind and stores it in typeId: productId and periodMentorId give
         * 1, consultingId gives 2, ambassadorId gives 3 and onlineCallId gives 4. Any other name
         * returns the constructor's typeId unchanged.
         */
        int setType() {
            switch (objectName) {
                case "productId":
                case "periodMentorId":
                    typeId = 1;
                    break;
                case "consultingId":
                    typeId = 2;
                    break;
                case "ambassadorId":
                    typeId = 3;
                    break;
                case "onlineCallId":
                    typeId = 4;
                    break;

            }
            return typeId;
        }

        public class TypeOneViewHolder extends MessageViewHolder {
            TextView scv_name, scv_count, scv_price, scv_settlement,no;
            CardView scv_card;

            public TypeOneViewHolder(View itemView) {
                super(itemView);
                no = itemView.findViewById(R.id.no);
                scv_card = itemView.findViewById(R.id.scv_card);
                scv_name = itemView.findViewById(R.id.scv_name);
                scv_count = itemView.findViewById(R.id.scv_count);
                scv_price = itemView.findViewById(R.id.scv_price);
                scv_settlement = itemView.findViewById(R.id.scv_settlement);
            }

            public void bindObject(JSONObject object) {

                if (object != null) {
                    // Row numbers are one-based: the row at position 0 shows 1.
                    no.setText(String.valueOf(pos + 1));
                    // optInt yields 0 when "count" is missing or not numeric, so such a row shows
                    // 0.
                    scv_count.setText(String.valueOf(object.optInt("count")));
                    scv_price.setText(AppController.decimalChanger(object.optInt("finalPrice")) + " تومان");
                    // Only the two object names that select this holder set a title. If the nested
                    // object is absent, the name text is left as it was.
                    switch (objectName) {
                        case "productId":
                            if (object.optJSONObject("productId") != null) {
                                scv_name.setText(object.optJSONObject("productId").optString("title"));
                            }
                            break;
                        case "periodMentorId":

                            if (object.optJSONObject("periodMentorId") != null) {
                                scv_name.setText(object.optJSONObject("periodMentorId").optString("name"));
                            }

                            break;
                    }

                    // Any status other than these four leaves the settlement text unchanged.
                    switch (object.optString("status")) {
                        case "outstanding":
                            scv_settlement.setText("تسویه نشده");
                            break;
                        case "pending":
                            scv_settlement.setText("در حال تسویه");
                            break;
                        case "accept":
                            scv_settlement.setText("تسویه شده");
                            break;
                        case "reject":
                            scv_settlement.setText("تسویه رد شده");
                            break;
                    }
                }
            }
        }

        public class TypeTwoViewHolder extends MessageViewHolder {
            TextView no,c_name, c_price, c_harvest, c_settlement, c_hasChannel, c_duration, c_callCount, c_totalSell;
            CardView c_card;

            public TypeTwoViewHolder(View itemView) {
                super(itemView);
                no = itemView.findViewById(R.id.no);
                c_card = itemView.findViewById(R.id.c_card);
                c_name = itemView.findViewById(R.id.c_name);
                c_price = itemView.findViewById(R.id.c_price);
                c_harvest = itemView.findViewById(R.id.c_harvest);
                c_duration = itemView.findViewById(R.id.c_duration);
                c_callCount = itemView.findViewById(R.id.c_callCount);
                c_totalSell = itemView.findViewById(R.id.c_totalSell);
                c_settlement = itemView.findViewById(R.id.c_settlement);
                c_hasChannel = itemView.findViewById(R.id.c_hasChannel);

            }

            public void bindObject(JSONObject object) {
                if (object != null) {

                    // Rows without a consultingId object are left entirely unbound, including the
                    // row number.
                    if (object.optJSONObject("consultingId") != null) {
                        no.setText(String.valueOf(pos + 1));
                        c_totalSell.setText(object.optInt("totalSell") + " عدد");
                        c_name.setText(object.optJSONObject("consultingId").optString("name"));
                        c_price.setText(AppController.decimalChanger(object.optInt("finalPrice")) + " تومان");
                        // The harvest figure comes from the row's own totalPriceMonth, not from
                        // the nested consultingId object.
                        c_harvest.setText(AppController.decimalChanger(object.optInt("totalPriceMonth")) + " تومان");
                        c_duration.setText(object.optJSONObject("consultingId").optInt("duration") + " ماهه");
                        c_callCount.setText(String.valueOf(object.optJSONObject("consultingId").
                                optJSONObject("callId").optInt("callCount")));

                        // optBoolean returns false when "channel" is missing, so the negative
                        // label is shown in that case.
                        if (object.optJSONObject("consultingId").optBoolean("channel")) {
                            c_hasChannel.setText("دارد");
                        } else {
                            c_hasChannel.setText("ندارد");

                        }
                        switch (object.optString("status")) {
                            case "outstanding":
                                c_settlement.setText("تسویه نشده");
                                break;
                            case "pending":
                                c_settlement.setText("در حال تسویه");
                                break;
                            case "accept":
                                c_settlement.setText("تسویه شده");
                                break;
                            case "reject":
                                c_settlement.setText("تسویه رد شده");
                                break;
                        }
                    }

                }
            }
        }

        public class TypeThreeViewHolder extends MessageViewHolder {
            TextView student_sell, family_sell, mentor_sell, teacher_sell, school_sell, institute_sell;
            CardView a_card;

            public TypeThreeViewHolder(View itemView) {
                super(itemView);
                a_card = itemView.findViewById(R.id.c_card);
                family_sell = itemView.findViewById(R.id.family_sell);
                mentor_sell = itemView.findViewById(R.id.mentor_sell);
                school_sell = itemView.findViewById(R.id.school_sell);
                teacher_sell = itemView.findViewById(R.id.teacher_sell);
                student_sell = itemView.findViewById(R.id.student_sell);
                institute_sell = itemView.findViewById(R.id.institute_sell);

            }

            /**
             * Fills six per-group counts from the nested ambassadorId object. Unlike the other
             * holders, it writes no row number and no settlement status.
             */
            public void bindObject(JSONObject object) {

                if (object != null) {

                    if (object.optJSONObject("ambassadorId") != null) {


                        // Each count defaults to 0 when its key is absent, and a unit label
                        // follows the number.
                        student_sell.setText(object.optJSONObject("ambassadorId").optInt("userCount") + " عدد");
                        family_sell.setText(object.optJSONObject("ambassadorId").optInt("familyCount") + " عدد");
                        mentor_sell.setText(object.optJSONObject("ambassadorId").optInt("mentorCount") + " عدد");
                        teacher_sell.setText(object.optJSONObject("ambassadorId").optInt("teacherCount") + " عدد");
                        school_sell.setText(object.optJSONObject("ambassadorId").optInt("schoolBossCount") + " عدد");
                        institute_sell.setText(object.optJSONObject("ambassadorId")
                                .optInt("EducationalInstitutions") + " عدد");
                    }

                }
            }
        }



        public class TypeFourViewHolder extends MessageViewHolder {
            TextView no,v_settlement, v_duration, v_price,v_callStatus,v_finalPrice;
            CardView v_card;

            public TypeFourViewHolder(View itemView) {
                super(itemView);
                no = itemView.findViewById(R.id.no);
                v_card = itemView.findViewById(R.id.v_card);
                v_price = itemView.findViewById(R.id.v_price);
                v_duration = itemView.findViewById(R.id.v_duration);
                v_settlement = itemView.findViewById(R.id.v_settlement);
                v_finalPrice = itemView.findViewById(R.id.v_finalPrice);
                v_callStatus = itemView.findViewById(R.id.v_callStatus);

            }

            /**
             * Binds only when callPaymentId is an object. The final price comes from the row's
             * totalPrice, while duration, price and call status come from
             * callPaymentId.onlineCallPackageId.
             */
            public void bindObject(JSONObject object) {

                if (object != null) {
                    if(object.optJSONObject("callPaymentId") != null) {
                        no.setText(String.valueOf(pos + 1));
                        v_finalPrice.setText(AppController.decimalChanger(object.optInt("totalPrice")) + " تومان");

                        // Same four settlement statuses as the other holders; any other value
                        // leaves the text as it was.
                        switch (object.optString("status")) {
                            case "outstanding":
                                v_settlement.setText("تسویه نشده");
                                break;
                            case "pending":
                                v_settlement.setText("در حال تسویه");
                                break;
                            case "accept":
                                v_settlement.setText("تسویه شده");
                                break;
                            case "reject":
                                v_settlement.setText("تسویه رد شده");
                                break;
                        }
                        if (object.optJSONObject("callPaymentId") != null) {

                            v_duration.setText(object.optJSONObject("callPaymentId").
                                    optJSONObject("onlineCallPackageId").optInt("duration") + " دقیقه ای");
                            v_price.setText(AppController.decimalChanger(object.optJSONObject("callPaymentId").
                                    optJSONObject("onlineCallPackageId").optInt("price")) + " تومان");

                            // The call status label follows the package's status string. Values
                            // outside these five leave the previous text in place.
                            switch (object.optJSONObject("callPaymentId").
                                    optJSONObject("onlineCallPackageId").optString("status")) {

                                case "success":
                                    v_callStatus.setText("موفق");
                                    break;
                                case "reserve":
                                    v_callStatus.setText("رزرو شده");
                                    break;
                                case "technical_issues":
                                    v_callStatus.setText("ناموفق (مشکلات فنی)");
                                    break;
                                case "absenceMentor":
                                    v_callStatus.setText("غیبت مشاور");
                                    break;
                                case "absenceUser":
                                    v_callStatus.setText("غیبت دانش آموز");
                                    break;
                            }

                        }
                    }


                }
            }
        }

        /**
         * Common base, so onCreateViewHolder can return any of the four holders and
         * onBindViewHolder can call bindObject without knowing which one it has.
         */
        public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
            public MessageViewHolder(View itemView) {
                super(itemView);

            }

            abstract void bindObject(JSONObject object);
        }
    }
}
