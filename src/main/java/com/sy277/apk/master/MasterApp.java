/*
 * Application entry for this build. In the main process it fills AppBuildConfig with this build's
 * ids and turns every feature flag off, runs BaseApp's startup, then registers the Umeng and Baidu
 * analytics adapters. In any other process only BaseApp's onCreate runs.
 */
package com.sy277.apk.master;

import com.sy277.app.AppBuildConfig;
import com.sy277.app.BaseApp;
import com.sy277.app.support.analytics.AnalyticsSetup;
import com.sy277.thirdsdk.AnalyticsHelper;
import com.sy277.thirdsdk.UmengAnalytics;

public final class MasterApp extends BaseApp {
    @Override
    public void onCreate() {
        String processName = getProcessName(this, android.os.Process.myPid());
        // A null name, which getProcessName returns when the pid is not in the running list, is
        // handled like a secondary process.
        if (processName != null && processName.equalsIgnoreCase(getPackageName())) {
            AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
            analyticsHelper.defaultRegisterAnalytics(this);
            AppBuildConfig appBuildConfig = AppBuildConfig.instance;
            appBuildConfig.setWechatAppId("YOUR_WECHAT_APP_ID");
            appBuildConfig.setQqAppId("YOUR_QQ_APP_ID");
            appBuildConfig.setProductId("20");
            appBuildConfig.setPushEnabled(false);
            appBuildConfig.setPrivacyAgreed(false);
            appBuildConfig.setStatEnabled(false);
            appBuildConfig.setAdEnabled(false);
            appBuildConfig.setDataCollectEnabled(false);
            appBuildConfig.setApplicationId(BuildConfig.APPLICATION_ID);
            appBuildConfig.setChannelId(BuildConfig.CHANNEL_ID);
            AnalyticsSetup.prepare();
            // The config is set before super.onCreate because BaseApp starts its init thread
            // there, and that thread reads flags such as isPrivacyAgreed.
            super.onCreate();
            analyticsHelper.registerAnalytics(new UmengAnalytics(), AnalyticsSetup.getRegisterOption());
            analyticsHelper.registerAnalytics(new BaiduAnalytics(), AnalyticsSetup.getRegisterOption());
            return;
        }
        super.onCreate();
    }
}
