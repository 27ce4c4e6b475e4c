/*
 * A service that refuses binding: onBind returns null, so it can only be started.
 */
package com.sy277.app.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The user push service handed to Getui's PushManager.initialize.
 */
public class DemoPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
