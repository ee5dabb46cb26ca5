/*
 * Lists the products of one mentor, identified by extras in the launching intent, and lets the
 * viewer delete a product after confirming. getMyProducts fetches the list with the stored token
 * and rebuilds the adapter on each success. It runs from onCreate, from onResume, from
 * pull-to-refresh and after a successful delete. The add-product button and the adapter's last
 * flag are enabled only when the mentor id equals the stored userID, so one screen serves both the
 * owner and other viewers. The kit view is shown while a request runs and hidden in its callbacks.
 */
package com.sysaren.shop;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.MyProductsActivityBinding;
import com.sysaren.databinding.UtilDialogBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class MentorTeacherProductsActivity extends AppCompatActivity implements OnDeleteProductListener {
    MyProductsActivityBinding binding;
    /**
     * Both default to empty strings, so a launch without extras requests products with an empty
     * userId and shows the title prefix alone.
     */
    String mentorId = "", mentorName = "";
    /**
     * Kept as a field so the dialog's button listeners can dismiss it.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.my_products_activity);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        // When the default locale's display language equals this name, the whole window is forced
        // to left-to-right layout regardless of the locale's own direction.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            mentorId = bundle.getString("mentorId", "");
            mentorName = bundle.getString("mentorName", "");
        }


        pageSettings("محصولات " + mentorName, R.drawable.main_cart);
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMyProducts();
            }
        });
        // onResume also calls getMyProducts, so the first launch sends two requests; each success
        // replaces the adapter, so whichever response arrives last decides the list.
        getMyProducts();

    }

    @Override
    public void OnDelete(String id) {
        // delete Product
        UtilDialogBinding binding_dialog = (UtilDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.util_dialog, null, false);
        alertDialog = BaseClass.alertDialog(this, binding_dialog, true);
        alertDialog.show();
        binding_dialog.dialogRadiosDynamic.setVisibility(View.VISIBLE);
        binding_dialog.dialogRadiosDynamic.title.setText("حذف محصول");
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setText("حذف شود");
        binding_dialog.dialogRadiosDynamic.desc.setVisibility(View.GONE);
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setVisibility(View.VISIBLE);
        // Cancel and the "no" button both only dismiss the dialog and hide the kit view, leaving
        // the list as it was.
        binding_dialog.dialogRadiosDynamic.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                binding.kit.setVisibility(View.GONE);
            }
        });
        binding_dialog.dialogRadiosDynamic.done_btn_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                binding.kit.setVisibility(View.VISIBLE);
                // On a response with status true the list is fetched again so the deleted item
                // disappears; otherwise the server's message is shown in a snackbar.
                AndroidNetworking.delete("https://api.shop-service.example/api/product/deleteProduct?itemId=" + id)
                        .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                        .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        if (response.optBoolean("status")) {
                            getMyProducts();
                        } else
                            AppController.showSnack(MentorTeacherProductsActivity.this, binding.getRoot(), response.optString("message"));
                        // Runs after getMyProducts, so on success it hides the indicator that call
                        // has just shown while the refetch is still pending.
                        binding.kit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        binding.kit.setVisibility(View.GONE);
                    }
                });
            }
        });
        binding_dialog.dialogRadiosDynamic.done_btn.setText("نه");
        binding_dialog.dialogRadiosDynamic.done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void OnLoadMore(int lastPosition) {
    }

    /**
     * Refetching on resume picks up a product added in CreateProductActivity once the user comes
     * back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMyProducts();
    }

    void getMyProducts() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.shop-service.example/api/product/getProducts?userId=" + mentorId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Parsing tolerates a missing data object or items array: items falls back to an
                // empty array, so the adapter always gets a non-null array. noData is shown when
                // data is absent, equals {}, or has no items. For example, data {"items":[]} gives
                // length 0 and noData visible, while a single item hides it.
                JSONObject data = response.optJSONObject("data");
                JSONArray items = data != null && data.optJSONArray("items") != null ? data.optJSONArray("items") : new JSONArray();
                if (data != null && !data.toString().equals("{}")) {
                    if (items.length() > 0) {
                        binding.noData.setVisibility(View.GONE);
                    } else
                        binding.noData.setVisibility(View.VISIBLE);
                } else
                    binding.noData.setVisibility(View.VISIBLE);

                // The layout manager is recreated on every response; a span count of 1 gives a
                // single-column list.
                binding.myProductsList.setHasFixedSize(true);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(MentorTeacherProductsActivity.this, 1);
                binding.myProductsList.setLayoutManager(gridLayoutManager);
                // Hidden first so every response resets it; it is shown again only for the owner,
                // where its click opens CreateProductActivity.
                binding.addProduct.setVisibility(View.GONE);
                if (mentorId.equals(AppController.preferences.getString("userID", ""))) {
                    binding.addProduct.setVisibility(View.VISIBLE);
                    binding.addProduct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MentorTeacherProductsActivity.this,CreateProductActivity.class));
                        }
                    });
                }
                // A new adapter replaces the old one each time. The last argument repeats the
                // owner check above.
                PersonalShopAdaptor mainAdaptor = new PersonalShopAdaptor(MentorTeacherProductsActivity.this, items,
                        "MyProducts", MentorTeacherProductsActivity.this, false, true, true, true, mentorId.equals(AppController.preferences.getString("userID", "")));
                binding.myProductsList.setAdapter(mainAdaptor);
                binding.kit.setVisibility(View.GONE);
                binding.srl.setRefreshing(false);

            }

            // On failure only the indicators are cleared; the previous adapter and noData state
            // stay as they were.
            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.srl.setRefreshing(false);
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Wires the shared toolbar: back calls onBackPressed, the title is set, and the icon is set
     * and then tinted with the util_select_tab color.
     */
    void pageSettings(String title, int img) {
        final View toolBar = binding.getRoot().findViewById(R.id.toolBar);
        toolBar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView titleView = toolBar.findViewById(R.id.toolbar_back_title);
        titleView.setText(title);
        ImageView logoView = toolBar.findViewById(R.id.toolbar_back_img);
        logoView.setImageResource(img);
        BaseClass.setTintImage(toolBar.findViewById(R.id.toolbar_back_img), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
