package com.ralbenix.lotteryresult.utils;

import android.os.StrictMode;

/**
 * StrictMode on Gingerbread: disk and network use on the main thread is logged.
 */
public class LegacyStrictMode implements IStrictMode {

    @Override
    public void enableStrictMode() {
        // Only the thread policy is set; there is no VM policy here.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .penaltyLog()
                .build());
    }
}
