package com.ralbenix.originalsong.backend.originalSong.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for UserFavorite.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the originalSong. </p>
 */
public final class UserFavorite extends GenericJson {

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
        return active;
    }

    /**
     * @param active active or {@code null} for none
     */
    public UserFavorite setActive(Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getSongId() {
        // The songId is carried as a quoted JSON string, so the full Long range survives parsing.
        return songId;
    }

    /**
     * @param songId songId or {@code null} for none
     */
    public UserFavorite setSongId(Long songId) {
        // A null songId drops the key from the serialized favorite.
        this.songId = songId;
        return this;
    }

    /**
     * This narrows the return type for chaining. Keys not declared here are kept as unknown
     * fields.
     */
    @Override
    public UserFavorite set(String fieldName, Object value) {
        return (UserFavorite) super.set(fieldName, value);
    }

    /**
     * This narrows the return type of the GenericJson clone to UserFavorite.
     */
    @Override
    public UserFavorite clone() {
        return (UserFavorite) super.clone();
    }

}
