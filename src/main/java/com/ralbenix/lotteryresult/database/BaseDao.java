package com.ralbenix.lotteryresult.database;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

/**
 * Base implementation of Data Access Object pattern.
 * All common methods in DAO are found here.
 *
 * @param <T> Type of entity
 */
public interface BaseDao<T> {

    /**
     * REPLACE deletes any row with the same primary key and writes the new one. The returned long
     * is the row id.
     */
    @Insert(onConflict=OnConflictStrategy.REPLACE)
    public long insert(T obj);

    @Insert(onConflict=OnConflictStrategy.REPLACE)
    public void insertAll(List<T> txnList);

    /**
     * Rows are matched by primary key; an entity with no matching row is ignored.
     */
    @Delete
    public void delete(T obj);

    @Delete
    public void deleteAll(List<T> txnList);
}
