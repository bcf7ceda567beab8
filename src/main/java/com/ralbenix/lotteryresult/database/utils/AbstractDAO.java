package com.ralbenix.lotteryresult.database.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Array;

/**
 * Raw SQLite access to one table; subclasses turn a cursor row into their model.
 */
@Deprecated
public abstract class AbstractDAO<T> {

    protected final String mTableName;

    private final Class<T> mEntityClass;

    protected AbstractDAO(String tableName, Class<T> entityClass) {
        mTableName = tableName;
        mEntityClass = entityClass;
    }

    protected abstract T cursorToObject(Cursor cursor);

    protected abstract ContentValues getContentValues(T object);

    /**
     * Every row of the raw query, in its order.
     */
    @SuppressWarnings("unchecked")
    protected T[] select(SQLiteDatabase database, String query, String[] selectionArgs) {
        // selectionArgs replace the "?" marks of the query in order.
        Cursor cursor = database.rawQuery(query, selectionArgs);
        try {
            // The array is sized by the row count before reading, so every slot is filled by the
            // loop.
            T[] result = (T[]) Array.newInstance(mEntityClass, cursor.getCount());
            for (int i = 0; cursor.moveToNext(); i++) {
                result[i] = cursorToObject(cursor);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * The first row of the table that matches, or null.
     */
    protected T selectRow(SQLiteDatabase database, String selection, String[] selectionArgs) {
        // The "1" limit stops the query after one row; which row comes first depends on SQLite,
        // since no order is given.
        Cursor cursor = database.query(mTableName, null, selection, selectionArgs, null, null, null, "1");
        try {
            // An empty result gives null, not an exception.
            return cursor.moveToFirst() ? cursorToObject(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    protected DatabaseParams.Delete newDeleteParamsInstance() {
        return new DatabaseParams.Delete(mTableName);
    }
}
