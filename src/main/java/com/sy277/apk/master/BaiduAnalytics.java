/*
 * Adapts the AnalyticsBase callbacks to the Baidu action SDK. init configures the SDK with the
 * application held by AnalyticsHelper and the build's APPID and APPKEY. Login, register, role
 * creation and purchase each become a named logAction event. The OAID and the privacy status are
 * passed straight through, and the other callbacks do nothing. MasterApp registers it after
 * BaseApp's onCreate has run.
 */
package com.sy277.apk.master;

import android.app.Activity;

import com.baidu.mobads.action.BaiduAction;
import com.sy277.thirdsdk.AnalyticsBase;
import com.sy277.thirdsdk.AnalyticsHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class BaiduAnalytics implements AnalyticsBase {

    public BaiduAnalytics() {
    }

    @Override
    public void createRole(@Nullable String data) {
        BaiduAction.logAction("CREATE_ROLE");
    }

    @Override
    public void init(@Nullable String gameId) {
        BaiduAction.setPrintLog(true);
        BaiduAction.init(AnalyticsHelper.INSTANCE.getApplication(), BuildConfig.APPID, BuildConfig.APPKEY);
        BaiduAction.setActivateInterval(AnalyticsHelper.INSTANCE.getApplication(), 30);
    }

    @Override
    public void login(@Nullable String data) {
        BaiduAction.logAction("LOGIN");
    }

    @Override
    public void onOAID(@NotNull String oaid) {
        BaiduAction.setOaid(oaid);
    }

    @Override
    public void onPrivacy(int status) {
        // Only status 1 maps to 1; every other value, such as 0 or 2, is sent as -1.
        if (status == 1) {
            BaiduAction.setPrivacyStatus(1);
        } else {
            BaiduAction.setPrivacyStatus(-1);
        }
    }

    @Override
    public void payOrder(int money) {
        JSONObject purchaseLog = new JSONObject();
        try {
            // The amount is multiplied by 100 before sending, so payOrder(6) puts 600 under
            // purchase_money; a JSONException is only printed, and the event is still logged with
            // the object as it stands.
            purchaseLog.put("purchase_money", money * 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaiduAction.logAction("PURCHASE", purchaseLog);
    }

    @Override
    public void register(@Nullable String data) {
        BaiduAction.logAction("REGISTER");
    }

    @Override
    public void appKill() {
    }

    @Override
    public void consumeGameCoin(int innerCoinNum, @NotNull String productName) {
    }


    @Override
    public void passGate(@Nullable String data) {
    }

    @Override
    public void pause(@Nullable Activity activity, @Nullable String page) {
    }

    @Override
    public void resume(@Nullable Activity activity, @Nullable String page) {
    }

    @Override
    public void roleLevelUp(@Nullable String data, int level) {
    }

    @Override
    public void roleVipLevelUp(@Nullable String data, int vipLevel) {
    }
}
