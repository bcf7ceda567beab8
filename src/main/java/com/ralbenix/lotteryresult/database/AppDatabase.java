/*
 * Room database holding the lottery, post and options tables, reached through one lazily built
 * process-wide instance. getInstance builds it once with double-checked locking on the class,
 * using the application context and the disk executor for queries. Upgrades from version 2 to 3
 * and from 3 to 4 are registered as migrations. A LiveData flag reports that the database exists;
 * it is set either when the file is already on disk at build time or from the onCreate callback on
 * first open.
 */
package com.ralbenix.lotteryresult.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralbenix.lotteryresult.model.Lottery;
import com.ralbenix.lotteryresult.model.Options;
import com.ralbenix.lotteryresult.model.Post;
import com.jommobile.android.jomutils.AppExecutors;
import com.jommobile.android.jomutils.db.DateTimeConverter;
import com.jommobile.android.jomutils.db.FlavorConverter;

/**
 * The Room database that contains the lottery, post and options tables
 */
@Database(entities = {Lottery.class, Post.class,Options.class}, version = DatabaseConstants.DATABASE_VERSION)
@TypeConverters({DateTimeConverter.class, FlavorConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    // Adds the nullable source_url column to posts, and existing rows get NULL. When upgrading
    // from version 2, Room runs this after MIGRATION_2_3.
    private static final Migration MIGRATION_3_4 = new Migration(3,4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE boom_post ADD COLUMN source_url TEXT");
        }
    };

    // First adds the four sync and date columns, then rebuilds each table. SQLite's ALTER TABLE
    // cannot make an existing column NOT NULL, so the rebuild is how id, is_sync and lottery_id
    // become NOT NULL.
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Update table lotteries
            database.execSQL("ALTER TABLE boom_lottery ADD COLUMN is_sync INTEGER");
            // created_date and modified_date start as NULL for existing rows and stay nullable
            // after the rebuild.
            database.execSQL("ALTER TABLE boom_lottery ADD COLUMN created_date INTEGER");
            database.execSQL("ALTER TABLE boom_lottery ADD COLUMN modified_date INTEGER");
            database.execSQL("ALTER TABLE boom_lottery ADD COLUMN flavor TEXT");

            // Update table post
            database.execSQL("ALTER TABLE boom_post ADD COLUMN is_sync INTEGER");
            database.execSQL("ALTER TABLE boom_post ADD COLUMN created_date INTEGER");
            database.execSQL("ALTER TABLE boom_post ADD COLUMN modified_date INTEGER");
            database.execSQL("ALTER TABLE boom_post ADD COLUMN flavor TEXT");

            // Update table options
            database.execSQL("ALTER TABLE boom_options ADD COLUMN is_sync INTEGER");
            database.execSQL("ALTER TABLE boom_options ADD COLUMN created_date INTEGER");
            database.execSQL("ALTER TABLE boom_options ADD COLUMN modified_date INTEGER");
            database.execSQL("ALTER TABLE boom_options ADD COLUMN flavor TEXT");

            // Update with not null constraints
            // Step 1
            database.execSQL("ALTER TABLE `boom_lottery` RENAME TO `_boom_lottery_old`");
            // Renaming keeps the old rows under underscore names so that step 3 can copy them into
            // the new tables.
            database.execSQL("ALTER TABLE `boom_post` RENAME TO `_boom_post_old`");
            database.execSQL("ALTER TABLE `boom_options` RENAME TO `_boom_options_old`");

            // Step 2
            database.execSQL("CREATE TABLE IF NOT EXISTS `boom_lottery` " +
                    "(`name` TEXT, `time_name` TEXT, `result_time` TEXT, " +
                    "`id` INTEGER NOT NULL, `created_date` INTEGER, `modified_date` INTEGER, " +
                    "`is_sync` INTEGER NOT NULL, `flavor` TEXT, PRIMARY KEY(`id`))");
            // Rebuilt without source_url; that column is added later by MIGRATION_3_4.
            database.execSQL("CREATE TABLE IF NOT EXISTS `boom_post` " +
                    "(`name` TEXT, `result` TEXT, `result_date` TEXT, " +
                    "`lottery_id` INTEGER NOT NULL, " +
                    "`id` INTEGER NOT NULL, `created_date` INTEGER, `modified_date` INTEGER, " +
                    "`is_sync` INTEGER NOT NULL, `flavor` TEXT, PRIMARY KEY(`id`))");
            // Options gets the same shared columns as the other two tables.
            database.execSQL("CREATE TABLE IF NOT EXISTS `boom_options` " +
                    "(`name` TEXT, `value` TEXT, " +
                    "`id` INTEGER NOT NULL, `created_date` INTEGER, `modified_date` INTEGER, " +
                    "`is_sync` INTEGER NOT NULL, `flavor` TEXT, PRIMARY KEY(`id`))");

            // Step 3
            database.execSQL("INSERT INTO `boom_lottery` (" +
                    "`name`,`time_name`,`result_time`," +
                    "`id`,`created_date`,`modified_date`,`is_sync`,`flavor`" +
                    ") SELECT " +
                    "`name`,`time_name`,`result_time`," +
                    "`id`,`created_date`,`modified_date`, IFNULL(`is_sync`,0),`flavor`" +
                    " FROM `_boom_lottery_old`");
            // IFNULL turns NULL lottery_id and is_sync into 0 because the new columns are NOT
            // NULL. Example: an old post with lottery_id NULL and is_sync NULL is copied with 0
            // and 0.
            database.execSQL("INSERT INTO `boom_post` (" +
                    "`name`,`result`,`result_date`," +
                    "`lottery_id`," +
                    "`id`,`created_date`,`modified_date`,`is_sync`,`flavor`" +
                    ") SELECT " +
                    "`name`,`result`,`result_date`," +
                    "IFNULL(`lottery_id`,0)," +
                    "`id`,`created_date`,`modified_date`,IFNULL(`is_sync`,0),`flavor`" +
                    " FROM `_boom_post_old`");
            // Same copy for options, where is_sync is the only column that needs a default.
            database.execSQL("INSERT INTO `boom_options` (" +
                    "`name`,`value`," +
                    "`id`,`created_date`,`modified_date`,`is_sync`,`flavor`" +
                    ") SELECT " +
                    "`name`,`value`," +
                    "`id`,`created_date`,`modified_date`,IFNULL(`is_sync`,0),`flavor`" +
                    " FROM `_boom_options_old`");
        }
    };

    // For Singleton instantiation
    private static volatile AppDatabase sInstance;

    public abstract LotteryDAO getLotteryDAO();
    public abstract PostDaoV2 getPostDao();
    public abstract OptionsDaoV2 getOptionsDao();

    // Observers see no value until true is posted. Nothing here ever sets it back to false.
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    public static AppDatabase getInstance(final Context context, final AppExecutors executors) {
        // sInstance is volatile, so this unlocked first check sees a fully built instance. The
        // second check inside the lock stops two threads from building twice.
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // The onCreate callback reads sInstance. That works because Room opens the
                    // file lazily, after this assignment.
                    sInstance = buildDatabase(context.getApplicationContext(), executors);
                    sInstance.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }

        return sInstance;
    }

    private static AppDatabase buildDatabase(final Context appContext,
                                             final AppExecutors executors) {
        // updateDatabaseCreated also uses this name to look for the file on disk.
        return Room.databaseBuilder(appContext, AppDatabase.class, DatabaseConstants.DATABASE_NAME)
                .setQueryExecutor(executors.diskIO())
                .addMigrations(MIGRATION_2_3, MIGRATION_3_4)
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        // Runs only when Room creates a new database file, not when it opens or
                        // migrates an existing one.
                        sInstance.setDatabaseCreated();
                    }
                })
                .build();
    }

    /**
     * Check whether the database already exists and expose it via {@link #getDatabaseCreated()}
     */
    private void updateDatabaseCreated(final Context context) {
        // Room opens the file lazily, so on a first launch the file does not exist yet here and the
        // flag is set by the onCreate callback instead.
        if (context.getDatabasePath(DatabaseConstants.DATABASE_NAME).exists()) {
            // Covers later launches, where onCreate never fires because the file already exists.
            setDatabaseCreated();
        }
    }

    private void setDatabaseCreated() {
        // Uses postValue, so it can be called off the main thread, as from Room's onCreate.
        // Observers get the value on the main thread.
        mIsDatabaseCreated.postValue(true);
    }

    // Exposed as read-only LiveData, so only this class can change the flag.
    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }
}
