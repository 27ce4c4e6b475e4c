/*
 * Drives SplashActivity end to end against a local ApiServer started before each test and stopped
 * after it. The tests edit the server's seed data or replace its handlers to count requests.
 * Helpers build the activity, answer the permission request, and advance the main looper in 100 ms
 * steps with short real sleeps between them, so replies from background threads can arrive. The
 * cases cover first-launch consent, the countdown, skip and ad taps, loss of network, the
 * ten-second fallback, and the audit decisions from market_init, custom_audit and the debug flag.
 * State stays in the default MMKV between launches, so each test first sets the keys it depends
 * on.
 */
package com.sy277.apk.master;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobads.action.BaiduAction;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.utils.sp.SpHelper;
import com.sy277.app1.AppModel;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import server.ApiServer;

import static com.sy277.app.TestSupport.startServer;
import static com.sy277.app.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // The seed's splash picture is pointed at this server so the ad image can really load; the
        // first-launch test waits for its drawable.
        server.data().getAsJsonObject("splash").addProperty("pic", server.fileUrl("splash.png"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    /**
     * before runs on the created but not yet set-up activity, so flags such as setAudit are in
     * place when onCreate runs.
     */
    private static SplashActivity launch(Consumer<SplashActivity> before) {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class);
        before.accept(c.get());
        return c.setup().get();
    }

    /** Answers the permission request as a user tapping "allow" would. */
    private static void grant(SplashActivity a) {
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // Granting on the shadow application makes later permission checks pass. The activity's
        // callback is then fed all-GRANTED results, as the system would report them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        int[] results = new int[r.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        // Takes and discards the next started-activity intent, if there is one, so later lookups
        // only see screens started after the grant.
        shadowOf(a).getNextStartedActivity();
    }

    private static TextView countDown(SplashActivity a) {
        TextView tv = a.findViewById(R.id.tv_count_down);
        // Returns only once the countdown shows text, so a caller reading it gets a value the
        // activity set.
        waitUntil(() -> tv.getText().length() > 0);
        return tv;
    }

    /** Lets time pass (up to 15 s) until the condition holds. */
    private static boolean idleUntil(java.util.function.BooleanSupplier condition) {
        // 150 steps of 100 ms give the 15 s limit. The condition is checked again after the loop
        // so that the last step still counts.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            step();
        }
        return condition.getAsBoolean();
    }

    /** Lets up to 15 s pass and returns the screen the splash opened, or null. */
    private static Intent next(SplashActivity a) {
        for (int i = 0; i < 150; i++) {
            // The check comes before each step, so a screen started before the call is returned
            // without moving the clock.
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            step();
        }
        return null;
    }

    /** 100 ms of the app's time, and a little real time for the server's answers. */
    private static void step() {
        // Robolectric's main looper is paused, so delayed messages such as the countdown ticks run
        // only when the clock is moved here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            // The short real sleep lets the server and HTTP threads, which the paused looper does
            // not drive, post their replies.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Counts the requests of an api, answered from the seed's key. */
    private AtomicInteger count(String api, String key) {
        AtomicInteger calls = new AtomicInteger();
        // Replaces the api's handler. Each request bumps the counter and is answered with the seed
        // value under key.
        server.handle(api, p -> {
            calls.incrementAndGet();
            return server.data().get(key);
        });
        return calls;
    }

    @Test
    public void firstLaunchAsksConsentThenShowsTheAdAndOpensMain() {
        // Counting splash and app_init requests shows that each is sent exactly once during the
        // flow.
        AtomicInteger splash = count("splash", "splash");
        AtomicInteger init = count("app_init", "init");
        SplashActivity a = launch(s -> { });
        // With no stored consent flag, the first thing the activity shows is the consent dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreeing stores the consent flag, sends privacy status 1 to Baidu and runs Umeng's full
        // init with the channel. The splash frame is visible after that.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mmkv().decodeBool("DIALOG_USER_PRIVACY_POLICY", false));
        assertTrue(BaiduAction.calls.contains("setPrivacyStatus 1"));
        assertTrue(UMConfigure.calls.contains("init YOUR_UMENG_APP_KEY C_ac5505001 1 null"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_splash).getVisibility());

        // After consent the activity asks for permissions; the countdown only appears after the
        // grant.
        grant(a);
        // The countdown starts at 3 s. By then the app_init seed has stored the China-IP, video
        // and store-app flags and the tab frame [1,2,3]: once as JSON in SpHelper, and once as a
        // parsed list in AppModel.
        assertEquals("跳过 3s", countDown(a).getText().toString());
        assertTrue(mmkv().decodeBool("IS_CHINA_IP", false));
        assertTrue(mmkv().decodeBool("IS_VIDEO_OPEN", false));
        assertFalse(mmkv().decodeBool("IS_STORE_APP", true));
        assertEquals("[1,2,3]", SpHelper.get(a).getString("APP_MAIN_PAGE_FRAME_JSON_KEY"));
        assertEquals(Arrays.asList(1, 2, 3), AppModel.INSTANCE.getFrame());
        ImageView ad = a.findViewById(R.id.iv_splash);
        // waitUntil waits in real time, so the image can load from the server's splash.png.
        waitUntil(() -> ad.getDrawable() != null);

        // One second on the looper takes the countdown from 3 s to 2 s. next then moves time on
        // until MainActivity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过 2s", countDown(a).getText().toString());
        Intent main = next(a);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // the three permission answers are one result: one next step
        assertEquals(1, splash.get());
        assertEquals(1, init.get());

        // A second launch after consent shows no new dialog, so the count of shown dialogs stays
        // the same and the splash frame is visible at once.
        int shown = ShadowDialog.getShownDialogs().size();
        SplashActivity again = launch(s -> { });
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(View.VISIBLE, again.findViewById(R.id.fl_splash).getVisibility());
    }

    @Test
    public void skipAndAdTapOpenMainAtOnce() {
        // Consent stored beforehand skips the dialog, so launch goes straight to the permission
        // request.
        mmkv().encode("DIALOG_USER_PRIVACY_POLICY", true);
        SplashActivity a = launch(s -> { });
        grant(a);
        // Tapping the countdown opens MainActivity at once. next then finds nothing more over 15
        // s, so the timer does not open a second main screen.
        countDown(a).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(next(a));

        // The second launch needs no grant, because the permissions granted for the first activity
        // remain granted in the shadow application.
        SplashActivity b = launch(s -> { });
        countDown(b);
        b.findViewById(R.id.iv_splash).performClick();
        Intent main = shadowOf(b).getNextStartedActivity();
        // Tapping the ad also opens the next screen, with the seed's jump target as JSON in
        // splash_jump; the seed's target is a game_detail page.
        assertTrue(main.getStringExtra("splash_jump").contains("\"page_type\":\"game_detail\""));
    }

    @Test
    public void networkFailureToastsAndCloses() {
        mmkv().encode("DIALOG_USER_PRIVACY_POLICY", true);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity a = launch(s -> { });
        grant(a);
        // Three seconds in, the network toast is showing. Two more seconds and the activity has
        // finished without opening any screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("网络不稳定，请稍后再试", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void withoutSplashDataTheFallbackOpensMainAfterTenSeconds() {
        mmkv().encode("DIALOG_USER_PRIVACY_POLICY", true);
        // With the server stopped no splash data arrives, so only the fallback timer can open
        // MainActivity.
        server.stop();
        SplashActivity a = launch(s -> { });
        grant(a);
        // Nothing has started at 9 s. next then steps on in 100 ms increments and finds
        // MainActivity started once the 10 s mark passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void marketInitDecidesBetweenAuditAndNormalApp() {
        mmkv().encode("DIALOG_USER_PRIVACY_POLICY", true);
        // The permissions are granted up front, so the activity proceeds without a prompt and
        // grant is not needed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        // market_init status 0 with setAudit gives store-app mode: IS_STORE_APP becomes true, the
        // started screen gets the server's index modules, and SP_MARKET_INIT stores 0.
        server.data().getAsJsonObject("market_init").addProperty("status", 0);
        SplashActivity audit = launch(s -> s.setAudit(true));
        assertTrue(idleUntil(() -> mmkv().decodeBool("IS_STORE_APP", false)));
        // the audit screen gets the server's modules
        assertArrayEquals(new String[]{"3", "4", "5", "6"}, next(audit).getStringArrayExtra("index_module"));
        assertEquals(0, mmkv().decodeInt("SP_MARKET_INIT", 0));

        // Status 1 leads to the normal splash: the countdown appears, IS_STORE_APP is false and
        // SP_MARKET_INIT stores 1.
        server.data().getAsJsonObject("market_init").addProperty("status", 1);
        SplashActivity normal = launch(s -> s.setAudit(true));
        countDown(normal);
        assertFalse(mmkv().decodeBool("IS_STORE_APP", true));
        assertEquals(1, mmkv().decodeInt("SP_MARKET_INIT", 0));

        // SP_MARKET_INIT is reset and the server stopped, so the market_init request fails.
        // IS_STORE_APP is cleared so that the wait only passes if the failure path sets it again
        // and opens a screen.
        mmkv().encode("SP_MARKET_INIT", 0);
        server.stop();
        mmkv().encode("IS_STORE_APP", false);
        SplashActivity failed = launch(s -> s.setAudit(true));
        assertTrue(idleUntil(() -> mmkv().decodeBool("IS_STORE_APP", false)));
        assertNotNull(next(failed));
    }

    @Test
    public void customAuditReplyChoosesTheScreen() {
        mmkv().encode("DIALOG_USER_PRIVACY_POLICY", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        // With setAuditApi(1) the custom_audit reply decides the screen. o1 values 1 and 2 both
        // give store-app mode, and IS_STORE_APP is cleared before each launch so the wait sees a
        // fresh value.
        for (String o1 : new String[]{"1", "2"}) {
            mmkv().encode("IS_STORE_APP", false);
            server.data().getAsJsonObject("custom_audit").addProperty("o1", o1);
            SplashActivity a = launch(s -> {
                s.setAudit(true);
                s.setAuditApi(1);
            });
            assertTrue(idleUntil(() -> mmkv().decodeBool("IS_STORE_APP", false)));
            assertNotNull(next(a));
        }
        // An o1 of 3 gives the normal splash with its countdown, and IS_STORE_APP stays false.
        server.data().getAsJsonObject("custom_audit").addProperty("o1", "3");
        SplashActivity normal = launch(s -> {
            s.setAudit(true);
            s.setAuditApi(1);
        });
        countDown(normal);
        assertFalse(mmkv().decodeBool("IS_STORE_APP", true));

        // setDebugAudit alone, without setAudit, also ends in store-app mode and opens a screen.
        SplashActivity debug = launch(s -> s.setDebugAudit(true));
        assertTrue(idleUntil(() -> mmkv().decodeBool("IS_STORE_APP", false)));
        assertNotNull(next(debug));
    }
}
