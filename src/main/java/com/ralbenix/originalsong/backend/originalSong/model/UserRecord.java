package com.ralbenix.originalsong.backend.originalSong.model;

import com.google.api.client.json.GenericJson;

import java.util.List;

/**
 * Model definition for UserRecord.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the originalSong. </p>
 */
public final class UserRecord extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String accessToken;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Boolean active;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String address;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String birthDate;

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
    @com.google.api.client.util.Key
    private String email;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<UserFavorite> favorites;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String gender;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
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
    private String lastLoginDate;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String modifiedDate;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String name;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String role;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String thumbnail;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String userName;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<UserVote> votes;

    static {
        // keeps a direct reference to the UserVote class
        com.google.api.client.util.Data.nullOf(UserVote.class);
    }

    /**
     * @return value or {@code null} for none
     */
    public String getAccessToken() {
        // The key here is "accessToken" in camel case, which differs from the "access_token" key
        // in UpdateResponse.
        return accessToken;
    }

    /**
     * @param accessToken accessToken or {@code null} for none
     */
    public UserRecord setAccessToken(String accessToken) {
        this.accessToken = accessToken;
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
    public UserRecord setActive(Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address address or {@code null} for none
     */
    public UserRecord setAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getBirthDate() {
        return birthDate;
    }

    /**
     * @param birthDate birthDate or {@code null} for none
     */
    public UserRecord setBirthDate(String birthDate) {
        this.birthDate = birthDate;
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
    public UserRecord setByWho(String byWho) {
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
    public UserRecord setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email email or {@code null} for none
     */
    public UserRecord setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<UserFavorite> getFavorites() {
        // The element type UserFavorite is resolved from the generic List type when parsing.
        return favorites;
    }

    /**
     * @param favorites favorites or {@code null} for none
     */
    public UserRecord setFavorites(List<UserFavorite> favorites) {
        this.favorites = favorites;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getGender() {
        return gender;
    }

    /**
     * @param gender gender or {@code null} for none
     */
    public UserRecord setGender(String gender) {
        this.gender = gender;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getId() {
        // Unlike the Song and SingerSong ids, this id uses the JSON key "id" rather than "_id". It
        // is still sent as a string.
        return id;
    }

    /**
     * @param id id or {@code null} for none
     */
    public UserRecord setId(Long id) {
        // The id is serialized as a JSON string because of JsonString.
        this.id = id;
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
    public UserRecord setImage(String image) {
        this.image = image;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getLastLoginDate() {
        return lastLoginDate;
    }

    /**
     * @param lastLoginDate lastLoginDate or {@code null} for none
     */
    public UserRecord setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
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
    public UserRecord setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getName() {
        return name;
    }

    /**
     * @param name name or {@code null} for none
     */
    public UserRecord setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getRole() {
        // The role is a free-form string with no set of allowed values enforced here.
        return role;
    }

    /**
     * @param role role or {@code null} for none
     */
    public UserRecord setRole(String role) {
        this.role = role;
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
    public UserRecord setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getUserName() {
        // The userName is separate from name. Each one maps to its own JSON key.
        return userName;
    }

    /**
     * @param userName userName or {@code null} for none
     */
    public UserRecord setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<UserVote> getVotes() {
        // The UserVote type is made available by the static block above, which loads the class
        // when this class initializes.
        return votes;
    }

    /**
     * @param votes votes or {@code null} for none
     */
    public UserRecord setVotes(List<UserVote> votes) {
        // A null list omits the "votes" key. An empty list sends an empty array.
        this.votes = votes;
        return this;
    }

    /**
     * This narrows the return type for chaining. The value goes into the GenericJson map under
     * fieldName.
     */
    @Override
    public UserRecord set(String fieldName, Object value) {
        // The cast is safe because the superclass returns this same instance.
        return (UserRecord) super.set(fieldName, value);
    }

    /**
     * This narrows the return type of the GenericJson clone to UserRecord.
     */
    @Override
    public UserRecord clone() {
        return (UserRecord) super.clone();
    }

}
