package com.ralbenix.originalsong.backend.originalSong.model;

import com.google.api.client.json.GenericJson;

import java.util.List;

/**
 * Model definition for UpdateResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the originalSong. </p>
 */
public final class UpdateResponse extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("access_token")
    private String accessToken;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Option> options;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Production> productions;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("singer_songs")
    private List<SingerSong> singerSongs;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Singer> singers;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Song> songs;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private UserRecord user;

    /**
     * @return value or {@code null} for none
     */
    public String getAccessToken() {
        // The JSON key is "access_token" in snake case, while UserRecord uses "accessToken" for
        // the same idea.
        return accessToken;
    }

    /**
     * @param accessToken accessToken or {@code null} for none
     */
    public UpdateResponse setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<Option> getOptions() {
        // A missing "options" key leaves this null rather than an empty list, so callers must
        // check for null.
        return options;
    }

    /**
     * @param options options or {@code null} for none
     */
    public UpdateResponse setOptions(List<Option> options) {
        this.options = options;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<Production> getProductions() {
        return productions;
    }

    /**
     * @param productions productions or {@code null} for none
     */
    public UpdateResponse setProductions(List<Production> productions) {
        this.productions = productions;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<SingerSong> getSingerSongs() {
        // The list is bound to the snake-case key "singer_songs", not "singerSongs".
        return singerSongs;
    }

    /**
     * @param singerSongs singerSongs or {@code null} for none
     */
    public UpdateResponse setSingerSongs(List<SingerSong> singerSongs) {
        this.singerSongs = singerSongs;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<Singer> getSingers() {
        // This is null when the response carries no "singers" key. An empty JSON array gives an
        // empty list instead.
        return singers;
    }

    /**
     * @param singers singers or {@code null} for none
     */
    public UpdateResponse setSingers(List<Singer> singers) {
        this.singers = singers;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public List<Song> getSongs() {
        // Each element is parsed as a Song. A null return means the key was absent.
        return songs;
    }

    /**
     * @param songs songs or {@code null} for none
     */
    public UpdateResponse setSongs(List<Song> songs) {
        this.songs = songs;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public UserRecord getUser() {
        // This is a nested UserRecord object, or null when the response has no "user".
        return user;
    }

    /**
     * @param user user or {@code null} for none
     */
    public UpdateResponse setUser(UserRecord user) {
        this.user = user;
        return this;
    }

    /**
     * This narrows the return type so that chained calls keep the UpdateResponse type.
     */
    @Override
    public UpdateResponse set(String fieldName, Object value) {
        // The cast is safe because the superclass returns this same instance.
        return (UpdateResponse) super.set(fieldName, value);
    }

    /**
     * This narrows the return type of the GenericJson clone to UpdateResponse.
     */
    @Override
    public UpdateResponse clone() {
        // The cast holds because clone preserves the runtime class.
        return (UpdateResponse) super.clone();
    }

}
