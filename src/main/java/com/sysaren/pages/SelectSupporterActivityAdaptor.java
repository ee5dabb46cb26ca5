/*
 * Shows the user's support code with share and copy actions, loads every support record for the
 * token, and lets the user accept, remove or expel supporters. onCreate reads the code and token
 * from the intent extras when there are any, otherwise from AppController preferences, and then
 * calls GetAllSupporters. GetAllSupporters splits the server list: the entry whose mode is accept
 * fills the header (supporterId, supporterPhone, supporterMobile), and every other entry goes into
 * the array behind SupportAdapter. Each action first opens Caution, whose confirm button calls
 * AcceptRejectSupporters, which sends the chosen mode and reloads the list.
 */
package com.sysaren.pages;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.LayoutDirection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.MyClipboardManager;
import com.sysaren.R;
import com.sysaren.databinding.ActivitySelectSupporterBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.utils.ETV_BTN;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectSupporterActivityAdaptor extends AppCompatActivity {
    ActivitySelectSupporterBinding binding;
    /**
     * Sent as the x-api-key header on both requests. It stays empty until onCreate fills it, so
     * onCreate must run before any request.
     */
    String Token = "";
    /**
     * Id and phone of the entry whose mode is accept, as last set by GetAllSupporters. The expel
     * action on tvReject uses them.
     */
    String supporterId = "";
    String supporterPhone = "";
    /**
     * Dialog last opened by Caution. AcceptRejectSupporters dismisses this field on success, so it
     * relies on Caution having run first.
     */
    Dialog dialog;
    SupportAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_supporter);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // When the default locale's display language equals the Persian name, the decor view is
        // forced left-to-right so the layout is not mirrored.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(LayoutDirection.LTR);

        pageSettings("پشتیبان من", R.drawable.ic_profile_circle);
        // The same data has two sources: intent extras when the activity was started with any,
        // otherwise saved preferences. Both branches wire the same three listeners and differ only
        // in where the support code is read from.
        if (getIntent().getExtras() != null) {
            binding.teacherMentorCode.setText(getIntent().getExtras().getString("supportCode"));
            Token = getIntent().getExtras().getString("Token");
            GetAllSupporters();
            // Pull-to-refresh does not reload in place. It finishes this activity and restarts it
            // with the same intent, so onCreate and the first load run again.
            binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    finish();
                    startActivity(getIntent());
                }
            });
            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The code is read again from the extras at click time, not from the text
                    // view.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getIntent().getExtras().getString("supportCode"));
                    startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری"));
                }
            });
            binding.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyClipboardManager clipboardManager = new MyClipboardManager();
                    clipboardManager.copyToClipboard(SelectSupporterActivityAdaptor.this, getIntent().getExtras().getString("supportCode"));
                    AppController.showSnack(SelectSupporterActivityAdaptor.this, view, " کپی شد " + getIntent().getExtras().getString("supportCode"));
                }
            });

        } else {
            // The empty-string defaults give an empty code and an empty token header, not null,
            // when a key is missing.
            binding.teacherMentorCode.setText(AppController.preferences.getString("supportCode", ""));
            Token = AppController.preferences.getString("Token", "");
            GetAllSupporters();
            binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    finish();
                    startActivity(getIntent());
                }
            });
            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, AppController.preferences.getString("supportCode", ""));
                    startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری"));
                }
            });
            binding.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyClipboardManager clipboardManager = new MyClipboardManager();
                    clipboardManager.copyToClipboard(SelectSupporterActivityAdaptor.this, AppController.preferences.getString("supportCode", ""));
                    AppController.showSnack(SelectSupporterActivityAdaptor.this, view, " کپی شد " + AppController.preferences.getString("supportCode", ""));
                }
            });

        }
        // Expel action for the accepted supporter. It uses supporterId and supporterPhone as they
        // stand at click time, and both are empty before the first load returns.
        binding.tvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Caution(supporterId, supporterPhone + " اخراج شود ؟", "deportPending");
            }
        });
    }

    /**
     * Shows the loading view and starts an async GET. Each call creates a new empty array and
     * adapter, so a reload replaces the list instead of appending to it. The adapter holds this
     * same array, and the response fills it before notifyDataSetChanged and setAdapter run, so
     * rows appear only after a successful response.
     */
    void GetAllSupporters() {
        binding.kit.setVisibility(View.VISIBLE);
        JSONArray array = new JSONArray();

        adapter = new SupportAdapter(this, array);
        AndroidNetworking.get("https://api.learnhub.example/api/supportfield/allSupport")
                .addHeaders("x-api-key", Token)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A missing data array and an empty one ([]) are handled the same way: the
                        // header is hidden and the list stays empty.
                        if (response.optJSONArray("data") != null && !String.valueOf(response.optJSONArray("data")).equals("[]")) {
                            binding.linAccepted.setVisibility(View.VISIBLE);

                            for (int i = 0; i < response.optJSONArray("data").length(); i++) {
                                // Example: data [{mode: pending, phone: A}, {mode: accept, phone:
                                // B}] puts only A in the list and shows B in the header. If
                                // several entries have mode accept, the last one wins.
                                if (!response.optJSONArray("data").optJSONObject(i).optString("mode").equals("accept"))
                                    array.put(response.optJSONArray("data").optJSONObject(i));
                                else {
                                    supporterId = response.optJSONArray("data").optJSONObject(i).optString("_id");
                                    supporterPhone = response.optJSONArray("data").optJSONObject(i).optString("phone");
                                    binding.supporterMobile.setText(supporterPhone);
                                }
                            }
                        } else {
                            binding.linAccepted.setVisibility(View.GONE);
                        }

                        // The header stays hidden when no accept entry has set supporterPhone,
                        // even if the data array held entries.
                        if (supporterPhone.isEmpty()) {
                            binding.linAccepted.setVisibility(View.GONE);

                        }

                        // This runs after the loop, so onBindViewHolder already sees
                        // supporterMobile set, and that text decides between confirm and confirmed
                        // on each row.
                        adapter.notifyDataSetChanged();
                        binding.rvSupporters.setAdapter(adapter);
                        binding.srl.setRefreshing(false);
                        binding.kit.setVisibility(View.GONE);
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
     * Opens a confirmation dialog with msg as its label. Cancel only dismisses it; confirm passes
     * id and mode to AcceptRejectSupporters. The modes used are accept and reject from list rows
     * and deportPending from the header.
     */
    void Caution(String id, String msg, String mode) {
        dialog = BaseClass.alertDialog(this, R.layout.dialog_caution, true);
        dialog.show();
        TextView text_label = dialog.findViewById(R.id.text_label);
        text_label.setText(msg);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((ETV_BTN) dialog.findViewById(R.id.confirm)).setText(getString(R.string.taeed));

        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcceptRejectSupporters(id, mode);
            }
        });
    }

    /**
     * Sends a PUT with supportId and mode as body parameters. On success it shows the server's
     * message, closes the dialog and starts a reload. The reload is async, so the lines after
     * GetAllSupporters run before its response arrives.
     */
    void AcceptRejectSupporters(String id, String mode) {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.put("https://api.learnhub.example/api/supportfield/updateEachSupport")
                .addHeaders("x-api-key", Token)
                .addBodyParameter("supportId", id)
                .addBodyParameter("mode", mode)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppController.showSnack(SelectSupporterActivityAdaptor.this, binding.getRoot(), response.optString("message"));
                        dialog.dismiss();
                        GetAllSupporters();
                        binding.nsv.fullScroll(View.FOCUS_DOWN);
                        // For an expel the header phone is cleared here. If the reloaded data then
                        // has no accept entry, the header is hidden and the rows show the confirm
                        // action again.
                        if (mode.equals("deportPending")) {
                            supporterPhone = "";
                            binding.supporterMobile.setText("");
                            binding.nsv.fullScroll(View.FOCUS_UP);
                        }
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On failure the dialog stays open, so the user can confirm again or
                        // cancel.
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fills the toolbar included in the layout: the back arrow calls onBackPressed, the title and
     * icon are set, and the icon is tinted with the select-tab color.
     */
    void pageSettings(String pageName, int pageLogo) {
        View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) toolBar.findViewById(R.id.toolbar_back_title)).setText(pageName);
        ((ImageView) toolBar.findViewById(R.id.toolbar_back_img)).setImageResource(pageLogo);
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));
    }

    /**
     * Lists the non-accepted records held in the JSONArray it was built with. That array is shared
     * with GetAllSupporters, which fills it after construction.
     */
    class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.ViewHolder> {
        Context context;
        JSONArray itemList;

        public SupportAdapter(Context context, JSONArray itemList) {
            this.context = context;
            this.itemList = itemList;
        }

        // Define ViewHolder
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvConfirm;
            TextView tvConfirmed;
            TextView tvRemove;
            TextView tvNumber;

            ViewHolder(View itemView) {
                super(itemView);
                tvRemove = itemView.findViewById(R.id.tvRemove);
                tvNumber = itemView.findViewById(R.id.tvNumber);
                tvConfirm = itemView.findViewById(R.id.tvConfirm);
                tvConfirmed = itemView.findViewById(R.id.tvConfirmed);
            }
        }

        // Inflate Layout and Bind Data to ViewHolder
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.supporter_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SupportAdapter.ViewHolder holder, int position) {
            final JSONObject model = itemList.optJSONObject(position);

            // Whether an accepted supporter exists is read from the header text, not from a field.
            // If one exists, pending and deportPending rows show the confirmed label instead of
            // the confirm button; if not, they show the confirm button.
            if (binding.supporterMobile.getText().toString().isEmpty()) {
                switch (model.optString("mode")) {
                    case "pending":
                    case "deportPending":
                        holder.tvConfirm.setVisibility(View.VISIBLE);
                        holder.tvConfirmed.setVisibility(View.GONE);
                        break;
                }
            } else {
                switch (model.optString("mode")) {
                    case "pending":
                    case "deportPending":
                        holder.tvConfirm.setVisibility(View.GONE);
                        holder.tvConfirmed.setVisibility(View.VISIBLE);
                        break;
                }
            }
            holder.tvNumber.setText(model.optString("phone"));
            // Listeners are set on every bind, so a recycled holder acts on the record now bound
            // to it.
            holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Caution(model.optString("_id"), model.optString("phone") + " تأیید شود ؟", "accept");
                }
            });
            holder.tvRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Caution(model.optString("_id"), model.optString("phone") + " حذف شود ؟", "reject");
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return itemList != null ? itemList.length() : 0;
        }

    }
}
