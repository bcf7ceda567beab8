/*
 * Parses one feed document with the endpoints client's Jackson factory into LotteryResponse and
 * runs each list through its converter, checking the app's model objects. The ids arrive as JSON
 * strings, matching the JsonString annotation on the Long fields. The lottery carries an unknown
 * key, which GenericJson keeps rather than rejecting, and the second post carries only an id, a
 * lottery id and deleted, the shape of a deletion.
 */
package com.ralbenix.lotteryresult.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.api.client.json.jackson2.JacksonFactory;
import com.ralbenix.lotteryresult.model.Lottery;
import com.ralbenix.lotteryresult.model.Options;
import com.ralbenix.lotteryresult.model.Post;
import com.ralbenix.originalsong.backend.originalSong.model.LotteryResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.util.List;

/**
 * The feed's JSON, as the endpoints client parses it, onto the app's entities.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityConvertersTest {

    /**
     * Only the lottery has a createdDate and only the first post a modifiedDate, so the test also
     * sees how an absent date comes out.
     */
    private static final String FEED = "{"
            + "\"lotteries\": [{\"id\": \"3\", \"name\": \"th\", \"timeName\": \"3:30 PM\", \"resultTime\": \"15:30\","
            + " \"createdDate\": \"2026-01-01T00:00:00.000Z\", \"flavor\": \"lottery\", \"unknown\": 1}],"
            + "\"posts\": [{\"id\": \"201\", \"lotteryId\": \"3\", \"name\": \"First prize\", \"result\": \"629847\","
            + " \"resultDate\": \"2026-12-01\", \"sourceUrl\": \"https://results.example/th\","
            + " \"modifiedDate\": \"2026-12-01T09:00:00.000Z\"},"
            + " {\"id\": \"202\", \"lotteryId\": \"3\", \"deleted\": true}],"
            + "\"options\": [{\"id\": \"1\", \"name\": \"last_updated_date\", \"value\": \"1764579600000\"}]}";

    @Test
    public void serverEntitiesBecomeTheAppsWithIdsDatesAndTheDeletedFlag() throws Exception {
        LotteryResponse response = JacksonFactory.getDefaultInstance().fromString(FEED, LotteryResponse.class);

        Lottery lottery = new LotteryEntityConverter().toClientEntities(response.getLotteries()).get(0);
        // The id arrives as the string "3" and must come out as the number 3.
        assertEquals(3, lottery.getId());
        assertEquals("15:30", lottery.getResultTime());
        // Comparing epoch milliseconds checks the instant itself, whatever time zone the test runs
        // in.
        assertEquals(Instant.parse("2026-01-01T00:00:00Z").toEpochMilli(), lottery.getCreatedDate().getTime());
        // A date missing from the JSON gives null, not a default date.
        assertNull(lottery.getModifiedDate());
        // The flavor text becomes an object whose name is that text.
        assertEquals("lottery", lottery.getFlavor().getName());

        List<Post> posts = new PostEntityConverter().toClientEntities(response.getPosts());
        assertEquals(201, posts.get(0).getId());
        assertEquals(3, posts.get(0).getLotteryId());
        assertEquals("https://results.example/th", posts.get(0).getSourceUrl());
        assertEquals(Instant.parse("2026-12-01T09:00:00Z").toEpochMilli(), posts.get(0).getModifiedDate().getTime());
        assertFalse(posts.get(0).isDeleted());
        // The second post has no name or result, only deleted true; it must still come through,
        // flagged.
        assertTrue(posts.get(1).isDeleted());
        // Round trip through a Parcel: sourceUrl must be written and read by Post's Parcelable
        // code, or it is lost on the way.
        Parcel parcel = Parcel.obtain();
        posts.get(0).writeToParcel(parcel, 0);
        // Reading starts at the current position, so it is reset to 0 after writing.
        parcel.setDataPosition(0);
        assertEquals("https://results.example/th", Post.CREATOR.createFromParcel(parcel).getSourceUrl());

        Options option = new OptionsEntityConverter().toClientEntities(response.getOptions()).get(0);
        assertEquals("last_updated_date", option.getName());
        // The option value stays a string, not parsed into a number.
        assertEquals("1764579600000", option.getValue());
    }
}
