package com.sy277.apk.master;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.g277.sy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dy1";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "1.9.3";
  public static final long APPID = 0L;
  public static final String APPKEY = "YOUR_BAIDU_APP_SECRET";
  public static final String CHANNEL_ID = "ac5505001";
  public static final int UPDATEID = 20;
}
