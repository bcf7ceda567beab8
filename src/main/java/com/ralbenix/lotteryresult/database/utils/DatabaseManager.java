/*
 * Holds one instance for the whole process, created by the first initializeInstance call;
 * getInstance then hands it to callers such as ExecQueriesTask. The lock on executeQuery makes a
 * second caller wait until the current work has finished and the database is closed.
 */
package com.ralbenix.lotteryresult.database.utils;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Shares one SQLiteOpenHelper; each query opens the database, runs and closes it again, one at a
 * time.
 */
@Deprecated
public class DatabaseManager {

    /**
     * Later initializeInstance calls are ignored, even when they pass a different helper.
     */
    private static DatabaseManager sInstance;

    private final SQLiteOpenHelper mDatabaseHelper;

    private DatabaseManager(SQLiteOpenHelper helper) {
        mDatabaseHelper = helper;
    }

    public static synchronized void initializeInstance(SQLiteOpenHelper helper) {
        if (sInstance == null) {
            sInstance = new DatabaseManager(helper);
        }
    }

    /**
     * @throws IllegalStateException before initializeInstance has run
     */
    public static synchronized DatabaseManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName()
                    + " is not initialized, call initializeInstance(..) first.");
        }
        return sInstance;
    }

    public synchronized void executeQuery(QueryExecutor executor) {
        // Opens the database for writing; the executor gets it only for the length of this call.
        SQLiteDatabase database = mDatabaseHelper.getWritableDatabase();
        try {
            executor.run(database);
        } finally {
            // The database is closed even when the executor throws, so no connection stays open
            // between calls.
            database.close();
        }
    }
}
