// Stand-in for DBFlow (com.raizlabs.android.dbflow.config): DatabaseConfig under the shrunk name the
// code calls; b_2.a(Class) = builder(Class), its a() = build().
package com.raizlabs.android.dbflow.config;

public final class b_2 {
    private final Class<?> databaseClass;

    private b_2(Class<?> databaseClass) {
        this.databaseClass = databaseClass;
    }

    /** builder(Class). */
    public static a a(Class<?> databaseClass) {
        return new a(databaseClass);
    }

    public static final class a {
        private final Class<?> databaseClass;

        a(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        /** build(). */
        public b_2 a() {
            return new b_2(databaseClass);
        }
    }
}
