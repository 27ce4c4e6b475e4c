package com.sy277.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;
import com.lzy.okserver.OkDownload;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.sy277.app.core.BaseApplication;
import com.sy277.app.core.util.DigestUtil;
import com.sy277.app.db.AppDatabase;
import com.sy277.app.debug.DebugTools;
import com.sy277.app.device.AdIdHelper;
import com.sy277.app.download.DownloadManager;
import com.sy277.app.launch.LaunchInfo;
import com.sy277.app.push.DemoPushService;
import com.sy277.app.push.PushIntentService;
import com.sy277.app.support.crypto.AesKeyGenerator;
import com.sy277.app.support.crypto.AesKeyHolder;
import com.sy277.app.support.crypto.ByteEncoder;
import com.sy277.app.support.crypto.CryptoKeys;
import com.sy277.app.support.crypto.KeyEncryptor;
import com.sy277.app.utils.ResourceReleaser;
import com.sy277.app.utils.language.LanguageUtil;
import com.sy277.app.utils.storage.StorageHelper;
import com.sy277.app1.AppModel;
import com.sy277.thirdsdk.AnalyticsHelper;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.tqzhang.stateview.core.LoadState;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import es.dmoral.toasty.Toasty;
import lib.locale.multi.language.core.LocaleManager;
import lib.log.core.DefaultLogAdapter;
import lib.log.core.LogRegistry;
import lib.state.callback.EmptyCallback;
import lib.state.callback.ErrorCallback;
import lib.state.callback.TimeoutCallback;
import lib.state.setup.StateInitializer;
import me.yokeyword.fragmentation.Fragmentation;

/**
 * Application base that runs the app's startup. attachBaseContext initializes MMKV and the
 * language. onCreate acts only in the process named after the package: it wires the OAID callback
 * and the locale manager, records the instance, and then starts a thread that runs initComponents.
 * That thread sets up the AES key and token, state views, the DBFlow database, the device UUID,
 * downloads, push, the ad id lookup, logging, the fragment mode and toast styling. Glide's cache
 * is trimmed in the memory callbacks, and onTerminate tells analytics before resources are
 * released.
 */
public class BaseApp extends BaseApplication implements ComponentCallbacks2 {
    /**
     * Set in onCreate and only in the main process, so it is null in other processes and before
     * onCreate; getS and instance depend on it.
     */
    public static BaseApp mInstance;
    /**
     * When non-null, getS reads strings through this activity's resources instead of the
     * application's.
     */
    public static Activity mainActivity;

    /**
     * aesToken is aesKey encrypted with CryptoKeys.KEY and then byte-encoded; initAESKey and
     * getAesKey always replace both together, so the token matches the key.
     */
    private String aesToken;
    private String aesKey;

    /**
     * Runs on the thread started in onCreate; initApp comes first so the AES key, the database and
     * storage are set up before the later steps.
     */
    private void initComponents() {
        initApp();
        // Utils.init creates an Activity, which needs a looper thread
        new Handler(Looper.getMainLooper()).post(() -> Utils.init(this));
        LaunchInfo.startTime = System.currentTimeMillis();
        initOaid();
        LogRegistry.addAdapter(new DefaultLogAdapter());
        initFragmentation();
        //吐司设置
        Toasty.Config toastInstance = Toasty.Config.getInstance();
        toastInstance.setWarningColor(Color.parseColor("#ff4311"));
        toastInstance.setErrorColor(Color.parseColor("#ff0000"));
        toastInstance.setInfoColor(Color.parseColor("#288dff"));
        toastInstance.setSuccessColor(Color.parseColor("#288dff"));
        toastInstance.setTextColor(Color.parseColor("#ffffff"));
        toastInstance.setTextSize(14);
        toastInstance.apply();
    }

    /**
     * Uses mainActivity's resources when it is set, else the application context's; if neither is
     * set, as before onCreate or in a secondary process, dereferencing mInstance throws
     * NullPointerException.
     */
    public static String getS(int id) {
        if (mainActivity == null) {
            return mInstance.getApplicationContext().getResources().getString(id);
        }
        return mainActivity.getResources().getString(id);
    }

    private void initAESKey() {
        aesKey = AesKeyGenerator.generateKey(16);
        AesKeyHolder.getInstance().setKey(aesKey);
        String key = KeyEncryptor.encrypt(this.aesKey, CryptoKeys.KEY);
        aesToken = new String(ByteEncoder.encode(key.getBytes()));
    }

