/*
 * Shows call packages (call length, price and active state) as list rows and sends each row's
 * button by role. For a mentor, an active package opens the calendar screen at once. For other
 * roles, the server's payment check must pass first. Mentors also get an edit control that opens a
 * dialog for the package's price and active flag. On submit, the price is checked against the
 * server's allowed range for that duration, and only then is the built JSON handed to the
 * OnEditCallPackage callback. The activeStatus field links the dialog's switch to its submit
 * button.
 */
package com.sysaren.onlineCall.Other;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.onlineCall.VoipEventCalendar.VoipCalendarActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CallBannerAdapter extends RecyclerView.Adapter<CallBannerAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    List<VoipPackageItem> itemList;
    /**
     * role and mentorId are passed as extras to VoipCalendarActivity, and role is compared with
     * "mentor" at both bind and click time.
     */
    String role, mentorId, selectedDate;
    Context context;
    /**
     * Constructor-supplied view that PriceControl uses as the anchor for hiding the keyboard and
     * for its snackbars.
     */
    View view;
    OnEditCallPackage onEditCallPackage;
    /**
     * Static, so it holds whichever edit dialog was opened last; each EditDialog call replaces it.
     */
    public static Dialog editDialog;
    /**
     * Switch state of the open edit dialog. EditDialog seeds it, the switch listener updates it
     * and the submit handler reads it.
     */
    boolean activeStatus;

    public CallBannerAdapter(Context context, List<VoipPackageItem> itemList, OnEditCallPackage onEditCallPackage, String role, String selectedDate, String mentorId, View view) {
        this.view =view;
        this.role = role;
        this.context = context;
        this.mentorId = mentorId;
        this.itemList = itemList;
        this.selectedDate = selectedDate;
        this.onEditCallPackage = onEditCallPackage;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_list_call_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VoipPackageItem dataItem = itemList.get(position);
        holder.callTime.setText("تماس " + dataItem.getCallTime() + " دقیقه ای");
        holder.price.setText(AppController.decimalChanger(dataItem.getPrice()) + " تومان");
        if (dataItem.active) {
            holder.active_status.setText("فعال");
            holder.active_status.setTextColor(context.getResources().getColor(R.color.md_green_500));
        } else {
            holder.active_status.setText("غیر فعال");
            holder.active_status.setTextColor(context.getResources().getColor(R.color.md_red_500));
        }

        // Only the mentor role shows the edit control and relabels the button; other roles keep
        // the layout's own settings.
        if (role.equals("mentor")){
            holder.edit_package.setVisibility(View.VISIBLE);
            holder.btnConfirm.setText("انتخاب تاریخ");
        }

        holder.edit_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Id, flag, price and duration are read from the item bound to this row.
                EditDialog(dataItem.getId(), dataItem.isActive(), dataItem.getPrice(), dataItem.getCallTime());
            }
        });

        holder.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An inactive package never leads to the calendar for any role. Mentors go
                // straight there, while other roles wait for the server's payment check.
                if (dataItem.isActive()) {
                    if (role.equals("mentor")) {
                        context.startActivity(new Intent(context, VoipCalendarActivity.class).putExtra("role", role).putExtra("MentorId", mentorId).putExtra("callPackageId", dataItem.getId()));
                    }
                    else {
                        CheckWalletBalance(dataItem.getId(), v);
                    }
                } else {
                    AppController.showSnack(context,v, "این پکیج غیر فعال می باشد");
                }



            }
        });

    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView active_status, edit_package, btnConfirm, callTime,price;

        ViewHolder(View itemView) {
            super(itemView);
            active_status = itemView.findViewById(R.id.active_status);
            edit_package = itemView.findViewById(R.id.edit_package);
            btnConfirm = itemView.findViewById(R.id.btnConfirm);
            callTime = itemView.findViewById(R.id.call_time);
            price = itemView.findViewById(R.id.price);
        }
    }


    /**
     * Posts the package id with the stored token. A true "status" opens the calendar with the same
     * extras as the mentor path, a false one shows the server's "message", and a network error is
     * only logged.
     */
    void CheckWalletBalance(String packageId, View view) {
        JSONObject object = new JSONObject();
        try {
            object.put("onlineCallPackageId", packageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.service.example/api/callPayment/paymentCheck").addHeaders("x-api-key", AppController.preferences.getString("Token", "")).addJSONObjectBody(object).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("status")) {
                    context.startActivity(new Intent(context, VoipCalendarActivity.class).putExtra("role", role).putExtra("MentorId", mentorId).putExtra("callPackageId", packageId));
                } else {
                   AppController.showSnack(context,view,response.optString("message"));
                }
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
            }
        });
    }


    /**
     * Builds and shows a fresh dialog prefilled from the package. Submitting validates the price
     * locally and then passes it to PriceControl along with the JSON body for the edit.
     */
    void EditDialog(String id, boolean active, int price, int duration) {
        editDialog = new Dialog(context);
        editDialog.requestWindowFeature(1);
        editDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        editDialog.setContentView(R.layout.dialog_edit_package);
        editDialog.setCancelable(true);
        // Child views are looked up only after setContentView, so the lookups below depend on this
        // ordering.
        editDialog.show();

        TextView label = editDialog.findViewById(R.id.label);
        TextInputEditText mentor_price = editDialog.findViewById(R.id.mentor_price);
        TextView edit_package = editDialog.findViewById(R.id.edit_package);
        SwitchCompat active_switch = editDialog.findViewById(R.id.active_switch);
        TextView active_status = editDialog.findViewById(R.id.active_status);
        label.setText("نوع بسته : " + duration + " دقیقه ای");
        if (active) {
            active_switch.setChecked(true);
            active_status.setText("فعال");
            active_status.setTextColor(context.getResources().getColor(R.color.md_green_500));
        } else {
            active_switch.setChecked(false);
            active_status.setText("غیر فعال");
            active_status.setTextColor(context.getResources().getColor(R.color.md_red_500));
        }
        mentor_price.setText(AppController.decimalChanger(price));
        // Without this seed, a submit that never touched the switch would send whatever the
        // previous dialog left behind.
        activeStatus = active;
        active_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activeStatus = isChecked;
                if (isChecked) {
                    active_status.setText("فعال");
                    active_status.setTextColor(context.getResources().getColor(R.color.md_green_500));
                } else {
                    active_status.setText("غیر فعال");
                    active_status.setTextColor(context.getResources().getColor(R.color.md_red_500));
                }
            }
        });
        edit_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank field is rejected here before any JSON is built or any request is sent.
                if (!(mentor_price.getText().toString().trim().isEmpty())) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("duration", duration);
                        object.put("isActive", activeStatus);
                        // Commas are stripped, so a grouped value such as 150,000 is stored as
                        // "150000". The price goes into the JSON as a string but is parsed to an
                        // int for the range check.
                        object.put("price", mentor_price.getText().toString().trim().replaceAll(",", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Non-numeric text, or a number beyond int range, throws here. The field
                        // then shows an error and no request is made.
                        PriceControl(duration, Integer.parseInt(mentor_price.getText().toString().trim().replaceAll(",", "")), id, object);
                    } catch (NumberFormatException e) {
                        mentor_price.setError("مبلغ نامعتبر است");
                    }

                } else {
                    mentor_price.setError("مبلغ نمی تواند خالی باشد");
                }

            }
        });

    }

    /**
     * Fetches the allowed price ranges and picks the first item whose duration matches. The edit
     * is passed to the callback only if the price lies inside that item's inclusive
     * priceFrom..priceTo range.
     */
    void PriceControl(int duration, int price, String id, JSONObject object) {
        AndroidNetworking.get("https://api.service.example/api/model/onlineCall").addHeaders("x-api-key", AppController.preferences.getString("Token", "")).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Hides the keyboard before any outcome is shown.
                AppController.hideKeyboardFrom(context,view);
                // Stays -1 when no item has this duration, so the price is then rejected.
                int index=-1;
                for (int i=0; i< response.optJSONObject("data").optJSONArray("items").length(); i++){
                    if (response.optJSONObject("data").optJSONArray("items").optJSONObject(i).optInt("duration")==duration) {

                        index=i;
                        break;
                    }
                }

                // Both bounds are inclusive. For example, with priceFrom 100000 and priceTo
                // 500000, a price of 150000 or 500000 passes, while 600000 is rejected.
                if (index>=0 && price>=response.optJSONObject("data").optJSONArray("items").optJSONObject(index).optInt("priceFrom") && price<=response.optJSONObject("data").optJSONArray("items").optJSONObject(index).optInt("priceTo")){
                    onEditCallPackage.OnEdit(id, object);
                }
                else
                {
                    AppController.showSnack(context,view,"مبلغ برای این زمان غیر مجاز است");
                }

            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                // Unlike CheckWalletBalance, a network failure here is also reported to the user.
                AppController.showSnack(context,view,"خطا در ارتباط با سرور");
            }
        });

    }
}
