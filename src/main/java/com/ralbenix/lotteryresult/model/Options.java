/*
 * Models a name/value row of boom_options on top of BaseEntity's shared columns. Room maps it
 * through the entity annotation, while the cursor constructor and createContentValues serve the
 * raw SQLite path.
 */
package com.ralbenix.lotteryresult.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.Entity;

import com.jommobile.android.jomutils.db.BaseEntity;

/**
 * A named value of the app, such as last_updated_date.
 */
@Entity(tableName = Options.TABLE_NAME)
public class Options extends BaseEntity {

    public static final String TABLE_NAME = "boom_options";

    public static final String COLUMN_NAME = "name";

    public static final String COLUMN_VALUE = "value";

    private String name;

    private String value;

    public Options() {
        super();
    }

    /**
     * The cursor must already be placed on a row that has the name and value columns as well as
     * the base columns.
     */
    public Options(Cursor cursor) {
        super();
        // The base columns are read first, then this class's own two columns.
        readFromCursor(cursor);
        this.name = cursor.getString(cursor.getColumnIndex(COLUMN_NAME));
        this.value = cursor.getString(cursor.getColumnIndex(COLUMN_VALUE));
    }

    @Deprecated
    public ContentValues createContentValues() {
        ContentValues contentValues = new ContentValues();
        // The base columns are put first, then name and value are added to the same ContentValues.
        this.putContentValues(contentValues);
        contentValues.put(COLUMN_NAME, name);
        contentValues.put(COLUMN_VALUE, value);
        return contentValues;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // For example, a row named last_updated_date whose value is 5 prints as
        // last_updated_date=5.
        return name + "=" + value;
    }
}
