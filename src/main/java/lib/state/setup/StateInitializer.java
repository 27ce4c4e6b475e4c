/*
 * An eagerly created single instance that holds the Application passed to init. getApplication
 * returns null until init runs, and a later init replaces the stored Application.
 */
package lib.state.setup;

import android.app.Application;

/**
 * Keeps the application for the state views (error, empty, timeout pages).
 */
public final class StateInitializer {
    private static final StateInitializer INSTANCE = new StateInitializer();

    /**
     * The field is volatile so that readers on other threads see the latest init.
     */
    private volatile Application application;

    private StateInitializer() {
    }

    public static StateInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
