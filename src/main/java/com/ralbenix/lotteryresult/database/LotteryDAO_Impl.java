/*
 * Implements LotteryDAO against the boom_lottery table through Room. The constructor builds two
 * reusable statement adapters: an INSERT OR REPLACE that binds all eight columns, and a DELETE
 * keyed on id. insert, insertAll, delete and deleteAll each run one adapter inside their own
 * transaction. The two load methods bind their arguments into a pooled RoomSQLiteQuery up front
 * and return LiveData from the invalidation tracker, which reruns the read callable whenever
 * boom_lottery changes and maps cursor rows back into Lottery objects with the same converters
 * used on write.
 */
package com.ralbenix.lotteryresult.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralbenix.lotteryresult.model.Lottery;
import com.jommobile.android.jomutils.db.DateTimeConverter;
import com.jommobile.android.jomutils.db.FlavorConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LotteryDAO_Impl implements LotteryDAO {
  // Supplies the transactions, the adapters' compiled statements and the invalidation tracker that
  // every method here goes through.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLottery;

  private final EntityDeletionOrUpdateAdapter<Lottery> __deletionAdapterOfLottery;

  public LotteryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 8 in createQuery must match the bind calls below one for one, so
    // adding or reordering a column means changing both together.
    this.__insertionAdapterOfLottery = new EntityInsertionAdapter<Lottery>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing unique key is deleted and rewritten
        // instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `boom_lottery`(`name`,`time_name`,`result_time`,`id`,`created_date`,`modified_date`,`is_sync`,`flavor`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lottery value) {
        // Nullable strings are bound as SQL NULL because bindString rejects a null value.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getTimeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimeName());
        }
        if (value.getResultTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResultTime());
        }
        stmt.bindLong(4, value.getId());
        // Dates are stored as the long from DateTimeConverter.toTimeMillis, and the read paths
        // turn that long back with DateTimeConverter.toDate.
        stmt.bindLong(5, DateTimeConverter.toTimeMillis(value.getCreatedDate()));
        stmt.bindLong(6, DateTimeConverter.toTimeMillis(value.getModifiedDate()));
        final int _tmp_2;
        // The flag is stored as 1 or 0, and the readers treat any non-zero value as true.
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final String _tmp_3;
        // Flavor is stored by the name string from FlavorConverter.toName; when that name is null
        // the column is written as NULL.
        _tmp_3 = FlavorConverter.toName(value.getFlavor());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
      }
    };
    // Only id is bound, so the entity's other fields are ignored, and an id with no matching row
    // deletes nothing without any error.
    this.__deletionAdapterOfLottery = new EntityDeletionOrUpdateAdapter<Lottery>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `boom_lottery` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lottery value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(List<Lottery> lotteries) {
    // The whole list is written in one transaction: if any insert throws, endTransaction runs
    // without setTransactionSuccessful, so every row of this call is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLottery.insert(lotteries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Lottery t) {
    __db.beginTransaction();
    try {
      // Gives back the SQLite row id of the inserted or replacing row; setTransactionSuccessful
      // must run before the return so the finally block commits.
      final long _result = __insertionAdapterOfLottery.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Lottery> lotteries) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element inside this single transaction; the
      // affected-row count it returns is discarded here.
      __deletionAdapterOfLottery.handleMultiple(lotteries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Lottery t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLottery.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Lottery> loadByName(String name) {
    // The argument is bound once here, before the LiveData exists, so every later reload reuses
    // this same bound statement.
    final String _sql = "select * from boom_lottery where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL is never true in SQL, so the LiveData then yields
    // null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The table list tells the invalidation tracker which writes trigger a reload; a query that
    // also read other tables would need them listed here too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"boom_lottery"}, new Callable<Lottery>() {
      @Override
      public Lottery call() throws Exception {
        // Each reload opens a fresh cursor, and the finally block closes it even when a column
        // lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name on every run, so the column order of select *
          // does not matter, but a missing column throws IllegalArgumentException.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "time_name");
          final int _cursorIndexOfResultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "result_time");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
          final int _cursorIndexOfFlavor = CursorUtil.getColumnIndexOrThrow(_cursor, "flavor");
          final Lottery _result;
          // Only the first row is used: if several rows share the name the rest are ignored, and
          // with no row the result is null.
          if(_cursor.moveToFirst()) {
            _result = new Lottery();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpTimeName;
            _tmpTimeName = _cursor.getString(_cursorIndexOfTimeName);
            _result.setTimeName(_tmpTimeName);
            final String _tmpResultTime;
            _tmpResultTime = _cursor.getString(_cursorIndexOfResultTime);
            _result.setResultTime(_tmpResultTime);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            _result.setCreatedDate(DateTimeConverter.toDate(_cursor.getLong(_cursorIndexOfCreatedDate)));
            _result.setModifiedDate(DateTimeConverter.toDate(_cursor.getLong(_cursorIndexOfModifiedDate)));
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpIsSync = _tmp_2 != 0;
            _result.setSync(_tmpIsSync);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFlavor);
            _result.setFlavor(FlavorConverter.toFlavor(_tmp_3));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement has to outlive every reload, so it goes back to Room's statement pool
      // only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Lottery>> loadByNames(List<String> names) {
    // The IN list gets one placeholder per element; for example, three names build in (?,?,?) and
    // are bound at positions 1, 2 and 3. Passing null for names throws at size().
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from boom_lottery where name in (");
    final int _inputSize = names.size();
    // An empty list builds in (), which SQLite accepts as always false, so the LiveData then
    // yields an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count is the statement's whole argument count, since this query has no other
    // parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null elements bind NULL, which can never match, because name IN (NULL) is not true for any
    // row.
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"boom_lottery"}, new Callable<List<Lottery>>() {
      @Override
      public List<Lottery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "time_name");
          final int _cursorIndexOfResultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "result_time");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
          final int _cursorIndexOfFlavor = CursorUtil.getColumnIndexOrThrow(_cursor, "flavor");
          // The list is presized from the row count; a query with no matches gives an empty list,
          // never null.
          final List<Lottery> _result = new ArrayList<Lottery>(_cursor.getCount());
          // The query has no ORDER BY, so rows come back in whatever order SQLite yields them, and
          // repeated names in the input do not repeat rows.
          while(_cursor.moveToNext()) {
            final Lottery _item_1;
            _item_1 = new Lottery();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final String _tmpTimeName;
            _tmpTimeName = _cursor.getString(_cursorIndexOfTimeName);
            _item_1.setTimeName(_tmpTimeName);
            final String _tmpResultTime;
            _tmpResultTime = _cursor.getString(_cursorIndexOfResultTime);
            _item_1.setResultTime(_tmpResultTime);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _item_1.setCreatedDate(DateTimeConverter.toDate(_cursor.getLong(_cursorIndexOfCreatedDate)));
            _item_1.setModifiedDate(DateTimeConverter.toDate(_cursor.getLong(_cursorIndexOfModifiedDate)));
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
            _tmpIsSync = _tmp_2 != 0;
            _item_1.setSync(_tmpIsSync);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFlavor);
            _item_1.setFlavor(FlavorConverter.toFlavor(_tmp_3));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released here, not after each reload, because the LiveData may call the
      // callable again on any later table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
