/*
 * Logs a user in by phone number. onCreate wires a custom on-screen number pad, the terms checkbox
 * and the phone field. checkForm runs on every text or checkbox change and dims or restores the
 * Done key, whose opacity the click handler also reads. Submitting goes through
 * ValidateNumberToLogin, which asks the server whether the number may log in. Authorize then
 * requests a code and, on success, replaces this screen with VerifyCodeActivity, passing the phone
 * number. The binding's log view collects short trace markers along these calls and in
 * getDeviceId2.
 */
package com.sysaren.pages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.animations.Animations_keyboard;
import com.sysaren.databinding.ActivityLoginBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.utils.Util_Interfaces;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    /**
     * Generated binding for activity_login; every method touches it, so it must be set before any
     * listener fires.
     */
    ActivityLoginBinding binding;
    private String mobileNumber = "";
    /**
     * Mirrors the terms checkbox through its listener, but checkForm reads the checkbox itself
     * rather than this field.
     */
    private Boolean AgreementChech = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Keep the left-to-right layout even when the system language is Persian
        String language = Locale.getDefault().getDisplayLanguage();
        if (language.equals("فارسی")) {
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Animates the number pad and its Done key from bottom to top, passing 400L as the timing
        // value.
        Animations_keyboard.getAnimationBottomToTopKeyboard(this,
                binding.layoutKeyboard.linearKeyboard,
                binding.layoutKeyboard.Done,
                400L);
        ThemeApp.setStatusColor(this, R.color.util_status_white_color);

        binding.Rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms-and-conditions PDF in PDFViewer, passing its URL as the "url"
                // extra.
                startActivity(new Intent(LoginActivity.this, PDFViewer.class).putExtra("url", "https://api.app.example/uploads/documents/termsConditions.pdf"));
            }
        });

        setUpKeyBoard();

        // Starts by dimming Done, then shows the terms error if the box is unchecked. If the phone
        // field has no error, the keyboard is hidden. With the box checked the terms error is
        // cleared; with it unchecked the error and a snack are shown instead. A phone error just
        // leaves Done dimmed.
        binding.layoutKeyboard.Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutKeyboard.Done.setAlpha((float) 0.5);
                if (!binding.Agreement.isChecked) {
                    binding.linearErrorTerms.setVisibility(View.VISIBLE);
                }
                if (!binding.Phone.check_error()) {
                    AppController.hideKeyboardFrom(LoginActivity.this, binding.getRoot());
                    if (binding.Agreement.isChecked) {
                        binding.linearErrorTerms.setVisibility(View.GONE);
                        if (binding.layoutKeyboard.Done.getAlpha() == 1) {
                            ValidateNumberToLogin();
                        }
                    } else {
                        binding.layoutKeyboard.Done.setAlpha((float) 0.5);
                        binding.linearErrorTerms.setVisibility(View.VISIBLE);
                        AppController.showSnack(LoginActivity.this, binding.getRoot(), "قوانین را مطالعه و سپس تیک بزنید");
                    }
                } else {
                    binding.layoutKeyboard.Done.setAlpha((float) 0.5);
                }

            }
        });

        // Each checkbox toggle stores the state and re-evaluates the form.
        binding.Agreement.getCheckedListener(new Util_Interfaces.OnChecked() {
            @Override
            public void getValues(boolean check) {
                AgreementChech = check;
                checkForm();
            }
        });


        // Focus goes to the phone field at start, and every text change re-evaluates the form, so
        // Done tracks validity while typing.
        binding.Phone.requestFocus();
        binding.Phone.getTextChange(new Util_Interfaces.OnTextChange() {
            @Override
            public void getTextChange(String text) {
                checkForm();
            }
        });

    }


    /**
     * Labels the ten digit keys through BaseClass.changeNumberStr with true, then makes each key
     * pass its digit to the phone field via change_text; the back key forwards every touch event
     * to back_clear.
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
            public void onClick(View v) {
                binding.Phone.change_text(0);
            }
        });

        binding.layoutKeyboard.key1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.Phone.change_text(1);
            }
        });
        binding.layoutKeyboard.key2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.Phone.change_text(2);
            }
        });
        binding.layoutKeyboard.key3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.Phone.change_text(3);
            }
        });
        binding.layoutKeyboard.key4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.Phone.change_text(4);
            }
        });
        binding.layoutKeyboard.key5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.Phone.change_text(5);
            }
        });
        binding.layoutKeyboard.key6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.Phone.change_text(6);
            }
        });
        binding.layoutKeyboard.key7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.Phone.change_text(7);
            }
        });
        binding.layoutKeyboard.key8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.Phone.change_text(8);
            }
        });
        binding.layoutKeyboard.key9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.Phone.change_text(9);
            }
        });

        // Returning true consumes the whole touch sequence, so back_clear receives the down, move
        // and up events and the key gets no click handling.
        binding.layoutKeyboard.keyback.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.Phone.back_clear(event, 9);
                return true;
            }
        });
    }

    /**
     * Done is at full opacity only when the phone field reports no error, holds at least one
     * character and the terms box is checked; any other case sets it to half. For example, an
     * empty number with the box ticked still gives 0.5. Checking the box also hides the terms
     * error, but unchecking never shows it here.
     */
    private void checkForm() {

        if (binding.Agreement.isChecked) {
            binding.linearErrorTerms.setVisibility(View.GONE);
        }
        if (binding.Phone.isError || binding.Phone.edit_text_number.length() == 0 || !binding.Agreement.isChecked) {
            binding.layoutKeyboard.Done.setAlpha((float) 0.5);
        } else {
            binding.layoutKeyboard.Done.setAlpha(1);
        }

    }

    /**
     * Sends the number, converted with changeNumberStr(…, false), and the deviceId value to
     * setUserPhone; status true continues to Authorize with the same converted number.
     */
    void ValidateNumberToLogin() {
        String deviceId = "";
        Log.e("TAG", "ValidateNumberToLogin: deviceId= " + deviceId);

        // Shows progress and dims Done while the request is in flight; the refusal and
        // network-error paths restore Done to full opacity.
        binding.kit.setVisibility(View.VISIBLE);
        binding.layoutKeyboard.Done.setAlpha((float) 0.5);
        AndroidNetworking.post("https://api.app.example/api/userNumber/setUserPhone")
                .addBodyParameter("phoneNumber", BaseClass.changeNumberStr(binding.Phone.edit_text_number.trim(),false))
                .addBodyParameter("IMEI", deviceId)
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getBoolean throws when status is missing or not a boolean, which lands in
                    // the catch below instead of the refusal branch.
                    if (response.getBoolean("status")) {
                        binding.log.setText(binding.log.getText() + "\ngetDeviceId2: x10");
                        Authorize(BaseClass.changeNumberStr(binding.Phone.edit_text_number.trim(),false));
                    } else {
                        // The server refused the number: re-enable Done, hide progress and show
                        // the refusal snack.
                        binding.layoutKeyboard.Done.setAlpha((float) 1);
                        binding.kit.setVisibility(View.GONE);
                        AppController.showSnack(LoginActivity.this, binding.getRoot(), "این شماره مجاز به ورود نیست");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.kit.setVisibility(View.GONE);
                    AppController.showSnack(LoginActivity.this, binding.getRoot(), "خطایی در ارتباط با سرور به وجود آمده است \u066c مجددا تلاش نمایید");

                }
            }

            @Override
            public void onError(ANError anError) {
                // On a network or HTTP failure, Done is restored and the progress view hidden
                // before the error snack.
                binding.layoutKeyboard.Done.setAlpha((float) 1);
                binding.kit.setVisibility(View.GONE);
                anError.printStackTrace();
                AppController.showSnack(LoginActivity.this, binding.getRoot(), "خطایی در ارتباط با سرور به وجود آمده است \u066c مجددا تلاش نمایید");

            }
        });
    }

    /**
     * Requests a verification code for the already converted phone number; progress is hidden
     * after either response branch and on error.
     */
    void Authorize(String phone) {
        AndroidNetworking.post("https://api.app.example/api/auth/phone-code/preAuth")
                .addBodyParameter("phone", phone)
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                // optBoolean treats a missing or non-boolean status as false, so such a response
                // takes the error branch.
                if (response.optBoolean("status")) {
                    binding.log.setText(binding.log.getText() + "\ngetDeviceId2: x12");
                    // Finishing first drops this screen from the back stack, so leaving the
                    // verification screen does not return to login; the number goes along as the
                    // "phone" extra.
                    finish();
                    startActivity(new Intent(LoginActivity.this, VerifyCodeActivity.class).putExtra("phone", phone));
                } else {
                    binding.log.setText(binding.log.getText() + "\ngetDeviceId2: x13");
                    binding.layoutKeyboard.Done.setAlpha((float) 1);
                    AppController.showSnack(LoginActivity.this, binding.getRoot(), "خطایی در ارتباط با سرور به وجود آمده است \u066c مجددا تلاش نمایید");

                }
                binding.kit.setVisibility(View.GONE);


            }

            // A network failure resets Done and progress without a snack, unlike the failures in
            // ValidateNumberToLogin.
            @Override
            public void onError(ANError anError) {
                binding.log.setText(binding.log.getText() + "\ngetDeviceId2: x14");
                binding.layoutKeyboard.Done.setAlpha((float) 1);
                anError.printStackTrace();
                binding.kit.setVisibility(View.GONE);
            }
        });
    }



    /**
     * On release of the delete key this calls back_clear(true); the event then still goes to the
     * default handling via super.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.e("TAG", "onKeyUp: keyCode = " + keyCode);
        // 67 is the delete key
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == 67) {
                binding.Phone.back_clear(true);
            }
        } else {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                try {
                    if (keyCode == 67) {
                        binding.Phone.back_clear(false);
                    } else {
                        binding.Phone.change_text(Integer.parseInt(keyCode + "") - 7);
                    }
                } catch (Exception ignored) {

                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Picks a device identifier by platform level, and Android 10 and later get the ANDROID_ID.
     * Below that, when permissionPhoneState returns 1, it asks TelephonyManager for getImei on
     * Android 8 and later, or getDeviceId before that. A missing service, a null id or any
     * exception falls back to ANDROID_ID. Without the permission it resets Done and progress,
     * calls ValidateNumberToLogin itself and returns an empty string.
     */
    String getDeviceId2(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.e("TAG", "getDeviceId2: x1");
            binding.log.setText(binding.log.getText() + "\ngetDeviceId2: x1");
            return getAndroidId();

        } else {
            try {
                Log.e("TAG", "getDeviceId2: x2");
                binding.log.setText(binding.log.getText() + "\ngetDeviceId2: x2");

                if (com.sysaren.deming.BaseClass.permissionPhoneState(this) == 1) {
                    Log.e("TAG", "getDeviceId2: x3");
                    binding.log.setText(binding.log.getText() + "\ngetDeviceId2: x3");
                    final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (mTelephony != null && mTelephony.getDeviceId() != null) {
                        binding.log.setText(binding.log.getText() + "\ngetDeviceId2: x4");
                        Log.e("TAG", "getDeviceId2: x4");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            binding.log.setText(binding.log.getText() + "\ngetDeviceId2: x5");
                            Log.e("TAG", "getDeviceId2: x5");
                            return mTelephony.getImei();
                        } else {
                            binding.log.setText(binding.log.getText() + "\ngetDeviceId2: x6");
                            Log.e("TAG", "getDeviceId2: x6");
                            return mTelephony.getDeviceId();
                        }
                    } else {
                        binding.log.setText(binding.log.getText() + "\ngetDeviceId2: x7");
                        Log.e("TAG", "getDeviceId2: x7");
                        return getAndroidId();
                    }
                } else {
                    binding.layoutKeyboard.Done.setAlpha((float) 1);
                    binding.kit.setVisibility(View.GONE);
                    binding.log.setText(binding.log.getText() + "\ngetDeviceId2: x8");
                    Log.e("TAG", "getDeviceId2: x8");
                    ValidateNumberToLogin();
                    return "";
                }
            } catch (Exception e) {
                binding.log.setText(binding.log.getText() + "\ngetDeviceId2: x9");
                Log.e("TAG", "getDeviceId2: x9");
                return getAndroidId();
            }
        }

    }

    /**
     * Reads Settings.Secure.ANDROID_ID; the annotation silences the lint warning about hardware
     * identifiers.
     */
    @SuppressLint("HardwareIds")
    private String getAndroidId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
