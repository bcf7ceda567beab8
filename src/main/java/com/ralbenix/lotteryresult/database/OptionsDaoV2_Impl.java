/*
 * Implements OptionsDaoV2 against boom_options through Room. The constructor prepares an INSERT OR
 * REPLACE adapter binding seven columns and a DELETE adapter keyed on id, and each write method
 * wraps one adapter call in its own transaction. loadByName binds its argument once into a pooled
 * query and returns LiveData from the invalidation tracker, which reruns the read whenever
 * boom_options changes and rebuilds an Options object from the first matching row.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralbenix.lotteryresult.model.Options;
import com.jommobile.android.jomutils.db.DateTimeConverter;
import com.jommobile.android.jomutils.db.FlavorConverter;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionsDaoV2_Impl implements OptionsDaoV2 {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfOptions;

  private final EntityDeletionOrUpdateAdapter<Options> __deletionAdapterOfOptions;

  public OptionsDaoV2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptions = new EntityInsertionAdapter<Options>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 follow this column list, and the bind method below must keep exactly
        // that order.
        return "INSERT OR REPLACE INTO `boom_options`(`name`,`value`,`id`,`created_date`,`modified_date`,`is_sync`,`flavor`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Options value) {
        // Null strings are bound as SQL NULL, since bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        stmt.bindLong(3, value.getId());
        // Dates are stored as the long from DateTimeConverter.toTimeMillis, which loadByName
        // reverses with DateTimeConverter.toDate.
        stmt.bindLong(4, DateTimeConverter.toTimeMillis(value.getCreatedDate()));
        stmt.bindLong(5, DateTimeConverter.toTimeMillis(value.getModifiedDate()));
        final int _tmp_2;
        // Written as 1 or 0 and read back as true for any non-zero value.
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final String _tmp_3;
        // A null flavor name from FlavorConverter.toName becomes a NULL column.
        _tmp_3 = FlavorConverter.toName(value.getFlavor());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    // Matches on id alone; the other fields of the passed Options do not affect which row is
    // removed.
    this.__deletionAdapterOfOptions = new EntityDeletionOrUpdateAdapter<Options>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `boom_options` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Options value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(List<Options> list) {
    // All elements commit together or, if one insert throws, none do, because endTransaction rolls
    // back without setTransactionSuccessful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOptions.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Options t) {
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; a clash on a unique key replaces the old row rather
      // than failing.
      final long _result = __insertionAdapterOfOptions.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Options> list) {
    __db.beginTransaction();
    try {
      // Runs the DELETE once per element; the count of removed rows is not returned.
      __deletionAdapterOfOptions.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Options t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfOptions.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Options> loadByName(String name) {
    final String _sql = "select * from boom_options where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which matches no row, so the LiveData yields null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Only changes to boom_options trigger a reload of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"boom_options"}, new Callable<Options>() {
      @Override
      public Options call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name on each run; a column missing from the table throws
          // IllegalArgumentException.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
          final int _cursorIndexOfFlavor = CursorUtil.getColumnIndexOrThrow(_cursor, "flavor");
          final Options _result;
          // If several rows share the name, only the first row the cursor returns is used.
          if(_cursor.moveToFirst()) {
            _result = new Options();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result.setValue(_tmpValue);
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

      // The pooled statement stays bound for every reload and is handed back only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
