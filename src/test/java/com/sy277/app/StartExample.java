/*
 * Runs the whole app once under Robolectric against a local ApiServer on port 8277, acting as the
 * host and the user would. It opens the launch activity, accepts the privacy dialog, grants
 * whatever permissions the splash asked for, then drives the main looper until the splash starts
 * another activity, and opens that one too. For each screen, show prints the text of its visible
 * views, which text collects by walking the view tree, and writes a PNG of it under target.
 * ApiClient.baseUrl is set before the launch so that the app's very first request reaches the
 * server, and the finally block stops the server even when a step throws.
 */
package com.sy277.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): does the host's part. It serves the seed data on this machine, launches the
 * launcher activity the manifest names, taps "agree" and grants the permissions as a user would,
 * lets the main looper run, and prints (and pictures) each screen that opens. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void run() throws Exception {
        ApiServer server = new ApiServer(new File("stubs/server/seed.json"));
        server.start(8277);
        // Set before any activity exists, so that requests made during the splash's creation
        // already go to the local server.
        ApiClient.baseUrl = server.url();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = open(launch);
            show(splash, "splash");
            // The cast assumes the newest dialog shown while the splash was set up is an
            // AlertDialog; if no dialog was shown, getLatestDialog gives null and the next line
            // throws.
            AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
            System.out.println("dialog: " + text(privacy.getWindow().getDecorView()));
            privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The click only posts the dialog's follow-up work; idling the main looper runs it,
            // and that work is what leads the splash to request permissions.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity shadow = shadowOf(splash);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            // A null request means the splash asked for nothing, and the loop below starts waiting
            // for the next screen at once.
            if (request != null) {
                // Granting through the application's shadow makes later permission checks pass;
                // the result callback alone would not change what those checks return.
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                // Robolectric only records a permission request, so the answer is delivered by
                // hand with every entry marked granted.
                splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                shadow.getNextStartedActivity(); // the system's permission screen
            }
            Intent next = null;
            // At most 200 rounds of 50 ms looper time plus 20 ms real sleep: up to 10 s of looper
            // time and about 4 s of wall time, ending at the first started activity; the real
            // sleep gives server answers, which come on other threads, time to arrive.
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
                // At round 40, after 2 s of looper time, the splash is pictured again so that what
                // it shows while it waits is kept.
                if (i == 40) {
                    show(splash, "splash ad");
                }
                next = shadow.getNextStartedActivity();
            }
            // Returning here still runs the finally block, so the server is stopped even when no
            // screen opened.
            if (next == null) {
                System.out.println("no screen opened after the splash");
                return;
            }
            Activity main = open(next);
            shadowOf(Looper.getMainLooper()).idle();
            show(main, "main");
        } finally {
            server.stop();
        }
    }

    /** Creates and shows the activity the intent names, as the system would. */
    private static Activity open(Intent intent) throws Exception {
        // Needs an explicit intent, because the component's class name is loaded by reflection;
        // asSubclass throws if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible, so its decor view is
        // laid out before show reads it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Prints the screen's text and writes its decor view as a PNG to target/screen-<name>.png,
     * with spaces in the name turned into dashes (for example "splash ad" becomes
     * screen-splash-ad.png).
     */
    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + text(root));
        // Math.max(1, …) is needed because createBitmap rejects a zero width or height, which a
        // view that has not been laid out reports.
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File png = new File("target/screen-" + name.replace(' ', '-') + ".png");
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + png);
    }

    /**
     * Depth first, in child order: every non-empty TextView text is written as "[text] ", and a
     * view that is not VISIBLE drops its whole subtree. For example, a layout with the visible
     * texts "A" and "" and a GONE text "B" gives "[A] ".
     */
    private static String text(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append('[').append(((TextView) v).getText()).append("] ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
