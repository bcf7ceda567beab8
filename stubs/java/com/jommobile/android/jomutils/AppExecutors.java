/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * app's calls: one executor for disk work, a pool for network work and the main thread.
 */
package com.jommobile.android.jomutils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executors that the app shares, so that disk writes run one after another off the main
 * thread and network calls never block it.
 */
public class AppExecutors {

    private final Executor mDiskIO = Executors.newSingleThreadExecutor();

    private final Executor mNetworkIO = Executors.newFixedThreadPool(3);

    private final Executor mMainThread = new Executor() {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mHandler.post(command);
        }
    };

    public Executor diskIO() {
        return mDiskIO;
    }

    public Executor networkIO() {
        return mNetworkIO;
    }

    public Executor mainThread() {
        return mMainThread;
    }
}
