/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * app's calls: the application type that hands out the shared executors.
 */
package com.jommobile.android.jomutils;

/**
 * Implemented by the Application; every caller gets the same executors.
 */
public interface JOMApp {

    AppExecutors APP_EXECUTORS = new AppExecutors();

    default AppExecutors getAppExecutors() {
        return APP_EXECUTORS;
    }
}
