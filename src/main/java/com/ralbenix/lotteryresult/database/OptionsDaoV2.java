/*
 * Room DAO for boom_options that adds a name lookup whose LiveData reloads when the table changes.
 */
package com.ralbenix.lotteryresult.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.ralbenix.lotteryresult.model.Options;

@Dao
public interface OptionsDaoV2 extends BaseDao<Options> {

    @Query("select * from boom_options where name = :name")
    LiveData<Options> loadByName(String name);
}
