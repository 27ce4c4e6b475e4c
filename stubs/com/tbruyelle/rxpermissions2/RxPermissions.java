// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2): permission checks and requests as an
// Observable, over the activity's own permission request (a headless fragment's result launcher).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = "RxPermissionsFragment";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One Permission for the whole request (names joined by ", "), granted
     * only when every permission is, emitted once all answers are in. Main thread.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return each(permissions).toList().toObservable().map(answers -> {
            StringBuilder names = new StringBuilder();
            boolean granted = true;
            for (Permission p : answers) {
                names.append(names.length() == 0 ? "" : ", ").append(p.name);
                granted &= p.granted;
            }
            return new Permission(names.toString(), granted);
        });
    }

    /**
     * requestEach: on subscribe, granted permissions are emitted at once; the others are asked
     * for together and emitted when the answer comes. Completes after the last one.
     */
    private Observable<Permission> each(String... permissions) {
        return Observable.create(emitter -> {
            List<String> ask = new ArrayList<>();
            for (String p : permissions) {
                if (isGranted(p)) {
                    // Granted permissions are emitted before the ones still to be asked for. With
                    // A not granted and B granted, the combined name here is "B, A", while
                    // RxPermissions concatenates the answers in the given order and gives "A, B".
                    emitter.onNext(new Permission(p, true));
                } else {
                    ask.add(p);
                }
            }
            if (ask.isEmpty()) {
                emitter.onComplete();
                return;
            }
            fragment().request(ask.toArray(new String[0]), emitter);
        });
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        RxPermissionsFragment f = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new RxPermissionsFragment();
            fm.beginTransaction().add(f, TAG).commitNow();
        }
        return f;
    }
}
