// Stand-in for tqzhang stateview (com.tqzhang.stateview.core): the registered page states. Its
// Builder's build() installs them as the process default that every LoadManager uses.
package com.tqzhang.stateview.core;

import com.tqzhang.stateview.stateview.BaseStateControl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadState {
    private static volatile LoadState installed;

    final List<BaseStateControl> controls;
    /** Kept as given; a LoadManager starts on its content and shows a state only when asked. */
    final Class<? extends BaseStateControl> defaultCallback;

    private LoadState(List<BaseStateControl> controls, Class<? extends BaseStateControl> defaultCallback) {
        this.controls = Collections.unmodifiableList(new ArrayList<>(controls));
        this.defaultCallback = defaultCallback;
    }

    static LoadState installed() {
        return installed;
    }

    public static final class Builder {
        private final List<BaseStateControl> controls = new ArrayList<>();
        private Class<? extends BaseStateControl> defaultCallback;

        public Builder() {
        }

        public Builder register(BaseStateControl control) {
            controls.add(control);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends BaseStateControl> callback) {
            defaultCallback = callback;
            return this;
        }

        /** Becomes the default for every LoadManager made afterwards. */
        public LoadState build() {
            LoadState state = new LoadState(controls, defaultCallback);
            installed = state;
            return state;
        }
    }
}
