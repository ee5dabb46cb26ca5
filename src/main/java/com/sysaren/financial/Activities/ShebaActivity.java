/*
 * Lets the user view, type and submit a 24-character bank account code, and shows which bank it
 * belongs to. On start, Information fetches the user record. If the record holds a stored code,
 * the input is hidden and the code is shown in dash-separated groups; otherwise the input stays
 * open for entry. checkSheba looks up the bank from three characters of the code, both when a
 * stored code loads and when the typed text reaches five characters. The confirm button opens
 * Caution, whose confirm calls verifySheba, and the button's alpha serves as the flag that a
 * full-length entry is ready.
 */
package com.sysaren.financial.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.databinding.ActivityShebaBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.pages.ThemeApp;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.Util_Interfaces;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShebaActivity extends AppCompatActivity {
    ActivityShebaBinding binding;
    /**
     * Holds the last typed text that reached exactly 24 characters, and this is what Caution
     * receives on confirm. It keeps that value if the text later shrinks, but the confirm button
     * is then dimmed, so it is not submitted.
     */
    String the_sheba;
    /**
     * Holds the stored code with everything up to and including its last "R" removed, and is used
     * to refill the input when the shown code is cleared.
     */
    String shebaFromPersonInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sheba);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // When the default locale's display-language name equals this fixed string, the whole
        // window is forced to left-to-right layout.
        if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        pageSettings("شماره شبا", R.drawable.menu_wallet);
        // Runs on each text change: it updates the length counter, looks up the bank at five
        // characters, and lights the confirm button only at exactly 24.
        binding.enterSheba.OnGetTextChangeListener(new Util_Interfaces.OnGetTextChangeListener() {
            @Override
            public void getTextChangeListener(String newText) {
                if (!newText.isEmpty()) {
                    binding.shebaLength.setText(newText.length()+"/24");
                    // Reaching exactly five characters triggers a bank lookup with the characters
                    // at indices 2 to 4; for input "12345" the code sent is "345". It fires again
                    // each time the length comes back to five.
                    if( newText.length()==5){
                        String the_sheba = newText;
                        String the_data = the_sheba.substring(2, 5);
                        checkSheba(the_data);
                    }
                    // Only a length of exactly 24 stores the text and raises the button to full
                    // alpha; 23 or 25 characters both leave it at 0.5.
                    if (newText.length() == 24) {
                        binding.shebaConfirm.setAlpha(1);
                        the_sheba = newText;
                    } else {
                        binding.shebaConfirm.setAlpha(.5f);
                    }
                } else {
                    binding.shebaLength.setText("0/24");
                }
            }
        });
        binding.shebaConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission goes ahead only while this button is at alpha 1, which marks a full
                // 24-character entry, and the input reports no error. The input's alpha drops to
                // 0.5 while the dialog is open, and either dialog button sets it back to 1.
                if ( binding.shebaConfirm.getAlpha() == 1) {
                    // check_error belongs to the input's own view class, and a true result stops
                    // submission before any dialog opens.
                    if (!binding.enterSheba.check_error()) {
                        binding.enterSheba.setAlpha(.5f);
                        Caution(the_sheba,"\u0622\u06cc\u0627 \u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627\u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0645\u06cc \u0628\u0627\u0634\u062f \u061f");
                    }
                }
            }
        });
        // Clearing the displayed code switches the page back to edit mode: the input is refilled
        // with the stored code minus its prefix and focused, the keyboard is requested, and the
        // grouped display is hidden.
        binding.enterSheba.getClearListener(new Util_Interfaces.OnClear() {
            @Override
            public void getClear(String value) {
                binding.enterSheba.setVisibility(View.VISIBLE);
                binding.enterSheba.requestFocus();
                binding.enterSheba.setText(shebaFromPersonInfo);
                showKeyboard(ShebaActivity.this.getApplicationContext(), binding.getRoot());
                binding.showSheba.setVisibility(View.GONE);
                binding.label3.setVisibility(View.VISIBLE);
                binding.shebaLength.setVisibility(View.VISIBLE);
            }
        });
        // The user record is fetched only after all listeners are attached.
        Information();
    }
    /**
     * Loads the user's name and any stored code. The kit view is the loading indicator, hidden on
     * success or on error; a response with status false leaves it shown.
     */
    void Information() {
        binding.kit.setVisibility(View.VISIBLE);
        AndroidNetworking.get("https://api.filmportal.example/api/user")
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("status")) {
                    binding.userName.setText(response.optJSONObject("data").optJSONObject("personInfo").optString("firstName") + " " + response.optJSONObject("data").optJSONObject("personInfo").optString("lastName"));
                    binding.label2.setText("شماره شبا شما :");
                    // Only a "sheba" key in personInfo switches the page to display mode; without
                    // it the input, counter and label stay visible for entry.
                    if (response.optJSONObject("data").optJSONObject("personInfo").has("sheba")) {
                        String the_sheba = response.optJSONObject("data").optJSONObject("personInfo").optString("sheba");
                        binding.label3.setVisibility(View.GONE);
                        binding.shebaLength.setVisibility(View.GONE);
                        binding.enterSheba.setVisibility(View.GONE);
                        // Drop everything up to the last "R" of the country prefix and show the digits in groups
                        shebaFromPersonInfo = the_sheba.substring(the_sheba.lastIndexOf("R") + 1);
                        binding.showSheba.setVisibility(View.VISIBLE);
                        // The groups are 2, 4, 4, 4, 4, 4 and 2 characters, covering exactly 24;
                        // the suffix 123456789012345678901234 is shown as
                        // 12-3456-7890-1234-5678-9012-34. A suffix shorter than 24 characters
                        // throws here.
                        binding.showSheba.setText(the_sheba.substring(the_sheba.lastIndexOf("R") + 1).substring(0, 2) + "-"
                                + the_sheba.substring(the_sheba.lastIndexOf("R") + 1).substring(2, 6) + "-"
                                + the_sheba.substring(the_sheba.lastIndexOf("R") + 1).substring(6, 10) + "-"
                                + the_sheba.substring(the_sheba.lastIndexOf("R") + 1).substring(10, 14) + "-"
                                + the_sheba.substring(the_sheba.lastIndexOf("R") + 1).substring(14, 18) + "-"
                                + the_sheba.substring(the_sheba.lastIndexOf("R") + 1).substring(18, 22) + "-"
                                + the_sheba.substring(the_sheba.lastIndexOf("R") + 1).substring(22, 24));
                        // This is the same slice as the typed-text lookup, indices 2 to 4 of the
                        // suffix, so a stored code shows its bank as soon as the page opens.
                        String the_data = the_sheba.substring(the_sheba.lastIndexOf("R") + 1).substring(2, 5);
                        checkSheba(the_data);
                    }
                    binding.kit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Only the first element of the response array is read. An empty array, as for a code that
     * names no bank, clears the bank name and shows the placeholder logo.
     */
    void checkSheba(String data) {
        binding.kit.setVisibility(View.VISIBLE);
        // The three characters are appended to the query string as they are.
        AndroidNetworking.get("https://api.filmportal.example/api/financial/checkSheba?sheba=" + data)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                // A first element that is not a JSON object makes optJSONObject return null, and
                // the next line then throws.
                JSONObject bank = response.length() > 0 ? response.optJSONObject(0) : new JSONObject();
                binding.bankName.setText(bank.optString("BankName"));
                // Glide shows the placeholder while loading and also when loading fails, including
                // when the avatar value is missing.
                Glide.with(ShebaActivity.this.getApplicationContext()).load(bank.optString("BankAvatar")).placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder).into(binding.bankLogo);
                binding.kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Opens the confirmation dialog showing msg. Its cancel button restores the input's alpha, and
     * its confirm button submits sheba.
     */
    void Caution(String sheba,String msg) {
        final AlertDialog dialog = BaseClass.alertDialog(this, R.layout.dialog_caution, true);
        dialog.show();
        ETV_BTN confirm = dialog.findViewById(R.id.confirm);
        TextView text_label = dialog.findViewById(R.id.text_label);
        text_label.setText(msg);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.enterSheba.setAlpha(1);
                dialog.dismiss();
            }
        });
        // The confirm label comes from a string resource and replaces the layout's own text.
        confirm.setText(getString(R.string.titleBtnSheba));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // verifySheba dims the input to 0.5 before it returns, and the next line sets it
                // back to 1 while the request is still pending.
                verifySheba(sheba);
                binding.enterSheba.setAlpha(1);
                dialog.dismiss();
            }
        });
    }
    /**
     * Sends the code in a PUT request as a JSON body of the form {"sheba": data}, showing the kit
     * view until a response or error arrives.
     */
    void verifySheba(String data) {
        binding.kit.setVisibility(View.VISIBLE);
        JSONObject obj = new JSONObject();
        try {
            obj.put("sheba", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.enterSheba.setAlpha(.5f);
        AndroidNetworking.put("https://api.filmportal.example/api/financial/verifySheba").addJSONObjectBody(obj)
                .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                binding.enterSheba.setAlpha(1);
                binding.kit.setVisibility(View.GONE);
                // Success is judged only by the message text. Only this exact message keeps the
                // page open and shows it in a snackbar; any other response, including one with
                // status false and a different message, closes the activity.
                if (response.optString("message").equals("شماره شبای وارد شده اشتباه است")) {
                    AppController.showSnack(ShebaActivity.this,binding.getRoot(),response.optString("message"));
                } else {
                    finish();
                }
            }
            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
                // On an error the input stays dimmed and no message is shown to the user.
                binding.enterSheba.setAlpha(.5f);
                binding.kit.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Asks the input method to show the keyboard implicitly for the given root view.
     */
    void showKeyboard(Context context, View root) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(root, InputMethodManager.SHOW_IMPLICIT);
    }
    /**
     * Sets up the shared toolbar: back calls onBackPressed, the title and icon are filled in, and
     * the icon is tinted with the selected-tab color.
     */
    void pageSettings(String title, int icon) {
        View view = binding.getRoot();
        final View toolbar = view.findViewById(R.id.toolBar);
        toolbar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) toolbar.findViewById(R.id.toolbar_back_title)).setText(title);
        ((ImageView) toolbar.findViewById(R.id.toolbar_back_img)).setImageResource(icon);
        BaseClass.setTintImage(((ImageView) toolbar.findViewById(R.id.toolbar_back_img)), BaseClass.getColor(this, R.color.util_select_tab));
    }
}
