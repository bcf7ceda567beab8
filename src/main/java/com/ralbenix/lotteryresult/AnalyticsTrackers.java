package com.ralbenix.lotteryresult;

/**
 * Holder for the analytics tracker targets; it has no members of its own beyond the enum.
 */
public final class AnalyticsTrackers {

    /**
     * Tracker used in this app.
     */
    public enum Target {
        APP
    }

}
