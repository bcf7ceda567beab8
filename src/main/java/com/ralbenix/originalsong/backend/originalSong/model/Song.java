package com.ralbenix.originalsong.backend.originalSong.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for Song.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the originalSong. </p>
 */
public final class Song extends GenericJson {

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
    private String channelUrl;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String createdDate;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String genre;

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
    private String image;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Boolean isNew;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String mediaUrl;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String modifiedDate;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Boolean newed;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer numbViews;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer numbVotes;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private Long productionId;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String productionName;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Boolean requested;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String singerName;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer status;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String thumbnail;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String title;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String youtubeUrl;

    /**
     * @return value or {@code null} for none
     */
    public Long getId() {
        // The id maps to the JSON key "_id", and it is carried as a quoted string because of
        // JsonString.
        return id;
    }

    /**
     * @param id id or {@code null} for none
     */
    public Song setId(Long id) {
        // A null id leaves the "_id" key out of the serialized JSON.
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
    public Song setActive(Boolean active) {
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
    public Song setByWho(String byWho) {
        this.byWho = byWho;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getChannelUrl() {
        return channelUrl;
    }

    /**
     * @param channelUrl channelUrl or {@code null} for none
     */
    public Song setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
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
    public Song setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getGenre() {
        return genre;
    }

    /**
     * @param genre genre or {@code null} for none
     */
    public Song setGenre(String genre) {
        this.genre = genre;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getImage() {
        return image;
    }

    /**
     * @param image image or {@code null} for none
     */
    public Song setImage(String image) {
        this.image = image;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Boolean getIsNew() {
        // The accessor keeps the field name isNew. Because of the Key annotation, the JSON key is
        // "isNew" as well, with no bean-style stripping of the "is" prefix.
        return isNew;
    }

    /**
     * @param isNew isNew or {@code null} for none
     */
    public Song setIsNew(Boolean isNew) {
        this.isNew = isNew;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getMediaUrl() {
        return mediaUrl;
    }

    /**
     * @param mediaUrl mediaUrl or {@code null} for none
     */
    public Song setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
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
    public Song setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Boolean getNewed() {
        // The newed field is a separate key from isNew. Each one is parsed and sent on its own,
        // and neither setter touches the other.
        return newed;
    }

    /**
     * @param newed newed or {@code null} for none
     */
    public Song setNewed(Boolean newed) {
        this.newed = newed;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getNumbViews() {
        // The view count is an Integer that travels as a plain JSON number, not a string, so it
        // holds at most 2147483647.
        return numbViews;
    }

    /**
     * @param numbViews numbViews or {@code null} for none
     */
    public Song setNumbViews(Integer numbViews) {
        this.numbViews = numbViews;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getNumbVotes() {
        // The vote count is an Integer sent as a JSON number, so its range is limited to int.
        return numbVotes;
    }

    /**
     * @param numbVotes numbVotes or {@code null} for none
     */
    public Song setNumbVotes(Integer numbVotes) {
        this.numbVotes = numbVotes;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getProductionId() {
        // Unlike numbViews, the productionId is a Long carried as a JSON string because of
        // JsonString.
        return productionId;
    }

    /**
     * @param productionId productionId or {@code null} for none
     */
    public Song setProductionId(Long productionId) {
        this.productionId = productionId;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getProductionName() {
        return productionName;
    }

    /**
     * @param productionName productionName or {@code null} for none
     */
    public Song setProductionName(String productionName) {
        this.productionName = productionName;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Boolean getRequested() {
        return requested;
    }

    /**
     * @param requested requested or {@code null} for none
     */
    public Song setRequested(Boolean requested) {
        this.requested = requested;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getSingerName() {
        return singerName;
    }

    /**
     * @param singerName singerName or {@code null} for none
     */
    public Song setSingerName(String singerName) {
        this.singerName = singerName;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getStatus() {
        // The status is a bare Integer code. Any meaning it has is not given by this class.
        return status;
    }

    /**
     * @param status status or {@code null} for none
     */
    public Song setStatus(Integer status) {
        this.status = status;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * @param thumbnail thumbnail or {@code null} for none
     */
    public Song setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title title or {@code null} for none
     */
    public Song setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    /**
     * @param youtubeUrl youtubeUrl or {@code null} for none
     */
    public Song setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
        return this;
    }

    /**
     * This narrows the return type for chaining. Fields with unknown names are kept in the
     * GenericJson map instead of being dropped.
     */
    @Override
    public Song set(String fieldName, Object value) {
        return (Song) super.set(fieldName, value);
    }

    /**
     * This narrows the return type of the GenericJson clone to Song.
     */
    @Override
    public Song clone() {
        return (Song) super.clone();
    }

}
