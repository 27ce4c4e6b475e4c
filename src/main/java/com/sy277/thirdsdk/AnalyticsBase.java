/*
 * Declares every event an analytics adapter must accept. AnalyticsHelper calls each method on
 * every registered adapter, so an adapter that ignores an event still needs an empty body.
 */
package com.sy277.thirdsdk;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One adapter per analytics SDK. AnalyticsHelper hands every call to each registered adapter.
 */
public interface AnalyticsBase {
    void appKill();

    void consumeGameCoin(int innerCoinNum, @NotNull String productName);

    void createRole(@Nullable String data);

    /**
     * Called once by AnalyticsHelper.registerAnalytics with the registration channel.
     */
    void init(@Nullable String channel);

    void login(@Nullable String data);

    void onOAID(@NotNull String oaid);

    void onPrivacy(int status);

    void passGate(@Nullable String data);

    void pause(@Nullable Activity activity, @Nullable String page);

    /**
     * The amount reaches each adapter unchanged, and each adapter picks its own unit. In
     * AnalyticsTest, 6 reaches one SDK as 600 and the other as 6.
     */
    void payOrder(int money);

    void register(@Nullable String data);

    void resume(@Nullable Activity activity, @Nullable String page);

    void roleLevelUp(@Nullable String data, int level);

    void roleVipLevelUp(@Nullable String data, int vipLevel);
}
