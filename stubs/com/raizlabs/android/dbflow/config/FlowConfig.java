// Stand-in for DBFlow (com.raizlabs.android.dbflow.config): the settings handed to FlowManager.init.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlowConfig {
    private final Context context;
    private final List<DatabaseConfig> databaseConfigs;

    private FlowConfig(Context context, List<DatabaseConfig> databaseConfigs) {
        this.context = context;
        this.databaseConfigs = Collections.unmodifiableList(new ArrayList<>(databaseConfigs));
    }

    /**
     * Package-private here, while DBFlow's FlowConfig offers getContext publicly.
     */
    Context getContext() {
        return context;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<DatabaseConfig> configs = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder addDatabaseConfig(DatabaseConfig config) {
            configs.add(config);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(context, configs);
        }
    }
}
