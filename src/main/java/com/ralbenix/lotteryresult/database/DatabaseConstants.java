/*
 * Holds the database file name, schema version and raw SQL used by MySqliteOpenHelper; raising
 * DATABASE_VERSION makes that helper's onUpgrade drop boom_post, boom_lottery and boom_options and
 * rebuild them empty, losing stored rows.
 */
package com.ralbenix.lotteryresult.database;

public final class DatabaseConstants {

    private DatabaseConstants() {
    }

    static final String DATABASE_NAME = "lotteryresult.sqlite";
    static final int DATABASE_VERSION = 4;

    @Deprecated
    static final String CREATE_TABLE_OPTIONS =
            "CREATE TABLE boom_options(" +
                    "id INTEGER PRIMARY KEY, " +
                    "name TEXT, " +
                    "value TEXT)";

    @Deprecated
    static final String DELETE_TABLE_POST = "DROP TABLE IF EXISTS boom_post";
    @Deprecated
    static final String DELETE_TABLE_OPTIONS = "DROP TABLE IF EXISTS boom_options";
    @Deprecated
    static final String DELETE_TABLE_LOTTERY = "DROP TABLE IF EXISTS boom_lottery";
}
