/*
 * Room DAO that reads posts joined with their lottery into DisplayPost objects and returns them as
 * LiveData.
 */
package com.ralbenix.lotteryresult.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.ralbenix.lotteryresult.model.Post;

import java.util.List;

@Dao
public interface PostDaoV2 extends BaseDao<Post> {

    /**
     * Posts whose lottery_id matches no lottery get a NULL lot_id and so fail the IN filter;
     * results are sorted by result_date descending, then result_time descending, then id
     * ascending.
     */
    @Query("select * from" +
            " (select * from boom_post[post]" +
            " left outer join (select id[lot_id], " +
                                        "name[lot_name], " +
                                        "time_name, " +
                                        "result_time from boom_lottery" +
                                        ")[lottery]" +
            " on post.lottery_id=lottery.lot_id )" +
            " where lot_id in (:lotteryIds)" +
            " order by " +
                "result_date desc, " +
                "result_time desc, " +
                "id asc")
    LiveData<List<DisplayPost>> loadOrderByResultDate(List<Long> lotteryIds);

}
