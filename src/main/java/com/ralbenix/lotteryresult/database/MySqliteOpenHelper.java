package com.ralbenix.lotteryresult.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Plain SQLiteOpenHelper over the same file name and version as the rest of the database code.
 */
@Deprecated
public class MySqliteOpenHelper extends SQLiteOpenHelper {

    public MySqliteOpenHelper(Context context) {
        super(context, DatabaseConstants.DATABASE_NAME, null, DatabaseConstants.DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Creates the tables without the created_date, modified_date, is_sync and flavor columns
        // that the Room DAOs read and write.
        sqLiteDatabase.execSQL("CREATE TABLE boom_post(id INTEGER PRIMARY KEY NOT NULL, name TEXT, result TEXT, result_date TEXT, lottery_id INTEGER)");
        sqLiteDatabase.execSQL("CREATE TABLE boom_lottery(id INTEGER PRIMARY KEY NOT NULL, name TEXT, time_name TEXT, result_time TEXT)");
        sqLiteDatabase.execSQL(DatabaseConstants.CREATE_TABLE_OPTIONS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        //=======================================================================================
        // Please make sure to update the version number to the new value and add new queries
        // your previous database will be destroyed, and you will lose all data
        // so do it wisely without any mistake
        //=======================================================================================
        sqLiteDatabase.execSQL(DatabaseConstants.DELETE_TABLE_POST);
        // All three tables are dropped whatever oldVersion is, so every upgrade loses all data.
        sqLiteDatabase.execSQL(DatabaseConstants.DELETE_TABLE_LOTTERY);
        sqLiteDatabase.execSQL(DatabaseConstants.DELETE_TABLE_OPTIONS);
        this.onCreate(sqLiteDatabase);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade takes the same drop and recreate path instead of the framework default,
        // which throws.
        this.onUpgrade(db, oldVersion, newVersion);
    }
}
