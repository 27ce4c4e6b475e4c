package com.sy277.app.core;

import android.app.Application;

/**
 * Application base of the library module; BaseApp builds on it.
 */
public class BaseApplication extends Application {
}
