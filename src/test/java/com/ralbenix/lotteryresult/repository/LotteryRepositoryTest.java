/*
 * Checks LotteryRepository.saveAndOrDeleteDB with a DAO that records each call as text instead of
 * touching a database. The test expects posts flagged deleted to go in one deleteAll before a
 * single insertAll of the rest, both in input order, and no call for a part that is empty.
 */
package com.ralbenix.lotteryresult.repository;

import static org.junit.Assert.assertEquals;

import com.ralbenix.lotteryresult.database.BaseDao;
import com.ralbenix.lotteryresult.model.Post;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LotteryRepositoryTest {

    /** Records what the repository asks of the DAO. */
    private static class RecordingDao implements BaseDao<Post> {
        /**
         * Entries keep the order of the calls.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public long insert(Post obj) {
            calls.add("insert " + obj.getId());
            return obj.getId();
        }

        @Override
        public void insertAll(List<Post> list) {
            calls.add("insertAll " + ids(list));
        }

        @Override
        public void delete(Post obj) {
            calls.add("delete " + obj.getId());
        }

        @Override
        public void deleteAll(List<Post> list) {
            calls.add("deleteAll " + ids(list));
        }

        private static List<Long> ids(List<Post> list) {
            List<Long> ids = new ArrayList<>();
            for (Post post : list) {
                ids.add(post.getId());
            }
            return ids;
        }
    }

    private static Post post(long id, boolean deleted) throws ReflectiveOperationException {
        Post post = new Post();
        post.setId(id);
        // deleted is declared on Post's direct superclass, and getDeclaredField does not search
        // parent classes, hence getSuperclass.
        Field field = post.getClass().getSuperclass().getDeclaredField("deleted");
        field.setAccessible(true);
        field.setBoolean(post, deleted);
        return post;
    }

    @Test
    public void entitiesFlaggedDeletedAreDeletedFirstAndTheRestSaved() throws Exception {
        RecordingDao dao = new RecordingDao();
        LotteryRepository.saveAndOrDeleteDB(Arrays.asList(post(1, false), post(2, true), post(3, false)), dao);
        // Posts 1, 2, 3 with 2 deleted give deleteAll [2] first, then insertAll [1, 3].
        assertEquals(Arrays.asList("deleteAll [2]", "insertAll [1, 3]"), dao.calls);

        dao.calls.clear();
        LotteryRepository.saveAndOrDeleteDB(Arrays.asList(post(4, false)), dao);
        // A list with no deleted post makes no deleteAll call, and an empty list makes no call at
        // all.
        LotteryRepository.saveAndOrDeleteDB(Collections.<Post>emptyList(), dao);
        assertEquals(Collections.singletonList("insertAll [4]"), dao.calls);
    }
}
