/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * app's calls: the columns that every table shares (id, created_date, modified_date, is_sync,
 * flavor) and the deleted flag that the server sends with an entity.
 */
package com.jommobile.android.jomutils.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

public abstract class BaseEntity {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CREATED_DATE = "created_date";
    public static final String COLUMN_MODIFIED_DATE = "modified_date";
    public static final String COLUMN_SYNC = "is_sync";
    public static final String COLUMN_FLAVOR = "flavor";

    @PrimaryKey
    private long id;

    @ColumnInfo(name = COLUMN_CREATED_DATE)
    private Date createdDate;

    @ColumnInfo(name = COLUMN_MODIFIED_DATE)
    private Date modifiedDate;

    @ColumnInfo(name = COLUMN_SYNC)
    private boolean sync;

    private Flavor flavor;

    /**
     * Set by the server on an entity that was removed there; never stored.
     */
    @Ignore
    private boolean deleted;

    /**
     * Reads the id, and the other shared columns where the cursor has them (the tables of the old
     * schema have only the id).
     */
    protected void readFromCursor(Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID));
        int index = cursor.getColumnIndex(COLUMN_CREATED_DATE);
        if (index != -1) {
            createdDate = DateTimeConverter.toDate(cursor.getLong(index));
            modifiedDate = DateTimeConverter.toDate(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_MODIFIED_DATE)));
            sync = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SYNC)) != 0;
            flavor = FlavorConverter.toFlavor(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FLAVOR)));
        }
    }

    protected void putContentValues(ContentValues values) {
        values.put(COLUMN_ID, id);
        values.put(COLUMN_CREATED_DATE, DateTimeConverter.toTimeMillis(createdDate));
        values.put(COLUMN_MODIFIED_DATE, DateTimeConverter.toTimeMillis(modifiedDate));
        values.put(COLUMN_SYNC, sync ? 1 : 0);
        values.put(COLUMN_FLAVOR, FlavorConverter.toName(flavor));
    }

    /**
     * The order here must match readFromParcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(DateTimeConverter.toTimeMillis(createdDate));
        dest.writeLong(DateTimeConverter.toTimeMillis(modifiedDate));
        dest.writeInt(sync ? 1 : 0);
        dest.writeString(FlavorConverter.toName(flavor));
        dest.writeInt(deleted ? 1 : 0);
    }

    protected void readFromParcel(Parcel parcel) {
        id = parcel.readLong();
        createdDate = DateTimeConverter.toDate(parcel.readLong());
        modifiedDate = DateTimeConverter.toDate(parcel.readLong());
        sync = parcel.readInt() != 0;
        flavor = FlavorConverter.toFlavor(parcel.readString());
        deleted = parcel.readInt() != 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public Flavor getFlavor() {
        return flavor;
    }

    public void setFlavor(Flavor flavor) {
        this.flavor = flavor;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