    private void initApp() {
        initAESKey();
        StateInitializer.getInstance().init(this);
        // State pages get error, empty and timeout callbacks, and the empty state is the default.
        final LoadState.Builder builder = new LoadState.Builder();
        builder.register(new ErrorCallback());
        builder.register(new EmptyCallback());
        builder.register(new TimeoutCallback());
        builder.setDefaultCallback(EmptyCallback.class);
        builder.build();
        FlowConfig.Builder flowConfigBuilder = FlowConfig.builder(this);
        flowConfigBuilder.addDatabaseConfig(DatabaseConfig.builder(AppDatabase.class).build());
        FlowManager.init(flowConfigBuilder.build());
        // Debug tools start only after privacy agreement; MasterApp sets the flag to false, so
        // that build skips them.
        if (AppBuildConfig.instance.isPrivacyAgreed()) {
            DebugTools.getInstance().init(this, this);
        }
        initUUID();
        initDownloadServer();
        PushManager.getInstance().initialize(this, DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
        PushManager.getInstance().setPrivacyPolicyStrategy(this, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(vmPolicyBuilder.build());
            vmPolicyBuilder.detectFileUriExposure();
        }
    }

    /**
     * The download folder comes from StorageHelper's download directory, and the OkDownload pool
     * keeps 3 core threads.
     */
    private void initDownloadServer() {
        DownloadManager.Companion.init();
        String downloadPath = StorageHelper.getInstance().getDownloadDir().getPath();
        OkDownload.getInstance().setFolder(downloadPath);
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);
    }

    /**
     * Debug mode and the BUBBLE mode follow the privacy flag; with it false, as MasterApp sets it,
     * debug is off and the mode is NONE.
     */
    private void initFragmentation() {
        Fragmentation.getDefault()
                .setDebug(AppBuildConfig.instance.isPrivacyAgreed());
        if (AppBuildConfig.instance.isPrivacyAgreed()) {
            Fragmentation.getDefault()
                    .setMode(Fragmentation.BUBBLE);
        } else {
            Fragmentation.getDefault()
                    .setMode(Fragmentation.NONE);
        }
    }

    /**
     * 初始化MMKV
     */
    private void initMMKV() {
        String root = MMKV.initialize(this);
        MMKV.setLogLevel(MMKVLogLevel.LevelNone);
        System.out.println("mmkv root: " + root);
    }

    private void initOaid() {
        // The ad id lookup runs on its own thread so init is not blocked, and the thread ends
        // after it. On failure the stack trace is printed and GAADID stays unset.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String gaid = AdIdHelper.getAdId(getApplicationContext());
                            AppModel.INSTANCE.setGAADID(gaid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        executor.shutdown();
    }

    /**
     * Runs only when the key is absent, so the first launch fixes the id for later runs: a random
     * UUID string with the current millis appended is stored as 277sy_uuid, and its DigestUtil
     * digest as 277sy_uuid_id.
     */
    private void initUUID() {
        if (!MMKV.defaultMMKV().contains("277sy_uuid")) {
            String baseUid = UUID.randomUUID().toString() + System.currentTimeMillis();
            String uid = DigestUtil.digest(baseUid);
            MMKV.defaultMMKV().putString("277sy_uuid", baseUid);
            MMKV.defaultMMKV().putString("277sy_uuid_id", uid);
        }
    }

    public static BaseApp instance() {
        return mInstance;
    }

    /**
     * MMKV is initialized here, before onCreate, so LanguageUtil.attach and the later initUUID can
     * use it; a null base skips both calls but is still passed through LocaleManager.
     */
    @Override
    protected void attachBaseContext(Context base) {
        if (base != null) {
            MMKV.initialize(base);
            LanguageUtil.attach(base);
        }
        super.attachBaseContext(LocaleManager.attachContext(base));
    }

    /**
     * If initAESKey has not yet run on the init thread, or the key is shorter than 16, a new key
     * of length 16 and a matching token are made here.
     */
    public String getAesKey() {
        if (aesKey == null || aesKey.length() < 16) {
            aesKey = AesKeyGenerator.generateKey(16);
            String key = KeyEncryptor.encrypt(aesKey, CryptoKeys.KEY);
            aesToken = new String(ByteEncoder.encode(key.getBytes()));
        }
        return aesKey;
    }

    /**
     * Returns null until initAESKey or getAesKey has produced a token.
     */
    public String getAesToken() {
        return aesToken;
    }

    /**
     * Scans the running processes for the pid and returns null when the list is null or no entry
     * matches, which both onCreate methods treat as not the main process.
     */
    public String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig != null) {
            LanguageUtil.onConfigurationChanged(getApplicationContext(), newConfig);
            LocaleManager.applyLanguage(getApplicationContext());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String processName = getProcessName(this, android.os.Process.myPid());
        if (processName != null && processName.equalsIgnoreCase(this.getPackageName())) {
            // The OAID delivered through AnalyticsHelper is stored in AppModel.
            AnalyticsHelper.INSTANCE.setOaidCallback(AppModel.INSTANCE::setOAID);
            LocaleManager.init(LanguageUtil::getAppLocale);
            LocaleManager.register(this);
            mInstance = this;
            // Startup continues on a new thread, so onCreate returns before the key, the database
            // and downloads are ready.
            new Thread(() -> initComponents()).start();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTerminate() {
        AnalyticsHelper.INSTANCE.appKill();
        ResourceReleaser.getInstance().release();
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Memory is cleared fully when the UI is hidden, and trimMemory is passed every level,
        // including that one.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }
}
