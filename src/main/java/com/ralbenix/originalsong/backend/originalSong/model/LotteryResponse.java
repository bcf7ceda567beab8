package com.ralbenix.originalsong.backend.originalSong.model;

import com.google.api.client.json.GenericJson;

import java.util.List;

/**
 * Model definition for LotteryResponse: the lotteries, posts and options changed since the date
 * that the feed was asked with.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the originalSong. </p>
 */
public final class LotteryResponse extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<LotteryEntity> lotteries;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Option> options;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<LotteryPostEntity> posts;

    /**
     * @return value or {@code null} for none
     */
    public List<LotteryEntity> getLotteries() {
        // Null when the feed has no "lotteries" key at all; callers must check for null before
        // iterating.
        return lotteries;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<Option> getOptions() {
        // Null when the feed has no "options" key, as with the other lists of this response.
        return options;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<LotteryPostEntity> getPosts() {
        // Null when the feed has no "posts" key; an empty JSON array gives an empty list instead.
        return posts;
    }
}
