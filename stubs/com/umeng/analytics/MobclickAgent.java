// Stand-in for Umeng analytics (com.umeng.analytics): an outside service; each call is only recorded
// in `calls` (a test may read and clear it).
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MobclickAgent {
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    public enum PageMode {
        /**
         * Only AUTO exists here, while Umeng's PageMode also has MANUAL, LEGACY_AUTO and
         * LEGACY_MANUAL.
         */
        AUTO
    }

    public enum EScenarioType {
        /**
         * Only E_UM_GAME exists here, while Umeng also defines E_UM_NORMAL.
         */
        E_UM_GAME
    }

    private MobclickAgent() {
    }

    public static void onKillProcess(Context context) {
        calls.add("onKillProcess");
    }

    /** Recorded as "onEvent <id> {k=v, ...}", keys sorted. */
    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        calls.add("onEvent " + eventId + " " + new TreeMap<>(map));
    }

    public static void onEvent(Context context, String eventId) {
        calls.add("onEvent " + eventId);
    }

    public static void onProfileSignIn(String id) {
        calls.add("onProfileSignIn " + id);
    }

    public static void setPageCollectionMode(PageMode mode) {
        calls.add("setPageCollectionMode " + mode);
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        calls.add("setScenarioType " + type);
    }

    public static void onPageStart(String page) {
        calls.add("onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        calls.add("onPageEnd " + page);
    }
}
