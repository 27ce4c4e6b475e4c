// Stand-in for Umeng common SDK (com.umeng.commonsdk): an outside service; each call is only
// recorded in `calls`. There is no OAID here, so getOaid answers null at once.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UMConfigure {
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        calls.add("preInit " + appKey + " " + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        calls.add("setLogEnabled " + enabled);
    }

    public static void setEncryptEnabled(boolean enabled) {
        calls.add("setEncryptEnabled " + enabled);
    }

    public static void setProcessEvent(boolean enabled) {
        calls.add("setProcessEvent " + enabled);
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        calls.add("getOaid");
        listener.onGetOaid(null);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        calls.add("init " + appKey + " " + channel + " " + deviceType + " " + pushSecret);
    }
}
