/*
 * Shows one shop product fetched by id and lets the user buy or open it, rate it, report it,
 * comment on it, share it and follow its author. The id comes from a deep-link query or an intent
 * extra. GetProductById fills the screen, stores the author id, file link and image link in
 * fields, wires the share, sample and author-profile taps, then calls hasFollow. The Buy button
 * either posts a payment or, when the caller marks the product as owned, opens the stored file in
 * PDFViewer. Rating, following and reporting each send one request with the stored Token as the
 * x-api-key header and update the views from the reply's status flag.
 */
package com.sysaren.shop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.sysaren.AppController;
import com.sysaren.DialogPlusAdaptor;
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.allComments.Activities.ProductCommentActivity;
import com.sysaren.databinding.ShowProductBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.explorer.activities.ProfileTeacherMentorActivity;
import com.sysaren.financial.Activities.WalletActivity;
import com.sysaren.pages.ThemeApp;
import com.sysaren.showImageFullScreen.ShowImageFullScreen;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_DIALOG_REPORT;
import com.sysaren.utils.Util_Interfaces;

import java.util.Locale;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import omid.code.item.Tools.UsefullAssets;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowProduct extends AppCompatActivity {
    /**
     * Holds the most recently opened rating or Caution dialog; the listeners of both dismiss
     * through this field at click time.
     */
    Dialog dialog;
    ShowProductBinding binding;

    /**
     * reason holds the chosen report title. originFile and urlImage are filled from the loaded
     * product and read by the Buy, Caution and full-screen image taps. productId is the product on
     * screen.
     */
    String reason = "", originFile = "", productId = "", urlImage = "";
    ShowProduct showProduct;
    /**
     * True when the caller is the orders or products list, so Buy opens the file instead of
     * paying.
     */
    private boolean isBuy = false;
    /**
     * Author id from the loaded product. It is sent by the follow requests and the profile tap,
     * and compared with the stored userID to hide Follow and show Alert.
     */
    private String mentorId = "";
    /**
     * Mirrors the server's follow state for the author. It is set from successful replies and from
     * a failed check, and decides whether a tap follows or unfollows.
     */
    private boolean hasFollow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below, since every listener and request callback
        // writes to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.show_product);
        showProduct = ShowProduct.this;

        ThemeApp.setStatusColor(ShowProduct.this, R.color.util_status_white_color);


        // When the device's display language name reads as Persian, the window is forced
        // left-to-right; Caution repeats the same check for its own window.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
           getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // A deep link carrying ?productId=42 yields productId 42. A productId intent extra read
        // below replaces it, so the extra wins when both are present.
        Uri data = getIntent().getData();
        if (data != null && data.isHierarchical()) {
            if (showProduct != null) {
                if (data.getQueryParameter("productId") != null) {
                    String queryProductId = data.getQueryParameter("productId");
                    productId = queryProductId;
                }
            }
        }

        // Both list pages mark the product as owned and switch the Buy button's label and icon to
        // the viewing state.
        if (getIntent().hasExtra("pageName") && getIntent().getStringExtra("pageName").equals("MyOrders")) {
            isBuy = true;
            binding.Buy.setText("مشاهده");
            binding.Buy.setDrawable(R.drawable.ic_baseline_description_24);
        }
        if (getIntent().hasExtra("productId")) {
            productId = getIntent().getStringExtra("productId");
        }

        if (getIntent().hasExtra("pageName") && getIntent().getStringExtra("pageName").equals("MyProducts")) {
            isBuy = true;
            binding.Buy.setText("مشاهده");
            binding.Buy.setDrawable(R.drawable.ic_baseline_description_24);
        }

        // Each tap picks its request from hasFollow, which stays false until a check or follow
        // request succeeds.
        binding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasFollow) {
                    unFollowThisUser();
                } else {
                    followThisUser();
                }

            }
        });
        // Runs once per creation with the id resolved above. The share, sample and author-profile
        // taps only get listeners once this load succeeds.
        GetProductById(productId);
        binding.Buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Owned products open originFile in PDFViewer. Other products go through the
                // payment request, whose reply may still lead to the file or the wallet through
                // Caution.
                if (isBuy) {
                    startActivity(new Intent(showProduct, PDFViewer.class).putExtra("url", originFile));
                } else {
                    BuyProductById(productId);
                }


            }
        });

        binding.Alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportDialog(productId);
            }
        });

        binding.Comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ShowProduct.this, ProductCommentActivity.class)
                        .putExtra("productId", productId));
            }
        });

        // Opens the product image full screen with a shared-element transition on productImg named
        // imgParent, passing urlImage from the last successful load.
        binding.cardviewShowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShowProduct.this, ShowImageFullScreen.class);
                intent.putExtra("imgProfilex", "imgParent");
                intent.putExtra("url", urlImage);
                intent.putExtra("isCircle", false);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(ShowProduct.this, binding.productImg, "imgParent");
                startActivity(intent, options.toBundle());

            }
        });

        // This button is only visible when the loaded product's rate is zero, and it is hidden
        // again after a successful rating.
        binding.setCourseRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSetRateCommentDialog();
            }
        });
    }


    /**
     * Opens the review dialog with the bar preset to the current star value and sends the picked
     * value on Done. Cancel only dismisses, so nothing is sent or changed.
     */
    void showSetRateCommentDialog() {
        dialog = BaseClass.alertDialog(ShowProduct.this, R.layout.dialog_add_review, true);
        dialog.show();

        TextView rate_creator_name = dialog.findViewById(R.id.rate_creator_name);
        rate_creator_name.setText(getString(R.string.rate_creator_name));

        // The creator role line of the shared review layout is hidden on this screen.
        TextView txt = dialog.findViewById(R.id.rate_creator_roll);
        txt.setVisibility(View.GONE);

        MaterialRatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
        rating_bar.setRating(binding.onlineCourseRateStar.getRating());
        TextView txtDesc = dialog.findViewById(R.id.desc);

        txtDesc.setText(getString(R.string.descDialogRateProduct));
        ETV_BTN Done = dialog.findViewById(R.id.Done);
        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating float is passed as text, so 3.5 becomes "3.5", and setRateForPeriod
                // parses it back.
                setRateForPeriod(String.valueOf(rating_bar.getRating()));
                dialog.dismiss();
            }
        });
        View cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Updates the stars and count before the server answers, then posts the rate with the product
     * id. A failed status or a network error restores the value shown before the change.
     */
    void setRateForPeriod(String rate) {

        // Captured before the views change so both callbacks can roll back to it.
        Float oldRate = binding.onlineCourseRateStar.getRating();


        // For rate "4.0" the count shows (4.0) and the bar shows four stars at once.
        binding.onlineCourseRateNumber.setText("(" + Float.parseFloat(rate) + ")");
        binding.onlineCourseRateStar.setRating(Float.parseFloat(rate));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rate", rate);
            jsonObject.put("productId", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.app.example/api/productRate/rate")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // On success the same value is written again and the rate button hides, so it
                // cannot be tapped again on this screen.
                if (response.optBoolean("status")) {
                    binding.onlineCourseRateNumber.setText("(" + Float.parseFloat(rate) + ")");
                    binding.setCourseRate.setVisibility(View.GONE);
                    binding.onlineCourseRateStar.setRating(Float.parseFloat(rate));
                    Toast.makeText(ShowProduct.this, "با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    // The rollback text comes from String.valueOf(oldRate), so an old value of 0
                    // shows as (0.0).
                    binding.onlineCourseRateStar.setRating(oldRate);
                    binding.onlineCourseRateNumber.setText("(" + String.valueOf(oldRate) + ")");

                    Toast.makeText(ShowProduct.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(ANError error) {
                binding.onlineCourseRateStar.setRating(oldRate);
                binding.onlineCourseRateNumber.setText("(" + String.valueOf(oldRate) + ")");
                error.printStackTrace();
            }
        });

    }


    /**
     * Loads the product and shows the kit progress view while waiting; every outcome hides it. A
     * reply without data.item only shows the server message, leaving the fields empty and the
     * share, sample and profile taps unwired.
     */
    void GetProductById(String pId) {

        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.app.example/api/model/product/" + pId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                // Both levels are checked because every read below goes through data.item.
                if (response.optJSONObject("data") == null || response.optJSONObject("data").optJSONObject("item") == null) {
                    binding.kit.setVisibility(View.GONE);
                    Toast.makeText(ShowProduct.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The toolbar gets its title here, so the toolbar back arrow is wired only after a
                // successful load.
                pageSettings(response.optJSONObject("data").optJSONObject("item").optString("title"), R.drawable.ic_shopping_cart);

                // Hidden first and shown only for a zero rate. A missing rate comes back from
                // optDouble as NaN, which never equals zero, so the button stays hidden in that
                // case.
                binding.setCourseRate.setVisibility(View.GONE);
                if (Float.parseFloat("" + response.optJSONObject("data").optJSONObject("item").optDouble("rate")) == 0) {
                    binding.setCourseRate.setVisibility(View.VISIBLE);
                }

                binding.onlineCourseRateStar.setRating(Float.parseFloat(
                        "" + response.optJSONObject("data").optJSONObject("item").optDouble("rate")));

                // Title, author, caption, lesson, price and counts all pass through
                // BaseClass.changeNumberStr with true before display.
                binding.Name.setText(BaseClass.changeNumberStr(response.optJSONObject("data").optJSONObject("item").optString("title"), true));
                binding.MainWriter.setText(BaseClass.changeNumberStr(response.optJSONObject("data").optJSONObject("item").optString("author"), true));
                binding.personName.setText(BaseClass.changeNumberStr(response.optJSONObject("data").optJSONObject("item").optString("author"), true));
                Log.e("TAG", "onResponse: item o1 = " + response.optJSONObject("data")
                        .optJSONObject("item"));
                Glide.with(ShowProduct.this).load(response.optJSONObject("data").optJSONObject("item").optJSONObject("personId").optString("avatar"))
                        .error(R.drawable.ic_holder_circle).circleCrop()
                        .into(binding.avatar);

                binding.Description.setText(BaseClass.changeNumberStr(response.optJSONObject("data").optJSONObject("item").optString("caption"), true));
                binding.MainLesson.setText(BaseClass.changeNumberStr(response.optJSONObject("data").optJSONObject("item").optString("titleLesson"), true));
                // optInt gives 0 for a missing price. The number is formatted by decimalChanger
                // before the currency suffix is appended.
                binding.MainPrice.setText(BaseClass.changeNumberStr(AppController.decimalChanger(response.optJSONObject("data").optJSONObject("item").optInt("price")) + " تومان", true));

                binding.downloadCount.setText(BaseClass.changeNumberStr("تعداد دانلود : " + response.optJSONObject("data").optJSONObject("item").optInt("sellCount"), true));
                binding.MainPaye.setText(BaseClass.changeNumberStr(response.optJSONObject("data").optJSONObject("item").optJSONObject("educationalStageId").optString("title"), true));
                binding.MainField.setText(BaseClass.changeNumberStr(response.optJSONObject("data").optJSONObject("item").optJSONObject("educationalFieldId").optString("title"), true));
                // Stored so the full-screen viewer opens the same image that productImg shows.
                urlImage = response.optJSONObject("data").optJSONObject("item").optString("avatar");
                Glide.with(ShowProduct.this).load(response.optJSONObject("data").optJSONObject("item").optString("avatar"))
                        .error(R.drawable.ic_placeholder).into(binding.productImg);

                // The listener keeps the whole response and rebuilds the share text on each tap
                // from the title, the caption and a product info link ending in the item's _id.
                binding.Share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // AppController.menuDialog is a shared static slot. Each share tap
                        // replaces it with a new dialog whose item clicks do nothing.
                        AppController.menuDialog = DialogPlus.newDialog(showProduct)
                                .setAdapter(new DialogPlusAdaptor(showProduct,
                                        response.optJSONObject("data").optJSONObject("item").optString("title"),
                                        showProduct.getResources().getString(R.string.share_product_msg),
                                        "نام محصول : ",
                                        response.optJSONObject("data").optJSONObject("item").optString("title")
                                                + "\n" + response.optJSONObject("data").optJSONObject("item")
                                                .optString("caption") + "\nhttps://api.app.example/api/product/info/"
                                                + response.optJSONObject("data").optJSONObject("item").optString("_id")))
                                .setContentBackgroundResource(R.drawable.bg_dialog_plus)
                                .setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                    }
                                })
                                .setCancelable(true)
                                .setExpanded(false, LinearLayout.LayoutParams.WRAP_CONTENT)
                                .create();
                        AppController.menuDialog.show();
                    }
                });


                // Opens samplePdf with any app that handles ACTION_VIEW when
                // UsefullAssets.isTextValid accepts it; otherwise it shows the NoSample toast.
                binding.ESample.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UsefullAssets.isTextValid(response.optJSONObject("data").optJSONObject("item").optString("samplePdf")))
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.optJSONObject("data").optJSONObject("item").optString("samplePdf"))));
                        else
                            UsefullAssets.Toast_Print(showProduct, R.string.NoSample);
                    }
                });
                // originFile is the link that Buy and Caution later hand to PDFViewer.
                originFile = response.optJSONObject("data").optJSONObject("item").optString("originPdf");
                mentorId = response.optJSONObject("data").optJSONObject("item").optJSONObject("personId").optString("id");
                // Report is offered only for products whose author is not the signed-in user.
                if (!AppController.preferences.getString("userID", "").equals(mentorId))
                    binding.Alert.setVisibility(View.VISIBLE);

                binding.linearUserInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ShowProduct.this, ProfileTeacherMentorActivity.class)
                                .putExtra("MentorId", mentorId));
                    }
                });
                // Must run after mentorId is set above, since the follow check sends it.
                hasFollow();

                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks the server whether the stored user follows the author and sets the Follow button to
     * match. The button is hidden first and shown only on a true status, then hidden again when
     * the user is the author. On a network error it stays hidden and hasFollow becomes false.
     */
    void hasFollow() {

        binding.follow.setVisibility(View.GONE);

        AndroidNetworking.get("https://api.app.example/api/vipUserFollow/getFollowUserCheck?" +
                        "userId=" + AppController.preferences.getString("userID", "") +
                        "&followUserId=" + mentorId)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("status")) {
                    binding.follow.setVisibility(View.VISIBLE);

                    if (AppController.preferences.getString("userID", "").equals(mentorId)) {
                        binding.follow.setVisibility(View.GONE);
                    }

                    // is_follow from data.item sets both the field and the button style; a missing
                    // value reads as false.
                    hasFollow = response.optJSONObject("data").optJSONObject("item").optBoolean("is_follow");
                    if (hasFollow) {
                        binding.follow.setText("دنبال می کنید");
                        binding.follow.setBackgroundColor(true);
                    } else {
                        binding.follow.setBackgroundColor(false);
                        binding.follow.setText("دنبال کردن");
                    }
                }
            }

            @Override
            public void onError(ANError anError) {
                hasFollow = false;
            }
        });

    }

    /**
     * Disables Follow until the reply, so repeated taps cannot send overlapping requests; it is
     * re-enabled on response and on error alike.
     */
    void unFollowThisUser() {

        binding.follow.setEnabled(false);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("followUserId", mentorId);
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The {userId} and {followUserId} placeholders in the query string are filled by the path
        // parameters below.
        AndroidNetworking.get("https://api.app.example/api/vipUserFollow/unFollowUser?userId={userId}&followUserId={followUserId}")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addPathParameter("followUserId", mentorId)
                .addPathParameter("userId", AppController.preferences.getString("userID", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // The state flips to not-followed only on a true status; otherwise the
                        // label, style and field stay as they were.
                        if (response.optBoolean("status")) {
                            hasFollow = false;
                            binding.follow.setBackgroundColor(false);
                            binding.follow.setText("دنبال کردن");
                        }
                        binding.follow.setEnabled(true);
                    }

                    @Override
                    public void onError(ANError error) {
                        binding.follow.setEnabled(true);
                    }
                });
    }

    /**
     * Posts the follow pair as JSON. As with unfollow, the button is locked during the request,
     * and the state becomes followed only on a true status.
     */
    void followThisUser() {
        binding.follow.setEnabled(false);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("followUserId", mentorId);
            jsonObject.put("userId", AppController.preferences.getString("userID", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post("https://api.app.example/api/vipUserFollow/followUser")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            binding.follow.setText("دنبال می کنید");
                            hasFollow = true;
                            binding.follow.setBackgroundColor(true);
                        }
                        binding.follow.setEnabled(true);
                    }

                    @Override
                    public void onError(ANError error) {
                        binding.follow.setEnabled(true);
                    }
                });
    }

    /**
     * Posts the product id as a form field and routes the reply. Success offers the purchases
     * page, two exact server messages offer the file or the wallet, and any other message is shown
     * as a toast.
     */
    void BuyProductById(String pId) {
        binding.kit.setVisibility(View.VISIBLE);

        Log.e("TAG", "BuyProductById: ");

        AndroidNetworking.post("https://api.app.example/api/productPayment")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .addBodyParameter("productId", pId)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("TAG", "onResponse: response = " + response);

                if (response.optBoolean("status"))
                    Caution("خرید شما با موفقیت انجام شد", "رفتن به صفحه خریدهای شما");
                else {
                    // Matching is on the exact message text, so any other wording falls through to
                    // the toast.
                    switch (response.optString("message")) {
                        case "قبلا محصول را خریداری کرده اید":
                            Caution(response.optString("message"), "باز کردن فایل");
                            break;
                        case "اعتبار شما کافی نیست":
                            Caution(response.optString("message"), "خرید اعتبار");
                            break;
                        default:
                            Toast.makeText(ShowProduct.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                            break;

                    }

                }

                // Hidden after the dialog or toast is shown, on the response path as on the error
                // path.
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                binding.kit.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Shows the report dialog for this product. Cancel dismisses it, and done sends the picked
     * title to the report endpoint with type shop.
     */
    void ReportDialog(String productId) {
        // Default title before a choice is made; getValues replaces it with the picked one.
        reason = "Fraud";

        AlertDialog dialog_report = BaseClass.alertDialog(ShowProduct.this, R.layout.util_dialog, true);
        // A transparent window background lets only the layout's own shape show.
        dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog_report.show();
        final ETV_DIALOG_REPORT dialogReport = dialog_report.findViewById(R.id.dialogReport);
        dialogReport.setVisibility(View.VISIBLE);
        dialogReport.setTexts(getString(R.string.choiseReports), getString(R.string.descReport));
        dialogReport.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_report.dismiss();
            }
        });
        dialogReport.getDoneOnClickListener(new Util_Interfaces.OnReport() {
            @Override
            public void getValues(String reportStr) {
                // A dimmed button means a report request is already in flight
                if (dialogReport.done_btn.getAlpha() == 1) {
                    reason = reportStr;
                    // Dimmed here and set back to full opacity on a failed status or an error,
                    // which reopens the guard above.
                    dialogReport.done_btn.setAlpha(.5f);
                    AndroidNetworking.post("https://api.app.example/api/report/newReport")
                            .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                            .addBodyParameter("productId", productId)
                            .addBodyParameter("type", "shop")
                            .addBodyParameter("reportTitle", reason)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // Success closes the dialog and a failed status keeps it open
                                    // for another try; in both cases the server message is shown
                                    // as a snackbar.
                                    if (response.optBoolean("status")) {
                                        dialogReport.setVisibilityProgressBar(View.GONE);
                                        dialog_report.dismiss();
                                    } else {
                                        dialogReport.setVisibilityProgressBar(View.GONE);
                                        dialogReport.done_btn.setAlpha(1f);
                                    }

                                    AppController.showSnack(ShowProduct.this, binding.getRoot(), response.optString("message"));
                                }

                                @Override
                                public void onError(ANError error) {
                                    // A network error closes the dialog without a snackbar.
                                    error.printStackTrace();
                                    dialogReport.done_btn.setAlpha(1f);
                                    dialog_report.dismiss();
                                }
                            });
                }
            }
        });
    }


    /**
     * Full-screen, non-cancelable dialog that shows msg and a confirm button labelled btnTxt. Back
     * presses and outside taps do not close it; only cancel or a recognised confirm label does.
     */
    void Caution(String msg, final String btnTxt) {
        dialog = new Dialog(showProduct);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_caution);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        dialog.setCancelable(false);
        dialog.show();

        TextView title = dialog.findViewById(R.id.title);
        title.setText(msg);

        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        confirm.setText(btnTxt);
        View cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The confirm action is chosen by the button label
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three cases are exactly the labels BuyProductById passes; any other label
                // leaves the dialog open and does nothing.
                switch (btnTxt) {
                    case "خرید اعتبار":
                        dialog.dismiss();
                        startActivity(new Intent(showProduct, WalletActivity.class));
                        break;
                    case "باز کردن فایل":
                        dialog.dismiss();
                        // Uses originFile from the loaded product, the same link the owned-state
                        // Buy button opens.
                        startActivity(new Intent(ShowProduct.this, PDFViewer.class).putExtra("url", originFile));
                        break;
                    case "رفتن به صفحه خریدهای شما":
                        dialog.dismiss();
                        startActivity(new Intent(showProduct, MyPurchasesActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets the toolbar's title and icon, tints the icon with util_select_tab, and makes its back
     * arrow act like the system back.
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
        BaseClass.setTintImage(((ImageView) toolBar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(ShowProduct.this, R.color.util_select_tab));
    }

}
