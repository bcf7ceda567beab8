/*
 * Holds shared date patterns and a developer flag as constants, and the private constructor blocks
 * instantiation.
 */
package com.ralbenix.lotteryresult;

public final class CommonConstants {

    public static final String PATTERN_DATE_TIME_DISPLAY = "dd-MM-yyyy, hh:mm aaa";

    public static final String PATTERN_DATE_DATABASE = "yyyy-MM-dd";

    public static final boolean DEVELOPER_MODE = false;

    private CommonConstants(){}
}
