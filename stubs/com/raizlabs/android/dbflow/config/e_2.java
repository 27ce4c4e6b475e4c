// Stand-in for DBFlow (com.raizlabs.android.dbflow.config): FlowConfig under the shrunk name the code
// calls; e_2.a(Context) = builder(Context), builder a(b_2) = addDatabaseConfig, b() = build().
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class e_2 {
    private final Context context;
    private final List<b_2> databaseConfigs;

    private e_2(Context context, List<b_2> databaseConfigs) {
        this.context = context;
        this.databaseConfigs = Collections.unmodifiableList(new ArrayList<>(databaseConfigs));
    }

    Context getContext() {
        return context;
    }

    /** builder(Context). */
    public static a a(Context context) {
        return new a(context);
    }

    public static final class a {
        private final Context context;
        private final List<b_2> configs = new ArrayList<>();

        a(Context context) {
            this.context = context;
        }

        /** addDatabaseConfig. */
        public a a(b_2 config) {
            configs.add(config);
            return this;
        }

        /** build(). */
        public e_2 b() {
            return new e_2(context, configs);
        }
    }
}
