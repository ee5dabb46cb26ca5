/*
 * Runs the launch screen. It plays a reveal animation, then walks a chain of authenticated
 * requests that decides which screen opens next. With no saved token each step waits three seconds
 * and opens the intro. Otherwise GetAppUpdate may show an update dialog, RemainingDay caches
 * account details in shared preferences, and CheckStep routes by the registration step the server
 * reports. A failed request swaps the loading animation for the loginFailed view and stops the
 * chain, leaving the login and support buttons for the user. The saved token and the remainingTime
 * field are the state these steps share.
 */
package com.sysaren.pages;

import android.animation.Animator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sysaren.AppController;
import com.sysaren.PDFViewer;
import com.sysaren.R;
import com.sysaren.app.DateTimeApp;
import com.sysaren.databinding.ActivitySplashBinding;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.intro.IntroActivity;
import com.sysaren.registerAccountData.activities.RegisterStep1Activity;
import com.sysaren.registerAccountData.activities.RegisterStep2Activity_Academy;
import com.sysaren.registerAccountData.activities.RegisterStep2Activity_Family;
import com.sysaren.registerAccountData.activities.RegisterStep2Activity_Mentor;
import com.sysaren.registerAccountData.activities.RegisterStep2Activity_School;
import com.sysaren.registerAccountData.activities.RegisterStep2Activity_Student;
import com.sysaren.registerAccountData.activities.RegisterStep2Activity_Teacher;
import com.sysaren.utils.ETV_BTN;
import com.sysaren.utils.ETV_BTN_EMPTY;
import com.sysaren.verification_national_card.VerificationNationalCardActivity;

import io.codetail.animation.ViewAnimationUtils;

