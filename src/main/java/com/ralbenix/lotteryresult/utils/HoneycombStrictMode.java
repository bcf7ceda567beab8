package com.ralbenix.lotteryresult.utils;

import android.os.StrictMode;

/**
 * StrictMode from Honeycomb on: every check, logged, and the screen flashes on a main-thread
 * violation.
 */
public class HoneycombStrictMode implements IStrictMode {

    @Override
    public void enableStrictMode() {
        // Every thread check is logged, and the screen also flashes.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .penaltyFlashScreen()
                .build());
        // Leaks and other VM checks are only logged.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
    }
}
