/*
 * Adds the lottery's name and result time to a Post, filled by Room from the lot_name and
 * result_time columns returned by the join query in PostDaoV2.
 */
package com.ralbenix.lotteryresult.database;

import androidx.room.ColumnInfo;

import com.ralbenix.lotteryresult.model.Post;

public class DisplayPost extends Post {
    @ColumnInfo(name = "lot_name")
    String lotName;

    @ColumnInfo(name = "result_time")
    String resultTime;

    public String getLotName() {
        return lotName;
    }

    public String getResultTime() {
        return resultTime;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }
}
