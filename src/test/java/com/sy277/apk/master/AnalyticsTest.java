/*
 * Drives the fan-out of AnalyticsHelper and checks that each event reaches both SDKs with the
 * values each adapter derives. The checks read the call lists recorded by MobclickAgent and
 * BaiduAction. No adapter is registered here, so the tests rely on the adapters registered at
 * application start-up.
 */
package com.sy277.apk.master;

import com.baidu.mobads.action.BaiduAction;
import com.sy277.thirdsdk.AnalyticsHelper;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/** Each AnalyticsHelper call reaches both registered adapters, with the values they compute. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * INSTANCE is the single instance of the Kotlin object, shared with the app, so adapters
     * registered during start-up receive these calls.
     */
    private final AnalyticsHelper helper = AnalyticsHelper.INSTANCE;

    @Before
    public void clear() {
        // The recorded lists are static and outlive a test. Emptying them before each test means
        // the assertions see only that test's calls, in any test order.
        MobclickAgent.calls.clear();
        BaiduAction.calls.clear();
    }

    @Test
    public void accountEventsReachBothAdapters() {
        // register gets a user id, while login and createRole get null. The expected strings show
        // how null is turned into placeholders: the sign-in id becomes zh_null, and the role id
        // becomes unknow.
        helper.register("u1");
        helper.login(null);
        helper.createRole(null);
        assertTrue(BaiduAction.calls.containsAll(Arrays.asList("logAction REGISTER", "logAction LOGIN", "logAction CREATE_ROLE")));
        assertTrue(MobclickAgent.calls.contains("onProfileSignIn zh_null"));
        assertTrue(MobclickAgent.calls.contains("onEvent __login {userid=zh_null}"));
        assertTrue(MobclickAgent.calls.contains("onEvent login"));
        assertTrue(MobclickAgent.calls.contains("onEvent create_role {role_id=unknow}"));
        assertTrue(MobclickAgent.calls.contains("onEvent __create_role {role_id=unknow}"));
    }

    @Test
    public void paymentAndGameEventsCarryTheAdaptersValues() {
        helper.payOrder(6);
        // One payOrder of 6 becomes a purchase_money of 600 for Baidu but stays 6 as Umeng's
        // game_cash.
        assertTrue(BaiduAction.calls.contains("logAction PURCHASE {\"purchase_money\":600}"));
        assertTrue(MobclickAgent.calls.contains("onEvent um_plus_game_pay {game_cash=6}"));
        helper.consumeGameCoin(3, "sword");
        helper.passGate(null);
        helper.roleLevelUp("r1", 5);
        helper.roleVipLevelUp("r1", 2);
        // Baidu leaves the game events out
        assertTrue(BaiduAction.calls.stream().allMatch(c -> c.startsWith("logAction PURCHASE")));
        // The item count and product name go to Umeng twice, once under um_plus_game_use and once
        // under the same name with a double-underscore prefix.
        assertTrue(MobclickAgent.calls.contains("onEvent um_plus_game_use {amount_amount=3, game_item=sword}"));
        assertTrue(MobclickAgent.calls.contains("onEvent __um_plus_game_use {amount_amount=3, game_item=sword}"));
        // passGate with null data reaches Umeng with the placeholder game_level unknow_id.
        assertTrue(MobclickAgent.calls.contains("onEvent um_plus_game_level {game_level=unknow_id}"));
        assertTrue(MobclickAgent.calls.stream().anyMatch(c -> c.startsWith("onEvent role_level_up")));
        assertTrue(MobclickAgent.calls.stream().anyMatch(c -> c.startsWith("onEvent role_vip_level_up")));
    }

    @Test
    public void privacyOaidPagesAndKill() {
        // Privacy status 2 reaches Baidu as -1, and the OAID is passed on unchanged. resume and
        // pause with a null activity still reach Umeng as page start and page end, by page name.
        helper.onPrivacy(2);
        helper.onOAID("oaid-1");
        helper.resume(null, "home");
        helper.pause(null, "home");
        helper.appKill();
        assertTrue(BaiduAction.calls.containsAll(Arrays.asList("setPrivacyStatus -1", "setOaid oaid-1")));
        assertTrue(MobclickAgent.calls.containsAll(Arrays.asList("onPageStart home", "onPageEnd home", "onKillProcess")));
    }
}
