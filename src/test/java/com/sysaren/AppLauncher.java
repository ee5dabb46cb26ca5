/*
 * Launches the app under Robolectric as a launcher would and follows each activity the app starts
 * by itself, up to eight, printing every screen's visible texts and writing a PNG of it; the same
 * helpers serve other tests. waitForNextActivity drives the paused main looper in 100 ms steps
 * with short real sleeps in between, since replies arrive on other threads; show renders the decor
 * view into a bitmap; readable measures a button's label contrast; visibleTexts walks the shown
 * views depth first.
 */
package com.sysaren;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.sysaren.localnet.LocalBackendRule;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does (scripts/run-app.sh): the manifest's launcher activity, created with
 * the manifest's Application, then each activity that the app starts by itself. For every screen it
 * prints the activity's name and its visible texts and writes a PNG under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /**
     * One backend for the whole class, applied around every test.
     */
    @ClassRule
    public static final LocalBackendRule BACKEND = new LocalBackendRule();

    @Test
    public void run() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The first activity that answers the launcher intent in the app's own package; get(0)
        // throws if the manifest has none.
        Intent next = main.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // Stops when no new activity starts within 15 s (next is null) or after eight screens, so
        // an app that keeps starting activities still ends the run.
        for (int screen = 1; next != null && screen <= 8; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Waiting before show means the screenshot shows the screen after its replies arrived,
            // or after 15 s.
            next = waitForNextActivity(activity, 15_000);
            show(activity, screen);
        }
    }

    /** Runs the main looper in real time (replies come from the backend's threads) until the app starts another activity. */
    public static Intent waitForNextActivity(Activity activity, long timeoutMs) throws InterruptedException {
        // Bounded by wall-clock time because the replies come from real threads; each round
        // advances looper time by 100 ms and sleeps 50 ms, so 15 s allows about a hundred rounds.
        // The first started intent is returned and consumed; null means none came in time.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(50);
        }
        return null;
    }

    public static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = visibleTexts(root);
        System.out.println("screen " + screen + ": " + activity.getClass().getName());
        for (String text : texts) System.out.println("    " + text);
        // Sized from the laid-out decor view; a zero width or height would make createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshotDir", "target/screenshots"));
        dir.mkdirs();
        // Named by screen number and activity, e.g. 1-SplashActivity.png.
        File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    -> " + png.getPath());
    }

    /** Whether a button's label stands out from its frame as drawn on white: a contrast of 3:1 or more. */
    public static boolean readable(View button) {
        View frame = button.findViewById(R.id.frmBase);
        Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawn on white so a translucent frame blends into an opaque colour; calculateContrast
        // requires an opaque background.
        bitmap.eraseColor(Color.WHITE);
        frame.draw(new Canvas(bitmap));
        // Sampled one pixel in from the left edge at mid height, so the frame's colour is read
        // rather than the label's.
        int back = bitmap.getPixel(1, frame.getHeight() / 2);
        // a translucent label is laid over the frame's colour before the two are compared
        return ColorUtils.calculateContrast(((TextView) button.findViewById(R.id.txt)).getCurrentTextColor(), back) >= 3;
    }

    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole; texts are gathered parent first, then children in order, and empty ones are left
        // out.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
