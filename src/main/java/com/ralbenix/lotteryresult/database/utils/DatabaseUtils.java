/*
 * Runs statements against SQLite: delete applies a DatabaseParams.Delete to a database the caller
 * has already opened, and ExecQueriesTask runs a batch of SQL off the main thread on the database
 * that DatabaseManager shares.
 */
package com.ralbenix.lotteryresult.database.utils;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.ralbenix.lotteryresult.utils.Logger;

public final class DatabaseUtils {

    /**
     * The log tag for failed batches.
     */
    private static final String TAG = Logger.makeLogTag(DatabaseUtils.class);

    private DatabaseUtils() {
    }

    /**
     * @return the number of rows deleted
     */
    public static int delete(SQLiteDatabase database, DatabaseParams.Delete params) {
        // The ? marks in whereClause take whereArgs in order.
        return database.delete(params.table, params.whereClause, params.whereArgs);
    }

    /**
     * Runs the given SQL statements in one transaction through DatabaseManager: all of them, or
     * none when one fails.
     */
    @Deprecated
    public static class ExecQueriesTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(final String... queries) {
            // Throws IllegalStateException if DatabaseManager has not been initialized.
            DatabaseManager.getInstance().executeQuery(new QueryExecutor() {
                @Override
                public void run(SQLiteDatabase database) {
                    database.beginTransaction();
                    try {
                        for (String query : queries) {
                            database.execSQL(query);
                        }
                        // This is reached only after every statement has run, so one failure
                        // leaves the transaction unmarked and endTransaction rolls all of them
                        // back.
                        database.setTransactionSuccessful();
                    } catch (SQLException e) {
                        // Only SQLException is caught and logged; other exceptions still pass to
                        // the task.
                        Logger.LOGE(TAG, "Queries not run: " + e.getMessage());
                    } finally {
                        database.endTransaction();
                    }
                }
            });
            // The task has no result.
            return null;
        }
    }
}
