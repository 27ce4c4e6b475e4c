// Stand-in for tqzhang stateview (com.tqzhang.stateview.core): LoadState under the shrunk name the
// code calls. b_2.a is its Builder: d = register, e = setDefaultCallback, a() = build (installs the
// registered states as the process default that every LoadManager uses).
package com.tqzhang.stateview.core;

import com.tqzhang.stateview.stateview.BaseStateControl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b_2 {
    private static volatile b_2 installed;

    final List<BaseStateControl> controls;
    /** Kept as given; a LoadManager starts on its content and shows a state only when asked. */
    final Class<? extends BaseStateControl> defaultCallback;

    private b_2(List<BaseStateControl> controls, Class<? extends BaseStateControl> defaultCallback) {
        this.controls = Collections.unmodifiableList(new ArrayList<>(controls));
        this.defaultCallback = defaultCallback;
    }

    static b_2 installed() {
        return installed;
    }

    public static final class a {
        private final List<BaseStateControl> controls = new ArrayList<>();
        private Class<? extends BaseStateControl> defaultCallback;

        public a() {
        }

        /** register. */
        public a d(BaseStateControl control) {
            controls.add(control);
            return this;
        }

        /** setDefaultCallback. */
        public a e(Class<? extends BaseStateControl> callback) {
            defaultCallback = callback;
            return this;
        }

        /** build: becomes the default for every LoadManager made afterwards. */
        public b_2 a() {
            b_2 state = new b_2(controls, defaultCallback);
            installed = state;
            return state;
        }
    }
}
