/*
 * Forces the app language to whatever Locale the provider given to init returns. attachContext
 * wraps a context in a new one derived from a copied configuration. applyLanguage rewrites the
 * locale inside the existing Resources. register runs applyLanguage on the application at once,
 * and on each activity in onActivityCreated. Every path does nothing until init has set a
 * provider, so init must run first.
 */
package lib.locale.multi.language.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

/**
 * In-app language: puts the locale the provider gives into contexts and resources.
 */
public final class LocaleManager {

    /** Supplies the app's locale. */
    public interface LocaleProvider {
        Locale getAppLocale(Context context);
    }

    /**
     * The field is volatile, so a provider set by init on one thread is seen by attach calls and
     * lifecycle callbacks on other threads.
     */
    private static volatile LocaleProvider provider;

    private LocaleManager() {
    }

    public static void init(LocaleProvider localeProvider) {
        provider = localeProvider;
    }

    /**
     * Returns a context whose configuration carries the app locale. Before init there is no app
     * locale yet, so the context is returned as it is.
     */
    public static Context attachContext(Context base) {
        // The provider is read once into a local, so the null check and the later call use the
        // same provider even if init runs again in between.
        LocaleProvider p = provider;
        if (base == null || p == null) {
            return base;
        }
        // Copying the current configuration keeps density, font scale and the other fields; only
        // the locale is replaced.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(p.getAppLocale(base));
        // Returns a new context. The resources of base are left unchanged.
        return base.createConfigurationContext(config);
    }

    /**
     * Puts the app locale into the context's resources.
     */
    @SuppressWarnings("deprecation")
    public static void applyLanguage(Context context) {
        LocaleProvider p = provider;
        if (p == null) {
            return;
        }
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(p.getAppLocale(context));
        // Unlike attachContext, this changes the given Resources object in place, so every holder
        // of that object sees the new locale.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * Applies the language to the application now and to every activity as it is created.
     */
    public static void register(Application application) {
        // The application is updated now, and activities created later are handled by the callback
        // below. Activities created before register are not updated.
        applyLanguage(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                applyLanguage(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
