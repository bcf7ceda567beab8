/*
 * Old-style DAO for boom_post built on AbstractDAO. It reads the posts of one lottery name
 * together with their lottery's fields, newest first, and prunes posts older than a week. Rows map
 * to Post through the Post(Cursor) constructor and Post.getContentValues.
 */
package com.ralbenix.lotteryresult.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralbenix.lotteryresult.database.utils.AbstractDAO;
import com.ralbenix.lotteryresult.database.utils.DatabaseParams;
import com.ralbenix.lotteryresult.database.utils.DatabaseUtils;
import com.ralbenix.lotteryresult.model.Lottery;
import com.ralbenix.lotteryresult.model.Post;

@Deprecated
public class PostDAO extends AbstractDAO<Post> {

    /**
     * The left join adds lot_name, time_name and result_time from boom_lottery, but the WHERE on
     * lot_name drops posts that have no matching lottery; results are sorted by result_date and
     * result_time descending, with ties ordered by id ascending.
     */
    private static final String sQuerySelectPostsSection = "" +
            "SELECT * FROM (" +
            "(SELECT * FROM boom_post)[POST] LEFT OUTER JOIN " +
            "(SELECT " +
            "id[lot_id], " +
            "name[lot_name], " +
            "time_name, " +
            "result_time FROM boom_lottery) " +
            "[LOTTERY] ON " +
            "POST.lottery_id" +
            " = " +
            "LOTTERY.lot_id" +
            ") " +
            "WHERE lot_name = ? ORDER BY result_date DESC, result_time DESC, id ASC";


    public PostDAO() {
        super("boom_post", Post.class);
    }

    @Override
    protected Post cursorToObject(Cursor cursor) {

        return new Post(cursor);
    }

    @Override
    protected ContentValues getContentValues(Post object) {
        return object.getContentValues();
    }

    /**
     * The string from name.toString() is bound as the single lot_name argument of the query.
     */
    public Post[] selectOrderByResultDate(SQLiteDatabase readableDatabase, Lottery.LotteryName name) {
        return this.select(readableDatabase,
                sQuerySelectPostsSection,
                new String[]{name.toString()});
    }

    /**
     * Pruning happens only when at least one post has a result_date within the last seven days, so
     * a table holding only stale posts is left as it is; for example, if the newest post is ten
     * days old the count is 0 and nothing is deleted.
     */
    public void deleteOldData(final SQLiteDatabase sqLiteDatabase) {
        // Count posts newer than one week
        String query = "SELECT COUNT() AS nb, result_date FROM " + mTableName + " WHERE date(result_date) > date('now', '-7 day')";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);

        if (cursor != null  && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(cursor.getColumnIndex("nb")) > 0) {
                    // delete all old data
                    DatabaseParams.Delete params = newDeleteParamsInstance();
                    // A post dated exactly seven days ago is neither counted above nor deleted
                    // here.
                    params.whereClause = "date(result_date) < date('now', '-7 day')";
                    params.whereArgs = new String[]{};
                    DatabaseUtils.delete(sqLiteDatabase, params);
                }
            }
            // close cursor
            cursor.close();
        }
    }
}
