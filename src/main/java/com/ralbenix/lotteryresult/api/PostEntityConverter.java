/*
 * Converts between the app's Post model and the backend LotteryPostEntity by passing both classes
 * to the generic converter base.
 */
package com.ralbenix.lotteryresult.api;

import com.ralbenix.lotteryresult.model.Post;
import com.ralbenix.originalsong.backend.originalSong.model.LotteryPostEntity;
import com.jommobile.android.jomutils.endpoints.EntityClientServerConverter;

public class PostEntityConverter extends EntityClientServerConverter<Post, LotteryPostEntity> {
    public PostEntityConverter() {
        super(Post.class, LotteryPostEntity.class);
    }
}
