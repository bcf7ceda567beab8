/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * calls of the Room _Impl classes: a date is stored as epoch milliseconds, and no date as 0.
 */
package com.jommobile.android.jomutils.db;

import androidx.room.TypeConverter;

import java.util.Date;

public final class DateTimeConverter {

    private DateTimeConverter() {
    }

    @TypeConverter
    public static long toTimeMillis(Date date) {
        return date == null ? 0 : date.getTime();
    }

    @TypeConverter
    public static Date toDate(long timeMillis) {
        return timeMillis == 0 ? null : new Date(timeMillis);
    }
}
