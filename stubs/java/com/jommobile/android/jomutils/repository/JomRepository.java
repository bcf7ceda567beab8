/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * app's calls: a repository that works on the app's executors.
 */
package com.jommobile.android.jomutils.repository;

import com.jommobile.android.jomutils.AppExecutors;
import com.jommobile.android.jomutils.JOMApp;

public abstract class JomRepository {

    private final AppExecutors mAppExecutors;

    protected JomRepository(JOMApp app) {
        mAppExecutors = app.getAppExecutors();
    }

    protected AppExecutors getAppExecutors() {
        return mAppExecutors;
    }
}
