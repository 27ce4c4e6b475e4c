// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2): the headless fragment that asks the
// system through ActivityResultContracts.RequestMultiplePermissions, one request at a time.
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.Map;

import io.reactivex.ObservableEmitter;

public class RxPermissionsFragment extends Fragment {
    private static final class Request {
        final String[] names;
        final ObservableEmitter<Permission> emitter;

        Request(String[] names, ObservableEmitter<Permission> emitter) {
            this.names = names;
            this.emitter = emitter;
        }
    }

    private final ArrayDeque<Request> queue = new ArrayDeque<>();

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    void request(String[] names, ObservableEmitter<Permission> emitter) {
        // Here each request waits in line and launches its own system dialog. RxPermissions
        // instead reuses the pending answer for a permission that is already being asked for.
        queue.add(new Request(names, emitter));
        if (queue.size() == 1) {
            launcher.launch(names);
        }
    }

    private void onResult(Map<String, Boolean> result) {
        Request done = queue.poll();
        if (done != null) {
            for (String name : done.names) {
                done.emitter.onNext(new Permission(name, Boolean.TRUE.equals(result.get(name))));
            }
            done.emitter.onComplete();
        }
        Request next = queue.peek();
        if (next != null) {
            launcher.launch(next.names);
        }
    }
}
