/*
 * Lets the user type a four-digit SMS code on an in-app keypad and checks it with the server for
 * the phone passed in the intent extras. Each keypad key sends its digit to smsCode, and the
 * change listener makes the Done button fully opaque only at four digits; Done's click uses that
 * alpha as its flag. Verify posts the phone and code. On success it stores the returned token in
 * preferences under Token, the key SelectSupporterActivityAdaptor later reads, and moves on to
 * SplashActivity. Back and Change both lead to LoginActivity.
 */
package com.sysaren.pages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.LayoutDirection;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.animations.Animations_keyboard;
import com.sysaren.databinding.ActivityVerifyCodeBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.utils.Util_Interfaces;

import java.util.Locale;

import org.json.JSONObject;

public class VerifyCodeActivity extends AppCompatActivity {

    ActivityVerifyCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_code);

        // The phone comes from the extra named phone and is shown through
        // BaseClass.changeNumberStr. Verify sends the raw extra, not the shown text.
        binding.tvMobile.setText(BaseClass.changeNumberStr(getIntent().getStringExtra("phone"), true));
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
            getWindow().getDecorView().setLayoutDirection(LayoutDirection.LTR);

        // Starts the keypad's entrance animation through Animations_keyboard. setUpKeyBoard then
        // labels and wires its keys.
        Animations_keyboard.getAnimationBottomToTopKeyboard(this, binding.layoutKeyboard.linearKeyboard, binding.layoutKeyboard.Done, 400L);
        setUpKeyBoard();

        ThemeApp.setStatusColor(this, R.color.util_status_white_color);
        // Runs as the code changes. At exactly four characters Done becomes fully opaque, and any
        // other length drops it to half. Example: three digits give 0.5, a fourth gives 1, and
        // backspace gives 0.5 again.
        binding.smsCode.setChangeListener(new Util_Interfaces.OnCodeVerifyFilled() {
            @Override
            public void getCodeVerifyFilled(String code) {
                if (code.length() == 4)
                    binding.layoutKeyboard.Done.setAlpha((float) 1);
                else
                    binding.layoutKeyboard.Done.setAlpha((float) 0.5);
            }
        });
        binding.layoutKeyboard.Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two gates apply: smsCode must report no error, and the alpha must be exactly 1.
                // The alpha is 1 only after four digits and before Verify starts; Verify drops it
                // to 0.5, so repeated taps during the request do nothing.
                if (!binding.smsCode.check_error()) {
                    if (binding.layoutKeyboard.Done.getAlpha() == 1) {
                        AppController.hideKeyboardFrom(VerifyCodeActivity.this, binding.getRoot());
                        Verify(getIntent().getExtras().getString("phone"), binding.smsCode.getText().toString().trim());
                    }
                }
            }
        });
        binding.Call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer with a fixed number filled in. ACTION_DIAL needs no call
                // permission and does not place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+15550100100", null)));
            }
        });
        binding.Change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is finished, so leaving LoginActivity does not reopen it.
                finish();
                startActivity(new Intent(VerifyCodeActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * Labels the ten keys with digits passed through BaseClass.changeNumberStr, and makes each key
     * send its own int digit to smsCode.change_text. Each label must stay paired with the digit
     * its key sends.
     */
    private void setUpKeyBoard() {
        binding.layoutKeyboard.tvKey1.setText(BaseClass.changeNumberStr("1", true));
        binding.layoutKeyboard.tvKey2.setText(BaseClass.changeNumberStr("2", true));
        binding.layoutKeyboard.tvKey3.setText(BaseClass.changeNumberStr("3", true));
        binding.layoutKeyboard.tvKey4.setText(BaseClass.changeNumberStr("4", true));
        binding.layoutKeyboard.tvKey5.setText(BaseClass.changeNumberStr("5", true));
        binding.layoutKeyboard.tvKey6.setText(BaseClass.changeNumberStr("6", true));
        binding.layoutKeyboard.tvKey7.setText(BaseClass.changeNumberStr("7", true));
        binding.layoutKeyboard.tvKey8.setText(BaseClass.changeNumberStr("8", true));
        binding.layoutKeyboard.tvKey9.setText(BaseClass.changeNumberStr("9", true));
        binding.layoutKeyboard.tvKey0.setText(BaseClass.changeNumberStr("0", true));

        binding.layoutKeyboard.key0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.smsCode.change_text(0);
            }
        });
        binding.layoutKeyboard.key1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.smsCode.change_text(1);
            }
        });
        binding.layoutKeyboard.key2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.smsCode.change_text(2);
            }
        });
        binding.layoutKeyboard.key3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.smsCode.change_text(3);
            }
        });
        binding.layoutKeyboard.key4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.smsCode.change_text(4);
            }
        });
        binding.layoutKeyboard.key5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.smsCode.change_text(5);
            }
        });
        binding.layoutKeyboard.key6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.smsCode.change_text(6);
            }
        });
        binding.layoutKeyboard.key7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.smsCode.change_text(7);
            }
        });
        binding.layoutKeyboard.key8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.smsCode.change_text(8);
            }
        });
        binding.layoutKeyboard.key9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.smsCode.change_text(9);
            }
        });

        // Backspace uses a touch listener instead of a click listener and hands every MotionEvent
        // to smsCode.back_clear. Returning true consumes the touch, so no click fires.
        binding.layoutKeyboard.keyback.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding.smsCode.back_clear(motionEvent, 9);
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        startActivity(new Intent(VerifyCodeActivity.this, LoginActivity.class));
    }

    /**
     * Shows the loading view and dims Done before the async POST, which blocks further Done taps.
     */
    void Verify(String phone, String code) {
        binding.kit.setVisibility(View.VISIBLE);
        binding.layoutKeyboard.Done.setAlpha((float) 0.5);

        AndroidNetworking.post("https://api.learnhub.example/api/auth/phone-code/verify")
                .addBodyParameter("phone", phone)
                .addBodyParameter("code", code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // the response carries the auth token, so only the status is logged
                        Log.e("TAG", "onResponse: status = " + response.optBoolean("status"));
                        // The status flag decides success. On success data.token is saved with
                        // apply, which updates the preferences in memory at once and writes to
                        // disk in the background, and this screen is replaced by SplashActivity.
                        if (response.optBoolean("status")) {
                            AppController.editor.putString("Token", response.optJSONObject("data").optString("token"));
                            AppController.editor.apply();
                            finish();
                            startActivity(new Intent(VerifyCodeActivity.this, SplashActivity.class));
                        } else {
                            // A wrong code keeps Done at 0.5 until the change listener reports
                            // four digits again. check_equal_code is called on smsCode before the
                            // message is shown.
                            binding.layoutKeyboard.Done.setAlpha((float) 0.5);
                            binding.kit.setVisibility(View.GONE);
                            binding.smsCode.check_equal_code();
                            AppController.showSnack(VerifyCodeActivity.this, binding.getRoot(), "کد وارد شده نامعتبر است !");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network or server failure only resets the keypad state. No message is
                        // shown and the entered code is kept.
                        anError.printStackTrace();
                        binding.layoutKeyboard.Done.setAlpha((float) 0.5);
                        binding.kit.setVisibility(View.GONE);
                    }
                });
    }
}
