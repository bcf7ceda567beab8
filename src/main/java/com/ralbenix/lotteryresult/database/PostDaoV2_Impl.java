/*
 * Maps Post objects to rows of boom_post and back through Room's statement adapters, and reads the
 * posts of chosen lotteries, joined with boom_lottery, as a LiveData list. Each write method wraps
 * its adapter call in a transaction that is marked successful only after the adapter returns, so
 * an exception rolls the batch back. The query builds one placeholder per lottery id, binds the
 * ids and reruns whenever either table changes.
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

import com.ralbenix.lotteryresult.model.Post;
import com.jommobile.android.jomutils.db.DateTimeConverter;
import com.jommobile.android.jomutils.db.FlavorConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for boom_post, in the form of LotteryDAO_Impl; the join fills DisplayPost's lottery
 * name and result time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDaoV2_Impl implements PostDaoV2 {
  // The database that every adapter, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Binds a Post to the ten placeholders in the same order as the column list of the INSERT
  // statement.
  private final EntityInsertionAdapter __insertionAdapterOfPost;

  private final EntityDeletionOrUpdateAdapter<Post> __deletionAdapterOfPost;

  public PostDaoV2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPost = new EntityInsertionAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a post whose id already exists overwrites the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `boom_post`(`name`,`result`,`result_date`,`lottery_id`,`source_url`,`id`,`created_date`,`modified_date`,`is_sync`,`flavor`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getResult() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResult());
        }
        if (value.getResultDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResultDate());
        }
        // Lottery id and id are primitive longs, so they are always bound and never NULL.
        stmt.bindLong(4, value.getLotteryId());
        if (value.getSourceUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSourceUrl());
        }
        stmt.bindLong(6, value.getId());
        // Both dates are stored as the long that DateTimeConverter.toTimeMillis returns; the query
        // reads them back with DateTimeConverter.toDate.
        stmt.bindLong(7, DateTimeConverter.toTimeMillis(value.getCreatedDate()));
        stmt.bindLong(8, DateTimeConverter.toTimeMillis(value.getModifiedDate()));
        final int _tmp_2;
        // The flag is stored as 1 or 0, and the query reads any nonzero value as true.
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final String _tmp_3;
        // The flavor is stored as the name FlavorConverter gives it; a null name becomes SQL NULL.
        _tmp_3 = FlavorConverter.toName(value.getFlavor());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfPost = new EntityDeletionOrUpdateAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the other fields of the Post are not compared.
        return "DELETE FROM `boom_post` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(List<Post> posts) {
    // All rows go in one transaction: if any insert throws, endTransaction runs without the
    // success mark and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPost.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Post t) {
    __db.beginTransaction();
    try {
      // The value is the row id SQLite reports for the insert.
      final long _result = __insertionAdapterOfPost.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Post> posts) {
    __db.beginTransaction();
    try {
      // Each post is deleted in turn inside the single transaction, so a failure leaves every row
      // in place.
      __deletionAdapterOfPost.handleMultiple(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Post t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPost.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DisplayPost>> loadOrderByResultDate(List<Long> lotteryIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The left outer join keeps posts that have no lottery row, but such posts have a NULL lot_id,
    // so the IN filter drops them. The bracketed names alias the tables and columns, and the
    // aliases lot_name and result_time are what DisplayPost reads.
    _stringBuilder.append("select * from (select * from boom_post[post] left outer join (select id[lot_id], name[lot_name], time_name, result_time from boom_lottery)[lottery] on post.lottery_id=lottery.lot_id ) where lot_id in (");
    final int _inputSize = lotteryIds.size();
    // One placeholder is added for each id, so ids [3, 7] give "in (?,?)", and an empty list adds
    // none.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Sorts the newest draw dates first, then the later result_time within a date, and then orders
    // by id ascending so rows with the same date and time keep a fixed order. Both dates are
    // compared as stored text.
    _stringBuilder.append(") order by result_date desc, result_time desc, id asc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1.
    int _argIndex = 1;
    for (Long _item : lotteryIds) {
      // A null id is bound as NULL, and IN never matches NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The LiveData runs call() again each time boom_post or boom_lottery is invalidated, reusing
    // the same bound statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"boom_post","boom_lottery"}, new Callable<List<DisplayPost>>() {
      @Override
      public List<DisplayPost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name in the joined result; lot_id and time_name are selected but
          // not read.
          final int _cursorIndexOfLotName = CursorUtil.getColumnIndexOrThrow(_cursor, "lot_name");
          final int _cursorIndexOfResultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "result_time");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfResultDate = CursorUtil.getColumnIndexOrThrow(_cursor, "result_date");
          final int _cursorIndexOfLotteryId = CursorUtil.getColumnIndexOrThrow(_cursor, "lottery_id");
          final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "source_url");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
          final int _cursorIndexOfFlavor = CursorUtil.getColumnIndexOrThrow(_cursor, "flavor");
          // The list is sized to the row count before the rows are read.
          final List<DisplayPost> _result = new ArrayList<DisplayPost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DisplayPost _item_1;
            _item_1 = new DisplayPost();
            _item_1.setLotName(_cursor.getString(_cursorIndexOfLotName));
            _item_1.setResultTime(_cursor.getString(_cursorIndexOfResultTime));
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
            _item_1.setResult(_cursor.getString(_cursorIndexOfResult));
            _item_1.setResultDate(_cursor.getString(_cursorIndexOfResultDate));
            _item_1.setLotteryId(_cursor.getLong(_cursorIndexOfLotteryId));
            _item_1.setSourceUrl(_cursor.getString(_cursorIndexOfSourceUrl));
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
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

      // The statement is returned to Room's pool only when this Callable is collected, because
      // every rerun needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
