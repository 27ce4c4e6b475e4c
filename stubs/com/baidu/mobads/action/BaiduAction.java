// Stand-in for the Baidu OCPC SDK (com.baidu.mobads.action): an outside service; each call is only
// recorded in `calls` (a test may read and clear it).
package com.baidu.mobads.action;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BaiduAction {
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private BaiduAction() {
    }

    public static void setPrintLog(boolean print) {
        calls.add("setPrintLog " + print);
    }

    public static void init(Context context, long appId, String appSecret) {
        calls.add("init " + appId + " " + appSecret);
    }

    public static void setActivateInterval(Context context, int days) {
        calls.add("setActivateInterval " + days);
    }

    public static void logAction(String type) {
        calls.add("logAction " + type);
    }

    public static void logAction(String type, JSONObject data) {
        calls.add("logAction " + type + " " + data);
    }

    public static void setOaid(String oaid) {
        calls.add("setOaid " + oaid);
    }

    public static void setPrivacyStatus(int status) {
        calls.add("setPrivacyStatus " + status);
    }
}
