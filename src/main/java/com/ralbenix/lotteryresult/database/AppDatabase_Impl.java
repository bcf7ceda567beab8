/*
 * Concrete Room database for schema version 4. It builds the open helper that creates, checks and
 * opens the three tables, the invalidation tracker that watches them, and the lazily created DAO
 * implementations. On a new file, createAllTables runs and then the onCreate callbacks. After a
 * migration, validateMigration compares the live schema with the expected one and throws if they
 * differ. The identity hash written to room_master_table is compared by RoomOpenHelper on open, so
 * these schema strings must stay in step with the entity classes.
 */
package com.ralbenix.lotteryresult.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile for the double-checked locking in its getter and stays null until
  // first requested.
  private volatile LotteryDAO _lotteryDAO;

  private volatile PostDaoV2 _postDaoV2;

  private volatile OptionsDaoV2 _optionsDaoV2;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 4 is the schema version this helper expects. An older file is upgraded through the
    // migrations registered in AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Tables are created in their final version 4 form, with source_url and the NOT NULL
        // columns, so a new install runs no migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boom_lottery` (`name` TEXT, `time_name` TEXT, `result_time` TEXT, `id` INTEGER NOT NULL, `created_date` INTEGER, `modified_date` INTEGER, `is_sync` INTEGER NOT NULL, `flavor` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boom_post` (`name` TEXT, `result` TEXT, `result_date` TEXT, `lottery_id` INTEGER NOT NULL, `source_url` TEXT, `id` INTEGER NOT NULL, `created_date` INTEGER, `modified_date` INTEGER, `is_sync` INTEGER NOT NULL, `flavor` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boom_options` (`name` TEXT, `value` TEXT, `id` INTEGER NOT NULL, `created_date` INTEGER, `modified_date` INTEGER, `is_sync` INTEGER NOT NULL, `flavor` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that Room compares on each open to detect a
        // schema that does not match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this id even if the statement runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d0df50523066286519c8d2af217b19ce\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped here. The INSERT OR REPLACE in createAllTables
        // overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `boom_lottery`");
        _db.execSQL("DROP TABLE IF EXISTS `boom_post`");
        _db.execSQL("DROP TABLE IF EXISTS `boom_options`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added through the builder, such as AppDatabase's onCreate
        // that sets the created flag. It is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker set up before user callbacks run,
        // so those callbacks can already query and be tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrating. None of the three tables here is created as
        // an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected boom_lottery columns. Each Column gives the name, SQL type, NOT NULL flag and
        // position in the primary key, with 0 for columns outside the key. Example: id is INTEGER,
        // not null, key position 1.
        final HashMap<String, TableInfo.Column> _columnsBoomLottery = new HashMap<String, TableInfo.Column>(8);
        _columnsBoomLottery.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsBoomLottery.put("time_name", new TableInfo.Column("time_name", "TEXT", false, 0));
        _columnsBoomLottery.put("result_time", new TableInfo.Column("result_time", "TEXT", false, 0));
        _columnsBoomLottery.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBoomLottery.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0));
        _columnsBoomLottery.put("modified_date", new TableInfo.Column("modified_date", "INTEGER", false, 0));
        _columnsBoomLottery.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0));
        _columnsBoomLottery.put("flavor", new TableInfo.Column("flavor", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoomLottery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoomLottery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoomLottery = new TableInfo("boom_lottery", _columnsBoomLottery, _foreignKeysBoomLottery, _indicesBoomLottery);
        // Reads the actual schema from the file. Any difference in columns, types, nullability,
        // key, foreign keys or indices throws, and the open fails instead of running on a wrong
        // schema.
        final TableInfo _existingBoomLottery = TableInfo.read(_db, "boom_lottery");
        if (! _infoBoomLottery.equals(_existingBoomLottery)) {
          throw new IllegalStateException("Migration didn't properly handle boom_lottery(com.ralbenix.lotteryresult.model.Lottery).\n"
                  + " Expected:\n" + _infoBoomLottery + "\n"
                  + " Found:\n" + _existingBoomLottery);
        }
        // Same check for posts. It includes source_url from MIGRATION_3_4 and the NOT NULL
        // lottery_id from MIGRATION_2_3.
        final HashMap<String, TableInfo.Column> _columnsBoomPost = new HashMap<String, TableInfo.Column>(10);
        _columnsBoomPost.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsBoomPost.put("result", new TableInfo.Column("result", "TEXT", false, 0));
        _columnsBoomPost.put("result_date", new TableInfo.Column("result_date", "TEXT", false, 0));
        _columnsBoomPost.put("lottery_id", new TableInfo.Column("lottery_id", "INTEGER", true, 0));
        _columnsBoomPost.put("source_url", new TableInfo.Column("source_url", "TEXT", false, 0));
        _columnsBoomPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBoomPost.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0));
        _columnsBoomPost.put("modified_date", new TableInfo.Column("modified_date", "INTEGER", false, 0));
        _columnsBoomPost.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0));
        _columnsBoomPost.put("flavor", new TableInfo.Column("flavor", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoomPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoomPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoomPost = new TableInfo("boom_post", _columnsBoomPost, _foreignKeysBoomPost, _indicesBoomPost);
        final TableInfo _existingBoomPost = TableInfo.read(_db, "boom_post");
        if (! _infoBoomPost.equals(_existingBoomPost)) {
          throw new IllegalStateException("Migration didn't properly handle boom_post(com.ralbenix.lotteryresult.model.Post).\n"
                  + " Expected:\n" + _infoBoomPost + "\n"
                  + " Found:\n" + _existingBoomPost);
        }
        // Same check for options, which has seven columns with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsBoomOptions = new HashMap<String, TableInfo.Column>(7);
        _columnsBoomOptions.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsBoomOptions.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsBoomOptions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBoomOptions.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0));
        _columnsBoomOptions.put("modified_date", new TableInfo.Column("modified_date", "INTEGER", false, 0));
        _columnsBoomOptions.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0));
        _columnsBoomOptions.put("flavor", new TableInfo.Column("flavor", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoomOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoomOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoomOptions = new TableInfo("boom_options", _columnsBoomOptions, _foreignKeysBoomOptions, _indicesBoomOptions);
        final TableInfo _existingBoomOptions = TableInfo.read(_db, "boom_options");
        if (! _infoBoomOptions.equals(_existingBoomOptions)) {
          throw new IllegalStateException("Migration didn't properly handle boom_options(com.ralbenix.lotteryresult.model.Options).\n"
                  + " Expected:\n" + _infoBoomOptions + "\n"
                  + " Found:\n" + _existingBoomOptions);
        }
      }
    }, "d0df50523066286519c8d2af217b19ce", "40ed9be1da53260f33be1f976d3cb327");
    // The configured open helper factory builds the SQLite helper with the database file name and
    // the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty. The tracker watches exactly
    // the three entity tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "boom_lottery","boom_post","boom_options");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because it empties and vacuums the whole file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either all tables are emptied or, on failure,
      // none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `boom_lottery`");
      _db.execSQL("DELETE FROM `boom_post`");
      _db.execSQL("DELETE FROM `boom_options`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even when a delete throws. The checkpoint flushes the
      // write-ahead log into the main file first.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LotteryDAO getLotteryDAO() {
    // Once the DAO exists, the first read returns without locking. The lock on this instance only
    // guards first creation, and the other two getters follow the same pattern.
    if (_lotteryDAO != null) {
      return _lotteryDAO;
    } else {
      synchronized(this) {
        if(_lotteryDAO == null) {
          _lotteryDAO = new LotteryDAO_Impl(this);
        }
        return _lotteryDAO;
      }
    }
  }

  @Override
  public PostDaoV2 getPostDao() {
    if (_postDaoV2 != null) {
      return _postDaoV2;
    } else {
      synchronized(this) {
        if(_postDaoV2 == null) {
          _postDaoV2 = new PostDaoV2_Impl(this);
        }
        return _postDaoV2;
      }
    }
  }

  @Override
  public OptionsDaoV2 getOptionsDao() {
    if (_optionsDaoV2 != null) {
      return _optionsDaoV2;
    } else {
      synchronized(this) {
        if(_optionsDaoV2 == null) {
          _optionsDaoV2 = new OptionsDaoV2_Impl(this);
        }
        return _optionsDaoV2;
      }
    }
  }
}
