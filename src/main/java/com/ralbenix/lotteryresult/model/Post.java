/*
 * Lottery result post stored in boom_post, with a name, a result text, a result date string, a
 * lottery id and a source URL, plus transient values kept only in memory and in parcels. It is
 * built by Room, from a cursor that may carry joined lottery columns, or from a Parcel.
 * getResultDateObj turns the date string into a Date once and caches it. The parcel carries the
 * cached date, the joined lottery and the header id as well as the stored columns, so the Parcel
 * constructor and writeToParcel must keep the same order.
 */
package com.ralbenix.lotteryresult.model;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.ralbenix.lotteryresult.CommonConstants;
import com.ralbenix.lotteryresult.database.DisplayPost;
import com.ralbenix.lotteryresult.database.utils.BaseColumns;
import com.jommobile.android.jomutils.db.BaseEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The post model for regular post
 */
@Entity(tableName = Post.TABLE_NAME)
public class Post extends BaseEntity implements Parcelable, BaseColumns {

    public static final String TABLE_NAME = "boom_post";

    @Deprecated
    public static final String CREATE_TABLE = "CREATE TABLE " + Post.TABLE_NAME + "(" +
            "id INTEGER PRIMARY KEY NOT NULL, " +
            Post.COLUMN_NAME + " TEXT, " +
            Post.COLUMN_RESULT + " TEXT, " +
            Post.COLUMN_RESULT_DATE + " TEXT, " +
            Post.COLUMN_LOTTERY_ID + " INTEGER)";

    private static final String COLUMN_NAME = "name";

    private static final String COLUMN_RESULT = "result";

    public static final String COLUMN_RESULT_DATE = "result_date";

    public static final String COLUMN_SOURCE_URL = "source_url";

    /**
     * Pattern for getResultDateObj: a date plus hours and minutes, which is why a time is appended
     * to date-only values.
     */
    private static final String RESULT_DATE_FORMAT = "yyyy-MM-dd HH:mm";

    public static final String COLUMN_LOTTERY_ID = "lottery_id";

    /**
     * Column alias read from a joined query for the lottery's name, since both tables have a
     * column called name.
     */
    private static final String CUSTOM_COLUMN_LOT_NAME = "lot_name";

    @ColumnInfo(name = COLUMN_SOURCE_URL)
    private String sourceUrl;

    private String name;

    private String result;

    @ColumnInfo(name = COLUMN_RESULT_DATE)
    private String resultDate;

    @ColumnInfo(name = COLUMN_LOTTERY_ID)
    private long lotteryId;

    @Deprecated
    @Ignore
    private transient volatile Lottery lottery;

    /**
     * Cached parse of resultDate. It is volatile so that the unlocked first check in
     * getResultDateObj sees a value set by another thread.
     */
    @Ignore
    private transient volatile Date resultDateObj;

    @Deprecated
    @Ignore
    private transient volatile SimpleDateFormat mDateFormat;

    /**
     * Kept only in memory and in parcels, never in the table.
     */
    @Ignore
    private transient int headerId;

    public Post() {
    }

    public Post(Cursor cursor) {
        super();
        readFromCursor(cursor);
        this.name = cursor.getString(cursor.getColumnIndex(COLUMN_NAME));
        this.result = cursor.getString(cursor.getColumnIndex(COLUMN_RESULT));
        this.resultDate = cursor.getString(cursor.getColumnIndex(COLUMN_RESULT_DATE));
        this.lotteryId = cursor.getLong(cursor.getColumnIndex(COLUMN_LOTTERY_ID));
        // *  If this post has 'lottery' joined data
        if (cursor.getColumnIndex(Lottery.COLUMN_TIME_NAME) != -1) {
            this.lottery = new Lottery(cursor);
            // The Lottery constructor reads the shared name column, so the lottery's name is then
            // replaced with the lot_name alias.
            this.lottery.setName(cursor.getString(cursor.getColumnIndex(CUSTOM_COLUMN_LOT_NAME)));
        }
        // Parses the date eagerly, so the cached Date is ready as soon as the post is built.
        getResultDateObj();
    }

    public Post(Parcel parcel) {
        super();
        readFromParcel(parcel);
        this.name = parcel.readString();
        this.result = parcel.readString();
        this.resultDate = parcel.readString();
        this.lotteryId = parcel.readLong();
        // The order must match writeToParcel exactly: base fields, name, result, resultDate,
        // lotteryId, lottery, resultDateObj, headerId and sourceUrl.
        this.lottery = parcel.readParcelable(Lottery.class.getClassLoader());
        this.resultDateObj = (Date) parcel.readSerializable();
        this.headerId = parcel.readInt();
        this.sourceUrl = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(result);
        dest.writeString(resultDate);
        dest.writeLong(lotteryId);
        // The lottery may be null here, and writeParcelable and readParcelable carry the null
        // through.
        dest.writeParcelable(lottery, flags);
        dest.writeSerializable(resultDateObj);
        dest.writeInt(this.headerId);
        dest.writeString(sourceUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Post> CREATOR = new Parcelable.Creator<Post>() {
        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }

        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }
    };

    /**
     * Adds the base values and four columns; the source URL, the header id and the cached date are
     * not part of these values.
     */
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        this.putContentValues(contentValues);
        contentValues.put(COLUMN_NAME, name);
        contentValues.put(COLUMN_RESULT, result);
        contentValues.put(COLUMN_RESULT_DATE, resultDate);
        contentValues.put(COLUMN_LOTTERY_ID, lotteryId);
        return contentValues;
    }

    @Deprecated
    @SuppressLint("SimpleDateFormat")
    private void initResultDate() {
        // Only a non-empty string is parsed, and on a parse error the exception is printed and
        // resultDateObj keeps its previous value.
        if (!TextUtils.isEmpty(resultDate)) {
            mDateFormat = new SimpleDateFormat(CommonConstants.PATTERN_DATE_DATABASE);
            try {
                resultDateObj = mDateFormat.parse(resultDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultDate() {
        return resultDate;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public long getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(long lotteryId) {
        this.lotteryId = lotteryId;
    }

    public Date getResultDateObj() {
        // Fast path without locking once a value is cached. A skipped or failed parse leaves the
        // field null, so later calls try again.
        if (resultDateObj != null) {
            return resultDateObj;
        }

        synchronized (Post.this) {
            if (resultDateObj == null) {
                if (resultDate != null && !resultDate.isEmpty()) {
                    String resultDateWithTime = resultDate;
                    // A value without a colon is taken as date-only. A DisplayPost appends its own
                    // result time and any other post appends 16:30, so "yyyy-MM-dd" becomes
                    // "yyyy-MM-dd 16:30" before parsing.
                    if (!resultDate.contains(":")) {
                        if (this instanceof DisplayPost) {
                            resultDateWithTime = resultDateWithTime + " " + ((DisplayPost) this).getResultTime();
                        } else {
                            resultDateWithTime = resultDateWithTime + " 16:30";
                        }
                    }
                    try {
                        // A fresh SimpleDateFormat is created for each parse, and a ParseException
                        // leaves the field null.
                        resultDateObj = new SimpleDateFormat(RESULT_DATE_FORMAT).parse(resultDateWithTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return resultDateObj;
    }

    @Deprecated
    public Lottery getLottery() {
        return lottery;
    }

    @Override
    public String toString() {
        // Joins the name and the result with a bar; either one shows as "null" when unset.
        return this.getName() + "|" + getResult();
    }


    public int getHeaderId() {
        return headerId;
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
