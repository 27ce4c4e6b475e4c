// Stand-in for Getui push (com.igexin.sdk): base of the app's push message service. With no push
// service here nothing binds to it or calls it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GTIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
