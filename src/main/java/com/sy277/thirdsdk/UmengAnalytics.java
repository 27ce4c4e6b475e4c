/*
 * Sends app and game events to the Umeng analytics SDK through the AnalyticsBase interface, and
 * AnalyticsHelper.INSTANCE supplies the Application context for each call. init() stores the
 * channel and pre-initialises the SDK. onPrivacy() then starts the SDK fully using that stored
 * channel, so init() is expected to run first. Most event methods build a small string map and
 * send it under two event ids: a plain one and the same id prefixed with "__". The OAID lookup
 * started in init() is forwarded to the helper's callback and to its onOAID hook.
 */
package com.sy277.thirdsdk;

import android.app.Activity;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UmengAnalytics implements AnalyticsBase {
    /**
     * Channel label shared by init() and onPrivacy(). It starts as "" and init() replaces it with
     * the given value, or with "ea0000001" when that value is null.
     */
    @Nullable
    private String channel = "";

    @Override
    public void appKill() {
        MobclickAgent.onKillProcess(AnalyticsHelper.INSTANCE.getApplication());
    }

    @Override
    public void consumeGameCoin(int amount, @NotNull String name) {
        // amount is converted to text because the event map holds only strings, so 50 becomes
        // "50".
        Map<String,String> map = new HashMap<>();
        map.put("amount_amount",String.valueOf(amount));
        map.put("game_item",name);
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"um_plus_game_use",map);
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"__um_plus_game_use",map);
    }

    @Override
    public void createRole(@Nullable String roleId) {
        Map<String,String> map = new HashMap<>();
        // A null role id is reported as "unknow" so the map never carries a null value.
        map.put("role_id",roleId==null?"unknow":roleId);
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"create_role",map);
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"__create_role",map);
    }

    @Override
    public void init(@Nullable String channel) {
        this.channel = channel==null?"ea0000001":channel;
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        // preInit builds its label from the parameter itself, not from the stored field, so a
        // channel of "abc" gives "C_abc".
        UMConfigure.preInit(analyticsHelper.getApplication(), "YOUR_UMENG_APP_KEY", "C_" + channel);
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(false);
        UMConfigure.setProcessEvent(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.setScenarioType(analyticsHelper.getApplication(), MobclickAgent.EScenarioType.E_UM_GAME);
        // The OAID arrives in a callback. A null result is turned into "" before it is logged,
        // passed to any registered OaidCallback and then passed to AnalyticsHelper.onOAID.
        UMConfigure.getOaid(analyticsHelper.getApplication(), (oaid) -> {
            Log.e("UMENG_OAID", oaid==null?"":oaid);
            OaidCallback oaidCallback = analyticsHelper.getOaidCallback();
            if (oaidCallback != null) {
                oaidCallback.callback(oaid==null?"":oaid);
            }
            analyticsHelper.onOAID(oaid==null?"":oaid);
        });
    }

    @Override
    public void login(@Nullable String userId) {
        // The "zh_" prefix goes into both the profile sign-in and the event map, and a null userId
        // produces "zh_null" by string concatenation. Only the "__login" event carries the map,
        // while "login" is sent without parameters.
        MobclickAgent.onProfileSignIn("zh_" + userId);
        Map<String,String> map = new HashMap<>();
        map.put("userid","zh_" + userId);
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"__login",map);
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"login");
    }

    @Override
    public void onPrivacy(int status) {
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        // Full SDK start, using the channel stored by init(). Until init() runs, channel is "",
        // so the label is just "C_". If init() stored null, the "ea0000001" fallback applies.
        UMConfigure.init(analyticsHelper.getApplication(),"YOUR_UMENG_APP_KEY", "C_" + (channel==null?"ea0000001":channel),1,null);
    }

    @Override
    public void passGate(@Nullable String levelId) {
        Map<String,String> map = new HashMap<>();
        map.put("game_level",levelId==null?"unknow_id":levelId);
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"um_plus_game_level",map);
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"__um_plus_game_level",map);
    }

    @Override
    public void pause(@Nullable Activity activity, @Nullable String pageName) {
        // Page timing is recorded only when no Activity is given and a page name is, so calls that
        // pass an Activity do nothing here. resume() uses the same rule, so onPageStart and
        // onPageEnd pair up through a shared pageName.
        if(activity==null && pageName!=null){
            MobclickAgent.onPageEnd(pageName);
            Log.e("UMENG","pause : " + pageName);
        }
    }

    @Override
    public void payOrder(int amount) {
        // The amount is reported under two event pairs: "finish_payment" with key "amount" and
        // "um_plus_game_pay" with key "game_cash". For example, 600 yields four events, each
        // holding "600".
        Map<String,String> map = new HashMap<>();
        map.put("amount",String.valueOf(amount));
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"finish_payment",map);
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"__finish_payment",map);
        HashMap<String,String> map2 = new HashMap<>();
        map2.put("game_cash", String.valueOf(amount));
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"um_plus_game_pay", map2);
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"__um_plus_game_pay", map2);
    }

    @Override
    public void register(@Nullable String userId) {
        Map<String,String> map = new HashMap<>();
        map.put("userid","zh_" + userId);
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        // Unlike login(), registration does not call onProfileSignIn and only sends the two
        // events.
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"__register",map);
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"register");
    }

    @Override
    public void resume(@Nullable Activity activity, @Nullable String pageName) {
        if(activity==null && pageName!=null){
            MobclickAgent.onPageStart(pageName);
            Log.e("UMENG","resume : " + pageName);
        }
    }

    @Override
    public void roleLevelUp(@Nullable String roleId, int level) {
        Map<String,String> map = new HashMap<>();
        map.put("role_id",roleId==null?"unknow":roleId);
        // level is stored as text, so 7 becomes "7", next to the role id or "unknow".
        map.put("level",String.valueOf(level));
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"role_level_up",map);
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"__role_level_up",map);
    }

    @Override
    public void roleVipLevelUp(@Nullable String roleId, int vipLevel) {
        Map<String,String> map = new HashMap<>();
        map.put("role_id",roleId==null?"unknow":roleId);
        map.put("vip_level",String.valueOf(vipLevel));
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"role_vip_level_up",map);
        MobclickAgent.onEvent(analyticsHelper.getApplication(),"__role_vip_level_up",map);
    }

    /**
     * Left empty here, since the lambda registered in init() already handles the OAID for this
     * SDK.
     */
    @Override
    public void onOAID(@NotNull String oaid) {
    }
}
