package com.ralbenix.originalsong.backend.originalSong.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for UserVote.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the originalSong. </p>
 */
public final class UserVote extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Boolean active;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private Long songId;

    /**
     * @return value or {@code null} for none
     */
    public Boolean getActive() {
        // A null value means the "active" key was absent in the JSON, which is not the same as
        // false.
        return active;
    }

    /**
     * @param active active or {@code null} for none
     */
    public UserVote setActive(Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getSongId() {
        // The songId travels as a JSON string because of JsonString.
        return songId;
    }

    /**
     * @param songId songId or {@code null} for none
     */
    public UserVote setSongId(Long songId) {
        // A null songId leaves the key out of the serialized vote.
        this.songId = songId;
        return this;
    }

    /**
     * This narrows the return type for chaining. Keys not declared here are stored as unknown
     * fields.
     */
    @Override
    public UserVote set(String fieldName, Object value) {
        return (UserVote) super.set(fieldName, value);
    }

    /**
     * This narrows the return type of the GenericJson clone to UserVote.
     */
    @Override
    public UserVote clone() {
        return (UserVote) super.clone();
    }

}
