/*
 * Holds app-wide build settings as static fields behind one instance whose getters and setters
 * read and write them, so every caller shares one copy. The fields start with defaults and are
 * overwritten by the app class, MasterApp here, before BaseApp's startup reads them. There is no
 * locking. Values set before BaseApp starts its init thread are still seen by that thread, because
 * in Java the writes made before Thread.start happen before the started thread's actions.
 */
package com.sy277.app;

import org.jetbrains.annotations.NotNull;

/**
 * App 编译时配置
 */
public final class AppBuildConfig {
    @NotNull
    public static final AppBuildConfig instance = new AppBuildConfig();
    @NotNull
    private static String appName = "277youxi";
    @NotNull
    private static String applicationId = "com.game277.btgame";
    @NotNull
    private static String qqAppId = "YOUR_QQ_APP_ID";
    @NotNull
    private static String wechatAppId = "YOUR_WECHAT_APP_ID";
    @NotNull
    private static String productId = "1";
    @NotNull
    private static String channelId = "ea0000001";
    /**
     * Only a getter exists, so this keeps its starting value of -1.
     */
    private static int status = -1;

    /**
     * The five feature flags default to false; MasterApp sets each of them to false explicitly,
     * and BaseApp checks privacyAgreed to decide on debug tools and the fragment debug mode.
     */
    private static boolean privacyAgreed;
    private static boolean dataCollectEnabled;
    private static boolean statEnabled;
    private static boolean pushEnabled;
    private static boolean adEnabled;

    /**
     * The constructor is private, so instance is the only object; because the fields are static,
     * reads give the same values through it.
     */
    private AppBuildConfig() {
    }

    @NotNull
    public final String getApplicationId() {
        return applicationId;
    }

    @NotNull
    public final String getProductId() {
        return productId;
    }

    @NotNull
    public final String getAppName() {
        return appName;
    }

    @NotNull
    public final String getChannelId() {
        return channelId;
    }

    public final boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    public final boolean isDataCollectEnabled() {
        return dataCollectEnabled;
    }

    public final boolean isPushEnabled() {
        return pushEnabled;
    }

    public final boolean isAdEnabled() {
        return adEnabled;
    }

    public final boolean isStatEnabled() {
        return statEnabled;
    }

    @NotNull
    public final String getQqAppId() {
        return qqAppId;
    }

    @NotNull
    public final String getWechatAppId() {
        return wechatAppId;
    }

    public final int getStatus() {
        return status;
    }

    public final void setApplicationId(@NotNull String value) {
        applicationId = value;
    }

    public final void setProductId(@NotNull String value) {
        productId = value;
    }

    public final void setChannelId(@NotNull String value) {
        channelId = value;
    }

    public final void setPrivacyAgreed(boolean value) {
        privacyAgreed = value;
    }

    public final void setDataCollectEnabled(boolean value) {
        dataCollectEnabled = value;
    }

    public final void setPushEnabled(boolean value) {
        pushEnabled = value;
    }

    public final void setAdEnabled(boolean value) {
        adEnabled = value;
    }

    public final void setStatEnabled(boolean value) {
        statEnabled = value;
    }

    public final void setQqAppId(@NotNull String value) {
        qqAppId = value;
    }

    public final void setWechatAppId(@NotNull String value) {
        wechatAppId = value;
    }
}
