/*
 * Old-style DAO for boom_options built on AbstractDAO; rows become Options through the
 * Options(Cursor) constructor and are written through Options.createContentValues.
 */
package com.ralbenix.lotteryresult.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralbenix.lotteryresult.api.APIConstant;
import com.ralbenix.lotteryresult.database.utils.AbstractDAO;
import com.ralbenix.lotteryresult.model.Options;

@Deprecated
public class OptionsDAO extends AbstractDAO<Options> {

    public OptionsDAO() {
        super("boom_options", Options.class);
    }

    @Override
    protected Options cursorToObject(Cursor cursor) {
        return new Options(cursor);
    }

    @Override
    protected ContentValues getContentValues(Options object) {
        return object.createContentValues();
    }

    /**
     * Finds the row whose name is APIConstant.KEY_LAST_UPDATE_DATE and returns its value text, or
     * null when no such row exists.
     */
    public String getLastUpdate(SQLiteDatabase sqLiteDatabase) {
        Options options = selectRow(sqLiteDatabase,
                "name = ?",
                new String[]{APIConstant.KEY_LAST_UPDATE_DATE});
        return options == null? null : options.getValue();
    }

}
