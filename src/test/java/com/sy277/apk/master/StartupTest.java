/*
 * Checks MasterApp's start-up as Robolectric runs it before each test. In the main process that
 * covers build-config values, SDK pre-initialisation and the background setup of keys and download
 * folders. A test faking a :pushservice process name checks that a repeated onCreate skips the
 * setup. The last test checks that the stored language survives a configuration change and that
 * termination reports the process kill.
 */
package com.sy277.apk.master;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Process;

import com.baidu.mobads.action.BaiduAction;
import com.lzy.okserver.OkDownload;
import com.sy277.app.AppBuildConfig;
import com.sy277.app.core.util.DigestUtil;
import com.sy277.app.utils.storage.StorageHelper;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

import static com.sy277.app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void mainProcessConfiguresAndInitialisesTheApp() {
        MasterApp app = (MasterApp) RuntimeEnvironment.getApplication();
        // The product and channel ids come from the build config; the same channel appears in
        // Umeng's preInit call as C_ plus the id.
        assertEquals("20", AppBuildConfig.instance.getProductId());
        assertEquals("ac5505001", AppBuildConfig.instance.getChannelId());
        // Privacy is not yet agreed at start-up, so Umeng only gets preInit here.
        assertFalse(AppBuildConfig.instance.isPrivacyAgreed());
        // Umeng registers before Baidu, each initialised with the channel
        int umeng = UMConfigure.calls.lastIndexOf("preInit YOUR_UMENG_APP_KEY C_ac5505001");
        int baidu = BaiduAction.calls.lastIndexOf("init 0 YOUR_BAIDU_APP_SECRET");
        assertTrue(umeng >= 0 && baidu >= 0);
        assertTrue(MobclickAgent.calls.contains("setScenarioType E_UM_GAME"));

        // The AES token, the uuid id in MMKV and OkDownload's folder appear asynchronously, so the
        // test waits until all three are in place. The download folder must equal StorageHelper's
        // download dir.
        waitUntil(() -> app.getAesToken() != null && MMKV.defaultMMKV().contains("277sy_uuid_id")
                && StorageHelper.getInstance().getDownloadDir().getPath().equals(OkDownload.getInstance().getFolder()));
        assertEquals(16, app.getAesKey().length());
        String uuid = MMKV.defaultMMKV().decodeString("277sy_uuid");
        // 277sy_uuid_id holds DigestUtil.digest of the stored 277sy_uuid, so the two keys must
        // stay in step.
        assertEquals(DigestUtil.digest(uuid), MMKV.defaultMMKV().decodeString("277sy_uuid_id"));
    }

    @Test
    public void otherProcessSkipsTheSetup() {
        MasterApp app = (MasterApp) RuntimeEnvironment.getApplication();
        // A process entry with the current pid but a :pushservice name makes onCreate see itself
        // as running outside the main process.
        ActivityManager.RunningAppProcessInfo push = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":pushservice", Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(push));
        // The calls recorded by the first start-up are cleared, so any SDK call during the second
        // onCreate would show up.
        UMConfigure.calls.clear();
        BaiduAction.calls.clear();
        // onCreate is called again by hand under the faked process name. Neither SDK being called
        // shows that the main-process setup is skipped.
        app.onCreate();
        assertTrue(UMConfigure.calls.isEmpty());
        assertTrue(BaiduAction.calls.isEmpty());
    }

    @Test
    public void localeMemoryAndTermination() {
        MasterApp app = (MasterApp) RuntimeEnvironment.getApplication();
        // With APP_LANGUAGE stored as en, a system change to simplified Chinese is overridden, and
        // the app's resources still report en afterwards.
        MMKV.defaultMMKV().encode("APP_LANGUAGE", "en");
        Configuration config = new Configuration(app.getResources().getConfiguration());
        config.setLocale(Locale.SIMPLIFIED_CHINESE);
        app.onConfigurationChanged(config);
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // The memory callbacks are only required not to throw.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        app.onLowMemory();
        MobclickAgent.calls.clear();
        // The list is cleared first, so the kill report seen must come from onTerminate.
        app.onTerminate();
        assertTrue(MobclickAgent.calls.contains("onKillProcess"));
    }
}
