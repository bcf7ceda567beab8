package com.ralbenix.originalsong.backend.originalSong.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for SingerSong.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the originalSong. </p>
 */
public final class SingerSong extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Boolean active;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String byWho;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String createdDate;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key("_id")
    private Long id;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String modifiedDate;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private Long singerId;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private Long songId;

    /**
     * @return value or {@code null} for none
     */
    public Long getId() {
        // The id is read from and written to the JSON key "_id", not "id", because of the Key
        // annotation on the field.
        return id;
    }

    /**
     * @param id id or {@code null} for none
     */
    public SingerSong setId(Long id) {
        // The JsonString annotation makes this Long travel as a JSON string, so an id above the
        // double-precision range keeps every digit.
        this.id = id;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Boolean getActive() {
        return active;
    }

    /**
     * @param active active or {@code null} for none
     */
    public SingerSong setActive(Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getByWho() {
        return byWho;
    }

    /**
     * @param byWho byWho or {@code null} for none
     */
    public SingerSong setByWho(String byWho) {
        this.byWho = byWho;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * @param createdDate createdDate or {@code null} for none
     */
    public SingerSong setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getModifiedDate() {
        return modifiedDate;
    }

    /**
     * @param modifiedDate modifiedDate or {@code null} for none
     */
    public SingerSong setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getSingerId() {
        return singerId;
    }

    /**
     * @param singerId singerId or {@code null} for none
     */
    public SingerSong setSingerId(Long singerId) {
        // The singerId is sent as a JSON string, not as a number.
        this.singerId = singerId;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getSongId() {
        return songId;
    }

    /**
     * @param songId songId or {@code null} for none
     */
    public SingerSong setSongId(Long songId) {
        // The songId is sent as a JSON string, like singerId and id.
        this.songId = songId;
        return this;
    }

    /**
     * This narrows the return type so that chained calls keep the SingerSong type. A name that is
     * not a declared key is stored as an unknown field of the GenericJson map.
     */
    @Override
    public SingerSong set(String fieldName, Object value) {
        // The cast cannot fail, because the superclass returns this same instance.
        return (SingerSong) super.set(fieldName, value);
    }

    /**
     * This narrows the return type of the GenericJson clone to SingerSong.
     */
    @Override
    public SingerSong clone() {
        // The cast holds because clone keeps the runtime class of the original.
        return (SingerSong) super.clone();
    }

}
