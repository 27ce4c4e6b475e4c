// Stand-in for DBFlow (com.raizlabs.android.dbflow.config): one database's settings.
package com.raizlabs.android.dbflow.config;

public final class DatabaseConfig {
    private final Class<?> databaseClass;

    private DatabaseConfig(Class<?> databaseClass) {
        this.databaseClass = databaseClass;
    }

    public static Builder builder(Class<?> databaseClass) {
        return new Builder(databaseClass);
    }

    /**
     * Keeps only the database class; DBFlow's Builder also takes naming and helper options.
     */
    public static final class Builder {
        private final Class<?> databaseClass;

        Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(databaseClass);
        }
    }
}
