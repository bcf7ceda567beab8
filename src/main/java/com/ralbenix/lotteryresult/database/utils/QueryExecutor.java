package com.ralbenix.lotteryresult.database.utils;

import android.database.sqlite.SQLiteDatabase;

/**
 * Work done on the open database by {@link DatabaseManager#executeQuery(QueryExecutor)}.
 */
public interface QueryExecutor {

    /**
     * The database is closed once this returns; don't keep it.
     */
    void run(SQLiteDatabase database);
}
