/*
 * Room DAO for boom_lottery that adds name lookups to the BaseDao writes; each lookup returns
 * LiveData that Room reloads whenever that table changes.
 */
package com.ralbenix.lotteryresult.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.ralbenix.lotteryresult.model.Lottery;

import java.util.List;

@Dao
public interface LotteryDAO extends BaseDao<Lottery> {

    @Query("select * from boom_lottery where name = :name")
    LiveData<Lottery> loadByName(String name);

    @Query("select * from boom_lottery where name in (:names)")
    LiveData<List<Lottery>> loadByNames(List<String> names);

}
