/*
 * Checks the Room database that LotteryApplication hands out against three starting points: no
 * file, a version 2 file and a version 3 file. For the old files the test builds tables with plain
 * SQLite under lotteryresult.sqlite, sets the file's version, closes it, and then lets the app
 * open the same file, which must bring it to version 4 with its rows intact. The query reads
 * source_url, which neither old schema has, so that column can only come from the migrations.
 */
package com.ralbenix.lotteryresult.database;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralbenix.lotteryresult.AppHost;
import com.ralbenix.lotteryresult.LotteryApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A new install's database, and a file that an older version of the app left, which opens through
 * the migrations.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseMigrationTest {

    @After
    public void tearDown() throws Exception {
        // Closes and forgets the database singleton, so the next test opens a new file instead of
        // reusing a helper that already opened this one.
        AppHost.reset();
    }

    /** The tables as MySqliteOpenHelper made them for version 2. */
    private static void createVersion2(SQLiteDatabase db) {
        // Only id is NOT NULL here and there are no is_sync or date columns; the migrations have
        // to cope with rows that lack them.
        db.execSQL("CREATE TABLE boom_post(id INTEGER PRIMARY KEY NOT NULL, name TEXT, result TEXT, result_date TEXT, lottery_id INTEGER)");
        db.execSQL("CREATE TABLE boom_lottery(id INTEGER PRIMARY KEY NOT NULL, name TEXT, time_name TEXT, result_time TEXT)");
        // Unlike version 3, boom_options.id carries no NOT NULL.
        db.execSQL("CREATE TABLE boom_options(id INTEGER PRIMARY KEY, name TEXT, value TEXT)");
    }

    /** The tables of version 3, as MIGRATION_2_3 leaves them. */
    private static void createVersion3(SQLiteDatabase db) {
        // is_sync is NOT NULL in this schema, so the version 3 inserts below have to give it.
        db.execSQL("CREATE TABLE boom_lottery (name TEXT, time_name TEXT, result_time TEXT, id INTEGER NOT NULL, created_date INTEGER, modified_date INTEGER, is_sync INTEGER NOT NULL, flavor TEXT, PRIMARY KEY(id))");
        db.execSQL("CREATE TABLE boom_post (name TEXT, result TEXT, result_date TEXT, lottery_id INTEGER NOT NULL, id INTEGER NOT NULL, created_date INTEGER, modified_date INTEGER, is_sync INTEGER NOT NULL, flavor TEXT, PRIMARY KEY(id))");
        db.execSQL("CREATE TABLE boom_options (name TEXT, value TEXT, id INTEGER NOT NULL, created_date INTEGER, modified_date INTEGER, is_sync INTEGER NOT NULL, flavor TEXT, PRIMARY KEY(id))");
    }

    private static String openAndRead(int version) {
        Context context = RuntimeEnvironment.getApplication();
        // Any name gives a path inside the databases directory; creating that directory first lets
        // openOrCreateDatabase make the file.
        context.getDatabasePath("x").getParentFile().mkdirs();
        // The name has to be the one the app's database uses, or the app would open a new empty
        // file and the rows would not be found.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("lotteryresult.sqlite"), null);
        if (version == 2) {
            createVersion2(old);
            // Both versions get the same rows, so both tests expect the same result string.
            old.execSQL("INSERT INTO boom_lottery (id, name, time_name, result_time) VALUES (1, 'vn430', '4:30 PM', '16:30')");
            old.execSQL("INSERT INTO boom_post (id, name, result, result_date, lottery_id) VALUES (5, 'Special prize', '48213', '2020-01-05', 1)");
            old.execSQL("INSERT INTO boom_options (id, name, value) VALUES (1, 'last_updated_date', '2020-01-05 18:00:00')");
        } else {
            createVersion3(old);
            // time_name and result_time stay null; only the columns the query reads need values.
            old.execSQL("INSERT INTO boom_lottery (id, name, is_sync) VALUES (1, 'vn430', 0)");
            old.execSQL("INSERT INTO boom_post (id, name, result, result_date, lottery_id, is_sync) VALUES (5, 'Special prize', '48213', '2020-01-05', 1, 0)");
            old.execSQL("INSERT INTO boom_options (id, name, value, is_sync) VALUES (1, 'last_updated_date', '2020-01-05 18:00:00', 0)");
        }
        // setVersion writes SQLite's user_version, which Room compares with its own version to
        // pick the migrations to run.
        old.setVersion(version);
        // Closed before the app opens it, so only one connection works on the file.
        old.close();

        // Opening through the app's helper is what runs the migrations; a readable database is
        // enough to trigger them.
        SupportSQLiteDatabase db = ((LotteryApplication) context).getDatabase().getOpenHelper().getReadableDatabase();
        // One joined row proves all three tables kept their data; options join by name, not by
        // lottery.
        Cursor cursor = db.query("select l.name, p.result, p.source_url, o.value from boom_post p"
                + " join boom_lottery l on l.id = p.lottery_id join boom_options o on o.name = 'last_updated_date'");
        // If the rows were lost, moveToFirst returns false and getString throws, failing the test.
        cursor.moveToFirst();
        String row = cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getString(2) + "|" + cursor.getString(3);
        cursor.close();
        assertEquals(4, db.getVersion());
        return row;
    }

    @Test
    public void newInstallSaysTheDatabaseIsCreatedOnceRoomMakesTheFile() {
        AppDatabase database = ((LotteryApplication) RuntimeEnvironment.getApplication()).getDatabase();
        // Asking for a writable database makes Room create the file and run its creation callback.
        database.getOpenHelper().getWritableDatabase();
        // Idling delivers anything posted to the main looper before the value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, database.getDatabaseCreated().getValue());
    }

    @Test
    public void version2FileOpensWithItsRows() {
        // The null is source_url, which the old rows never filled.
        assertEquals("vn430|48213|null|2020-01-05 18:00:00", openAndRead(2));
    }

    @Test
    public void version3FileOpensWithItsRows() {
        assertEquals("vn430|48213|null|2020-01-05 18:00:00", openAndRead(3));
    }
}