import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Leaves itself by calling finish() before starting the next screen, so that screen replaces the
 * splash on the back stack and back does not return here.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Data-binding handle for activity_splash, set in onCreate; the request callbacks use it to
     * hide animationView and show loginFailed, so they depend on setContentView having run.
     */
    ActivitySplashBinding binding;

    /**
     * Integer value of expirePackageDate parsed by RemainingDay. It stays 0 when the response
     * lacks that key, and CheckStep reads it for step 2.
     */
    int remainingTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DateTimeApp.setFontDateTimePicker(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        ThemeApp.setStatusColor(this, R.color.util_status_green_color);
        // Forces left-to-right layout when the default locale's display language equals this name,
        // overriding whatever direction that locale would give the window.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // When offline, AppController.CheckNetwork is called and the request chain is not started
        // here.
        if (!AppController.isOnline()) {
            AppController.CheckNetwork(this);
        } else {
            GetAppUpdate();
        }
        // Fallback exit shown alongside loginFailed; it replaces the splash with LoginActivity.
        binding.goLogin.setOnClickListener(v -> {
            finish();
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        });
        // Opens the dialer prefilled with the support number; ACTION_DIAL needs no call permission
        // because the user still places the call.
        binding.callSupport.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.fromParts("tel", "+15550100100", null))));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        final View myView = binding.awesomeCard;
        Log.e("TAG", "onStart: myView = " + myView);
        // post delays the measurement until after layout. Run directly in onStart, the view's
        // bounds would still be zero, and so would the reveal radius.
        myView.post(() -> {
            // Center of the card, built from getLeft/getRight and getTop/getBottom, which are
            // positions within the parent.
            int cx = (myView.getLeft() + myView.getRight()) / 2;
            int cy = (myView.getTop() + myView.getBottom()) / 2;

            // Distance from the center to the farther edge on each axis, so the circle ends at the
            // far corner. Example: left 0, right 400, top 0, bottom 600 give cx 200, cy 300, dx
            // 200, dy 300 and finalRadius = hypot(200, 300) ≈ 360.6.
            int dx = Math.max(cx, myView.getWidth() - cx);
            int dy = Math.max(cy, myView.getHeight() - cy);
            float finalRadius = (float) Math.hypot(dx, dy);

            // Grows a circle from radius 0 to finalRadius over one second. Because this runs in
            // onStart, it replays each time the activity comes back to the foreground.
            Animator animator =
                    ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, finalRadius);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(1000L);
            animator.start();

            AnimationSet set = new AnimationSet(false);
            RotateAnimation rotateAnimation = new RotateAnimation(
                    0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setRepeatMode(Animation.RESTART);
            set.addAnimation(rotateAnimation);
            Animation aniFade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha);
            aniFade.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
        });
    }

    /**
     * Logs back presses and returns false without calling the superclass, reporting the key as not
     * handled by this method.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.v("Bck", "back pressed");
        }
        return false;
    }

    /**
     * Last link of the chain. It asks the server which registration step the token's account has
     * reached and opens the matching screen. It is reached from RemainingDay's timer.
     */
    void CheckStep() {
        // With an empty or absent token no request is sent. The 3000 ms countdown ticks every 1000
        // ms, ignores the ticks, and on finish replaces the splash with the intro screen.
        if (AppController.preferences.getString("Token", "").isEmpty()) {
            CountDownTimer mCountDownTimer = new CountDownTimer(3000, 1000) {

                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    finish();
                    startActivity(new Intent(SplashActivity.this, IntroActivity.class));
                }
            };
            mCountDownTimer.start();
        } else {
            // The saved token travels in the x-api-key header; HIGH priority asks the networking
            // library to run this request ahead of queued lower-priority ones.
            AndroidNetworking.get("https://api.service.example/api/auth/phone-code/CheckToken")
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.v("CheckStep", String.valueOf(response));
                            // A false or missing status, which optBoolean reads as false, shows
                            // the server's message and the loginFailed view instead of navigating.
                            if (response.optBoolean("status")) {
                                String step = response.optJSONObject("data").optString("step");
                                // Routes on the step string. A value with no matching case does
                                // nothing, so the splash stays where it is.
                                switch (step) {
                                    case "0":
                                        finish();
                                        startActivity(new Intent(SplashActivity.this, RegisterStep1Activity.class));
                                        break;
                                    case "1":
                                        // Step 1 picks the second registration screen by account
                                        // class; support, admin and any unlisted class open
                                        // nothing.
                                        String personClass = response.optJSONObject("data").optString("class");
                                        switch (personClass) {
                                            case "user":
                                                finish();
                                                startActivity(new Intent(SplashActivity.this, RegisterStep2Activity_Student.class));
                                                break;
                                            case "family":
                                                finish();
                                                startActivity(new Intent(SplashActivity.this, RegisterStep2Activity_Family.class));
                                                break;
                                            case "mentor":
                                                finish();
                                                startActivity(new Intent(SplashActivity.this, RegisterStep2Activity_Mentor.class));
                                                break;
                                            case "teacher":
                                                finish();
                                                startActivity(new Intent(SplashActivity.this, RegisterStep2Activity_Teacher.class));
                                                break;
                                            case "support":
                                                break;
                                            case "educationalInstitutions":
                                                finish();
                                                startActivity(new Intent(SplashActivity.this, RegisterStep2Activity_Academy.class));
                                                break;
                                            case "schoolBoss":
                                                finish();
                                                startActivity(new Intent(SplashActivity.this, RegisterStep2Activity_School.class));
                                                break;
                                            case "admin":
                                                break;
                                        }
                                        break;
                                    case "2":
                                        if (remainingTime > 0) {
                                            finish();
                                            startActivity(new Intent(SplashActivity.this, Base.class));
                                        } else {
                                            finish();
                                            startActivity(new Intent(SplashActivity.this, Base.class));
                                        }
                                        break;
                                    // Steps 3 to 5 show the caution dialog with the server's
                                    // message, and the step string selects what its confirm button
                                    // does.
                                    case "3":
                                        Caution(response.optString("message"), "3");
                                        break;
                                    case "4":
                                        Caution(response.optString("message"), "4");
                                        break;
                                    case "5":
                                        Caution(response.optString("message"), "5");
                                        break;
                                    // Step 6 sends the user to national card verification.
                                    case "6":
                                        finish();
                                        startActivity(new Intent(SplashActivity.this, VerificationNationalCardActivity.class));
                                        break;
                                }
                            } else {
                                AppController.showSnack(SplashActivity.this, binding.getRoot(), response.optString("message"));
                                binding.animationView.setVisibility(View.GONE);
                                binding.loginFailed.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // Errors are logged and the loading animation is swapped for the
                            // loginFailed view. No navigation happens, so the splash remains
                            // until the user acts.
                            Log.e("TAG", "onError: error = " + anError.getMessage());
                            anError.printStackTrace();
                            binding.animationView.setVisibility(View.GONE);
                            binding.loginFailed.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * Shows the caution dialog for steps 3, 4 and 5. Despite its name, time carries the server
     * message placed in text_label. The cancel button is hidden, and a step other than these three
     * leaves confirm with no listener set here.
     */
    void Caution(String time, String step) {
        AlertDialog cDialog = BaseClass.alertDialog(SplashActivity.this, R.layout.dialog_caution, false);
        // show() comes before the findViewById calls because an AlertDialog installs its content
        // views only when it is first created by showing.
        cDialog.show();
        cDialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        TextView title = cDialog.findViewById(R.id.title);
        TextView text_label = cDialog.findViewById(R.id.text_label);
        text_label.setText(time);
        ETV_BTN confirm = cDialog.findViewById(R.id.confirm);
        switch (step) {
            case "3":
                title.setText("خروج از برنامه");
                confirm.setText("خروج از برنامه");
                confirm.setOnClickListener(v -> {
                    cDialog.dismiss();
                    // finishAffinity closes the activities in this task, then System.exit(0) ends
                    // the process.
                    finishAffinity();
                    System.exit(0);
                });
                break;
            case "4":
                title.setText("تماس با پشتیبانی");
                confirm.setText("تماس با پشتیبانی");
                confirm.setOnClickListener(v -> {
                    cDialog.dismiss();
                    // Closes the dialog and opens the dialer with the support number; the splash
                    // stays open beneath it.
                    startActivity(new Intent(Intent.ACTION_DIAL,
                            Uri.fromParts("tel", "+15550100100", null)));
                });
                break;
            case "5":
                title.setText("ارسال مدارک");
                confirm.setText("ارسال مدارک");
                confirm.setOnClickListener(v -> {
                    cDialog.dismiss();
                    // Replaces the caution dialog with a second one that offers a download of the
                    // required documents and a way to send them.
                    AlertDialog dialog = BaseClass.alertDialog(this, R.layout.whatsapp, false);
                    dialog.show();
                    TextView titleDialog = dialog.findViewById(R.id.title);
                    titleDialog.setText(getString(R.string.okAccount));
                    ETV_BTN Download = dialog.findViewById(R.id.Download);
                    ETV_BTN Send = dialog.findViewById(R.id.Send);
                    // Download opens PDFViewer with the file address in the url extra. This dialog
                    // is not dismissed, so it is still there when the viewer closes.
                    Download.setOnClickListener(view -> startActivity(new Intent(SplashActivity.this, PDFViewer.class).putExtra("url", "https://api.service.example/uploads/files/EducationPapers.pdf")));
                    Send.findViewById(R.id.Send).setOnClickListener(view -> {
                        // A smsto: URI with ACTION_SENDTO targets a conversation with that number.
                        // setPackage limits resolution to the named app, and createChooser wraps
                        // the intent with an empty title.
                        Uri uri = Uri.parse("smsto:09000000000");
                        Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                        i.setPackage("com.whatsapp");
                        startActivity(Intent.createChooser(i, ""));
                    });
                });
                break;
        }

    }

    /**
     * Middle link of the chain. It fetches the user's profile, caches it in shared preferences,
     * records the package expiry, and after three more seconds hands over to CheckStep.
     */
    void RemainingDay() {
        if (AppController.preferences.getString("Token", "").isEmpty()) {
            CountDownTimer mCountDownTimer = new CountDownTimer(3000, 1000) {

                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    finish();
                    startActivity(new Intent(SplashActivity.this, IntroActivity.class));
                }
            };
            mCountDownTimer.start();
        } else {
            AndroidNetworking.get("https://api.service.example/api/package/getUserInfo")
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.v("RemainingDay", String.valueOf(response));
                            try {
                                if (response.optBoolean("status")) {
                                    // Profile fields are cached only when personInfo exists.
                                    // walletBalance and _id use the throwing getters, so if either
                                    // is missing a JSONException is raised and caught below before
                                    // commit is reached. Each optional field is guarded by has().
                                    if (response.optJSONObject("data").has("personInfo")) {
                                        AppController.editor.putInt("balance", response.optJSONObject("data").optJSONObject("personInfo").getInt("walletBalance"));
                                        if (response.optJSONObject("data").optJSONObject("personInfo").has("avatar"))
                                            AppController.editor.putString("personAvatar", response.optJSONObject("data").optJSONObject("personInfo").getString("avatar"));

                                        // personName is stored as first name, a space and last
                                        // name, and only when both keys exist; for example A and B
                                        // give "A B".
                                        if (response.optJSONObject("data").optJSONObject("personInfo").has("firstName") && response.optJSONObject("data").optJSONObject("personInfo").has("lastName"))
                                            AppController.editor.putString("personName",
                                                    response.optJSONObject("data").optJSONObject("personInfo").getString("firstName") + " " +
                                                            response.optJSONObject("data").optJSONObject("personInfo").getString("lastName"));

                                        if (response.optJSONObject("data").optJSONObject("personInfo").has("phone"))
                                            AppController.editor.putString("personPhone", response.optJSONObject("data").optJSONObject("personInfo").getString("phone"));


                                        if (response.optJSONObject("data").optJSONObject("personInfo").has("class"))
                                            AppController.editor.putString("role", response.optJSONObject("data").optJSONObject("personInfo").getString("class"));

                                        AppController.editor
                                                .putString("userID", response.optJSONObject("data").optJSONObject("personInfo").getString("_id"))
                                                .commit();
                                        AppController.editor.apply();
                                    }
                                    // expirePackageDate must be an integer string.
                                    // Integer.parseInt turns "30" into 30, while "30.5" or an
                                    // empty string throws NumberFormatException, which the catch
                                    // turns into the loginFailed view.
                                    if (response.optJSONObject("data").has("expirePackageDate")) {
                                        remainingTime = Integer.parseInt(response.optJSONObject("data").optString("expirePackageDate"));
                                    }
                                    // The three-second wait keeps the splash visible. The token is
                                    // checked again in onFinish, so if it was cleared in the
                                    // meantime the intro opens instead of CheckStep.
                                    CountDownTimer mCountDownTimer = new CountDownTimer(3000, 1000) {

                                        public void onTick(long millisUntilFinished) {

                                        }

                                        public void onFinish() {
                                            if (AppController.preferences.getString("Token", "").isEmpty()) {
                                                finish();
                                                startActivity(new Intent(SplashActivity.this, IntroActivity.class));
                                            } else {
                                                Log.v("checkToken", "token present");
                                                CheckStep();
                                            }
                                        }
                                    };
                                    mCountDownTimer.start();
                                } else {
                                    AppController.showSnack(SplashActivity.this, binding.getRoot(), response.optString("message"));
                                    binding.animationView.setVisibility(View.GONE);
                                    binding.loginFailed.setVisibility(View.VISIBLE);
                                }
                            } catch (NumberFormatException | JSONException e) {
                                e.printStackTrace();
                                binding.animationView.setVisibility(View.GONE);
                                binding.loginFailed.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.e("TAG", "onError: error = " + anError.getMessage());
                            anError.printStackTrace();
                            binding.animationView.setVisibility(View.GONE);
                            binding.loginFailed.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }


    /**
     * First link of the chain, called from onCreate only when online. It asks for update
     * information, then either shows the update dialog or moves on to RemainingDay.
     */
    void GetAppUpdate() {
        if (AppController.preferences.getString("Token", "").isEmpty()) {
            CountDownTimer mCountDownTimer = new CountDownTimer(3000, 1000) {

                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    finish();
                    startActivity(new Intent(SplashActivity.this, IntroActivity.class));
                }
            };
            mCountDownTimer.start();
        } else {
            AndroidNetworking.get("https://api.service.example/api/updateApp/getUpdateApp")
                    .addHeaders("x-api-key", AppController.preferences.getString("Token", ""))
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("TAG", "onResponse: response= " + response);
                            // The update dialog appears only when data.item is an object; any
                            // other response shape, including a missing data, goes straight to
                            // RemainingDay.
                            if (response.optJSONObject("data") != null && !response.optJSONObject("data").equals("{}") && response.optJSONObject("data").optJSONObject("item") != null) {
                                Log.e("TAG", "onResponse:item " + response.optJSONObject("data").optJSONObject("item"));
                                // Passes item.code, item.mode and item.link, plus data.items as
                                // the change list. optJSONArray gives null when items is absent,
                                // and the adapter counts that as zero rows.
                                Caution(response.optJSONObject("data").optJSONObject("item").optInt("code"), response.optJSONObject("data").optJSONObject("item").optString("mode"), response.optJSONObject("data").optJSONObject("item").optString("link"), response.optJSONObject("data").optJSONArray("items"));
                            } else
                                RemainingDay();
                        }

                        @Override
                        public void onError(ANError anError) {
                            // A failed update check halts the chain instead of falling through to
                            // RemainingDay.
                            anError.printStackTrace();
                            binding.animationView.setVisibility(View.GONE);
                            binding.loginFailed.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }


    /**
     * Full-screen, non-cancelable update dialog; mode and code decide what confirm does. Force
     * with code 2 hides confirm. Force with code 1 makes confirm finish the activity. Normal with
     * code 2 lets confirm continue to RemainingDay. Normal with code 1 closes the dialog at once
     * and continues. Any other mode sets no confirm listener here.
     */
    void Caution(int code, String mode, String link, JSONArray items) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_update);
        Window window = dialog.getWindow();
        // A transparent background plus MATCH_PARENT on both axes makes the dialog layout cover
        // the whole window.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        dialog.show();
        TextView text_label = dialog.findViewById(R.id.text_label);
        RecyclerView updateList = dialog.findViewById(R.id.updateList);
        ETV_BTN update = dialog.findViewById(R.id.update);
        ETV_BTN_EMPTY confirm = dialog.findViewById(R.id.confirm);
        Log.e("TAG", "Caution: code= " + code);
        Log.e("TAG", "Caution: mode= " + mode);
        switch (mode) {
            case "force":
                // The test is code > 1. Code 2 takes this branch; code 1, or 0 (optInt's default
                // when code is missing), takes the else branch.
                if (code > 1) {
                    confirm.setVisibility(View.GONE);
                    text_label.setText("نسخه جدید موجود می باشد! لطفا برروز رسانی کنید در غیر این صورت این نسخه از دسترس خارج خواهد شد");
                    confirm.setText("ورود");
                    confirm.setOnClickListener(v -> {
                        dialog.dismiss();
                        RemainingDay();
                    });
                } else {
                    confirm.setText("خروج");
                    confirm.setOnClickListener(v -> {
                        dialog.dismiss();
                        finish();
                    });
                }
                break;
            case "normal":
                if (code > 1) {
                    text_label.setText("نسخه جدید موجود می باشد! لطفا برروز رسانی کنید تا از آخرین تغییرات سبکی نو بهره مند شوید");
                    confirm.setText("ورود");
                    confirm.setOnClickListener(v -> {
                        dialog.dismiss();
                        RemainingDay();
                    });
                } else {
                    // Nothing to announce here: the dialog is dismissed right after being shown,
                    // and the chain continues.
                    dialog.dismiss();
                    RemainingDay();
                }
                break;
        }
        // The adapter and the update and cancel listeners are attached after the switch, for every
        // mode.
        updateList.setAdapter(new SimpleAdapter(updateList, items));
        update.setOnClickListener(view -> {
            dialog.dismiss();
            // Closes the dialog and hands link to whichever app handles ACTION_VIEW. The splash
            // stays beneath it, and the chain does not continue.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        });
        // Closes the dialog and finishes the splash without continuing the chain.
        dialog.findViewById(R.id.cancel).setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
    }

    /**
     * Accordion list for the update dialog's items. Each row shows an item's title and, when
     * expanded, its description. At most one row is expanded at a time, tracked by selectedItem.
     */
    class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.ViewHolder> {

        /**
         * Sentinel meaning no row is expanded.
         */
        final int UNSELECTED = -1;
        /**
         * Kept so a click can reach the holder of the previously expanded row, and so an expanding
         * row can scroll the list.
         */
        RecyclerView recyclerView;
        int selectedItem = UNSELECTED;
        /**
         * Array of objects read by title and description; it may be null, which counts as zero
         * rows.
         */
        JSONArray items;

        public SimpleAdapter(RecyclerView recyclerView, JSONArray items) {
            this.items = items;
            this.recyclerView = recyclerView;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.faq_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleAdapter.ViewHolder holder, int position) {
            // Passes no position, because bind looks up its own adapter position.
            holder.bind();
        }

        @Override
        public int getItemCount() {
            return items != null ? items.length() : 0;
        }

        /**
         * Row holder that serves as its question's click listener and as the expansion listener of
         * its own answer layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ExpandableLayout.OnExpansionUpdateListener {
            TextView questionTxt, answerTxt;
            ExpandableLayout answerExp;

            public ViewHolder(View itemView) {
                super(itemView);
                answerExp = itemView.findViewById(R.id.answerExp);
                answerExp.setInterpolator(new OvershootInterpolator());
                answerExp.setOnExpansionUpdateListener(this);
                questionTxt = itemView.findViewById(R.id.questionTxt);
                questionTxt.setOnClickListener(this);
                answerTxt = itemView.findViewById(R.id.answerTxt);
            }

            /**
             * Redraws the row from items and selectedItem, so a recycled holder shows the right
             * expanded state. setExpanded with false applies that state without animation, so
             * scrolling does not replay it.
             */
            public void bind() {
                final int pos = getAdapterPosition();
                final boolean isSelected = pos == selectedItem;
                JSONObject obj = items.optJSONObject(pos);
                questionTxt.setText(obj.optString("title"));
                answerTxt.setText(obj.optString("description"));
                questionTxt.setSelected(isSelected);
                answerExp.setExpanded(isSelected, false);
            }

            @Override
            public void onClick(View view) {
                // First collapses the previously expanded row if it is on screen; a row off screen
                // has no holder and is corrected by bind when it comes back. Example: row 2 is
                // open and row 5 is tapped, so row 2 collapses, row 5 expands and selectedItem
                // becomes 5. Tapping row 5 again collapses it through this lookup and resets
                // selectedItem to -1.
                ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedItem);
                if (holder != null) {
                    holder.questionTxt.setSelected(false);
                    holder.answerExp.collapse();
                }

                // Position where a user clicked now
                final int pos = getAdapterPosition();

                // If user clicks on the same item
                if (pos == selectedItem) {
                    selectedItem = UNSELECTED;
                }
                // If user clicks on another item
                else {
                    questionTxt.setSelected(true);
                    answerExp.expand();
                    selectedItem = pos;
                }
            }

            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                // While a row is opening, the list scrolls toward it. The update fires repeatedly
                // during the animation, each time requesting the same position.
                if (state == ExpandableLayout.State.EXPANDING) {
                    recyclerView.smoothScrollToPosition(getAdapterPosition());
                }
            }
        }

    }
}
