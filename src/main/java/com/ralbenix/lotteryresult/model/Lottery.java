/*
 * Lottery row for the boom_lottery table, holding a name, a time name and a result time on top of
 * the fields BaseEntity keeps. The same object is filled by Room, by the cursor constructor or
 * from a Parcel. Its parcel layout is defined jointly by writeToParcel and the Parcel constructor.
 * The nested LotteryName enum maps the short keys vn430, vn630 and th to constants.
 */
package com.ralbenix.lotteryresult.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.ralbenix.lotteryresult.database.utils.BaseColumns;
import com.jommobile.android.jomutils.db.BaseEntity;

/**
 * The lottery model.
 */
@Entity(tableName = Lottery.TABLE_NAME)
public class Lottery extends BaseEntity implements Parcelable, BaseColumns {

    public static final String TABLE_NAME = "boom_lottery";

    public static final String COLUMN_NAME = "name";

    public static final String COLUMN_TIME_NAME = "time_name";

    public static final String COLUMN_RESULT_TIME = "result_time";

    /**
     * Legacy SQL for the same table; its column names must match the COLUMN_ constants read by the
     * cursor constructor and written by getContentValues.
     */
    @Deprecated
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            "id INTEGER PRIMARY KEY NOT NULL, " +
            COLUMN_NAME + " TEXT, " +
            COLUMN_TIME_NAME + " TEXT, " +
            COLUMN_RESULT_TIME + " TEXT)";

    private String name;
    @ColumnInfo(name = COLUMN_TIME_NAME)
    private String timeName;

    @ColumnInfo(name = COLUMN_RESULT_TIME)
    private String resultTime;

    public Lottery() {
        super();
    }

    public Lottery(Cursor cursor) {
        super();
        // Base fields are read first, and the cursor must contain the name, time_name and
        // result_time columns for the reads below.
        readFromCursor(cursor);
        this.name = cursor.getString(cursor.getColumnIndex(COLUMN_NAME));
        this.timeName = cursor.getString(cursor.getColumnIndex(COLUMN_TIME_NAME));
        this.resultTime = cursor.getString(cursor.getColumnIndex(COLUMN_RESULT_TIME));
    }

    public Lottery(Parcel parcel) {
        super();
        // Reads in the exact order writeToParcel writes: base fields, then name, timeName and
        // resultTime. A change to one side must be mirrored on the other.
        readFromParcel(parcel);
        this.name = parcel.readString();
        this.timeName = parcel.readString();
        this.resultTime = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(timeName);
        dest.writeString(resultTime);
    }

    @Deprecated
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        // Base values go in first, then the three columns of this table.
        this.putContentValues(contentValues);
        contentValues.put(COLUMN_NAME, name);
        contentValues.put(COLUMN_TIME_NAME, timeName);
        contentValues.put(COLUMN_RESULT_TIME, resultTime);
        return contentValues;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the name as is, so it is null when no name was set.
        return this.getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Lottery> CREATOR = new Creator<Lottery>() {
        @Override
        public Lottery[] newArray(int size) {
            return new Lottery[size];
        }

        @Override
        public Lottery createFromParcel(Parcel source) {
            return new Lottery(source);
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public String getResultTime() {
        return resultTime;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }

    public enum LotteryName {
        VN430("vn430"), VN630("vn630"), TH("th");

        private final String name;

        LotteryName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }

        /**
         * Matching is exact and case-sensitive: "vn630" gives VN630, while "VN630" or any other
         * unknown key throws. An empty string throws before the switch.
         */
        public static LotteryName ofName(@NonNull String name) {
            if (name.isEmpty()) {
                throw new IllegalArgumentException("Name must not be empty.");
            }
            switch (name) {
                case "vn430":
                    return VN430;
                case "vn630":
                    return VN630;
                case "th":
                    return TH;
                default:
                    throw new IllegalArgumentException("Given name is not valid.");
            }
        }
    }
}
