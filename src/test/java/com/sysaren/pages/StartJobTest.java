/*
 * Drives the app's first-run flow under Robolectric against a local backend that LocalBackendRule
 * runs for the whole class: the splash, the intro, phone login, the SMS code, and the splash's
 * routing once a token exists. Robolectric does not launch started activities, so each step takes
 * the Intent that the previous screen started and builds the next activity from it. The main
 * looper is paused, so UI work runs only when a test idles it. The tap, touch and press helpers
 * send raw MotionEvents through the root view, which makes each touch land on whatever is drawn at
 * that point. AppController.preferences carries the token between screens and is what the tests
 * assert on.
 */
package com.sysaren.pages;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.intro.IntroActivity;
import com.sysaren.localnet.LocalBackendRule;
import com.sysaren.registerAccountData.activities.RegisterStep1Activity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.sysaren.AppLauncher.show;
import static com.sysaren.AppLauncher.visibleTexts;
import static com.sysaren.AppLauncher.waitForNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start job: splash, intro, login by phone and SMS code, then the splash routes by CheckToken. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartJobTest {
    /**
     * The rule is static, so one backend serves every test and keeps what earlier tests stored;
     * each test signs in with a phone number of its own.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    @Test
    public void signedOutUserSignsInWithTheSmsCodeAndIsSentToRegistration() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no token saved, the splash is expected to route to the intro; waitForNextActivity
        // gives it up to 10 000 ms.
        Intent next = waitForNextActivity(splash, 10_000);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        // The intro starts on its first step, so three clicks on nexStep reach the fourth step,
        // and the assertion checks for the fourth step's title.
        for (int i = 0; i < 3; i++) intro.findViewById(R.id.nexStep).performClick();
        assertTrue(shows(intro, intro.getString(R.string.titleStep4))); // the last step's title
        intro.findViewById(R.id.btnLoginApp).performClick();
        // getNextStartedActivity consumes the recorded intent, so each started activity can be
        // read only once.
        next = shadowOf(intro).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        VerifyCodeActivity verify = openVerifyScreen(next, "09121110001");
        type(verify, smsCode("09121110001"));
        // Runs 50 ms of looper time so the code submission can start before the next screen is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        show(verify, 302);
        next = waitForNextActivity(verify, 10_000);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // A non-empty Token shows that the verify screen stored the session before it went back to
        // the splash.
        assertTrue(AppController.preferences.getString("Token", "").length() > 0);

        // a new account is at step 0: the splash sends it to the first registration step
        splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        next = waitForNextActivity(splash, 15_000);
        assertEquals(RegisterStep1Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRegisteredUserIsSyncedAndSentHome() throws Exception {
        // the stand-in's seeded mentor has finished registration (step 2)
        VerifyCodeActivity verify = openVerifyScreen(new Intent(), "09120000001");
        type(verify, smsCode("09120000001"));
        Intent next = waitForNextActivity(verify, 10_000);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        next = waitForNextActivity(splash, 15_000);
        assertEquals(Base.class.getName(), next.getComponent().getClassName());
        // The role and phone come from the backend's record of the seeded account and are written
        // during the splash's sync.
        assertEquals("mentor", AppController.preferences.getString("role", ""));
        assertEquals("09120000001", AppController.preferences.getString("personPhone", ""));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        VerifyCodeActivity verify = openVerifyScreen(new Intent(), "09121110002");
        String code = smsCode("09121110002");
        // Sends a code that differs from the real one: if the logged code is "1111" it types
        // "2222", otherwise it types "1111".
        type(verify, code.equals("1111") ? "2222" : "1111");
        assertTrue(shows(verify, "کد وارد شده نامعتبر است !"));
        assertNull(shadowOf(verify).getNextStartedActivity());
        // A blank default means no Token was stored, because a refused code must not save a
        // session.
        assertEquals("", AppController.preferences.getString("Token", ""));
    }

    @Test
    public void offlineTheSplashWaitsForAConnection() throws Exception {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // The online NetworkInfo is kept so that the same connection can be restored later in the
        // test.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A retry while there is still no network must leave the dialog open.
        dialog.findViewById(R.id.checkNet).performClick();
        assertTrue(dialog.isShowing());
        // For 4 s the splash starts nothing, so it is waiting instead of moving on.
        assertNull(waitForNextActivity(splash, 4_000));

        shadowOf(cm).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.checkNet).performClick();
        // Once the connection is restored, the same checkNet button dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }

    /** Runs the main looper without moving its clock until the screen shows the text. */
    private static boolean shows(android.app.Activity activity, String text) throws InterruptedException {
        // Makes up to 200 rounds with 50 ms of real sleep, about 10 s in total; idle() runs only
        // tasks that are already due, so the real sleep is what lets backend replies on other
        // threads come in.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Matches a whole text exactly, because visibleTexts returns a list and contains tests
            // its elements.
            if (visibleTexts(activity.getWindow().getDecorView()).contains(text)) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** Types the phone on the login keypad, ticks the terms and asks for a code. */
    private static VerifyCodeActivity openVerifyScreen(Intent intent, String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // A tap goes to whatever lies at the view's centre, so taps made before the keypad has
        // settled could land on the wrong view.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); // the keypad slides in
        // The terms row is ticked before any digit is typed, so that Done can send the number.
        tap(login.binding.Agreement.findViewById(R.id.linearBase));
        for (char digit : phone.toCharArray()) tap(key(login.binding.layoutKeyboard, digit));
        show(login, 301);
        tap(login.binding.layoutKeyboard.Done);
        // Done makes a network request, so the next activity is awaited for up to 10 s.
        Intent next = waitForNextActivity(login, 10_000);
        assertEquals(VerifyCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phone"));
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, next).setup().get();
        // Gives the verify screen's keypad time to slide in before the code is typed on it.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return verify;
    }

    /**
     * Types one key per character and then Done; the keys are found by the digit in their id name,
     * so the code must contain digits only.
     */
    private static void type(VerifyCodeActivity verify, String code) {
        for (char digit : code.toCharArray()) tap(key(verify.binding.layoutKeyboard, digit));
        tap(verify.binding.layoutKeyboard.Done);
    }

    /** A finger's tap at the view's centre, sent to its window: it reaches whatever lies on top there. */
    private static void tap(View view) {
        // Sends DOWN and UP back to back at the same point and then idles, so that the click
        // handlers posted by the view run before the next tap.
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One touch event at the view's centre, sent to its window. */
    private static void touch(View view, int action) {
        int[] at = new int[2];
        // Uses window coordinates because the event goes to the root view; a view at x=100 that is
        // 40 px wide is touched at x=120.
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are the same instant, and the meta state is 0, so no
        // modifier keys are held.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        view.getRootView().dispatchTouchEvent(event);
        // The event comes from the MotionEvent pool, so it is recycled once dispatch is done.
        event.recycle();
    }

    private static android.view.View key(com.sysaren.databinding.UtilKeyboardBinding keyboard, char digit) {
        // Looks up the id by the name "key" plus the digit, for example '7' gives key7 in the
        // com.sysaren package.
        return keyboard.getRoot().findViewById(keyboard.getRoot().getResources()
                .getIdentifier("key" + digit, "id", "com.sysaren"));
    }

    /** The code the backend stand-in sent by "SMS": it writes each one to its log. */
    private static String smsCode(String phone) throws Exception {
        // Idles 100 ms so the request for the code can reach the backend before its log is read
        // from the directory given by the localnet.dir property.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("localnet.dir"), "backend.log"));
        String code = null;
        // Keeps the last matching line, so a phone that asked for a code more than once gets its
        // latest code; it returns null when no line matches.
        for (String line : lines) {
            Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(line);
            if (m.find()) code = m.group(1);
        }
        return code;
    }

    @Test
    public void aDigitTypedAndDeletedLeavesNothingToSend() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); // the keypad slides in
        tap(login.binding.Agreement.findViewById(R.id.linearBase));
        tap(key(login.binding.layoutKeyboard, '0'));
        // After one digit, Done shows full alpha.
        assertEquals(1f, login.binding.layoutKeyboard.Done.getAlpha(), 0f);
        press(login.binding.layoutKeyboard.keyback); // back to the first box
        press(login.binding.layoutKeyboard.keyback); // its digit goes
        assertEquals(0.5f, login.binding.layoutKeyboard.Done.getAlpha(), 0f);
        // Done is tapped while dimmed to prove that the tap is ignored.
        tap(login.binding.layoutKeyboard.Done);
        assertTrue(login.binding.kit.getVisibility() != View.VISIBLE); // no number is sent
    }

    /** A finger's press on the view that is lifted before the key repeats. */
    private static void press(View view) {
        // Idles between DOWN and UP so that the key's down handling runs before the finger lifts;
        // the looper clock does not move, so a delayed repeat never comes due.
        touch(view, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idle();
        touch(view, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
