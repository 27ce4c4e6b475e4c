// Stand-in for Getui push (com.igexin.sdk): an outside service; each call is only recorded in
// `calls` (a test may read and clear it).
package com.igexin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PushManager {
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userService) {
        calls.add("initialize " + userService.getName());
    }

    public void registerPushIntentService(Context context, Class<?> intentService) {
        calls.add("registerPushIntentService " + intentService.getName());
    }

    public void setPrivacyPolicyStrategy(Context context, boolean agreed) {
        calls.add("setPrivacyPolicyStrategy " + agreed);
    }
}
