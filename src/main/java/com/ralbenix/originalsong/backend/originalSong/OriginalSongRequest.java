package com.ralbenix.originalsong.backend.originalSong;

/**
 * OriginalSong request: the query parameters that every method of the service takes.
 *
 * @param <T> type of the response
 */
@SuppressWarnings("javadoc")
public abstract class OriginalSongRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public OriginalSongRequest(
      OriginalSong client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    // content is the JSON body, or null for a request without one.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private java.lang.String alt;

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private java.lang.String fields;

  /** API key. */
  @com.google.api.client.util.Key
  private java.lang.String key;

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private java.lang.String oauthToken;

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private java.lang.Boolean prettyPrint;

  /** An opaque string that represents a user for quota purposes. */
  @com.google.api.client.util.Key
  private java.lang.String quotaUser;

  /** IP address of the end user for whom the API call is being made. */
  @com.google.api.client.util.Key
  private java.lang.String userIp;

  /**
   * Every setter returns this, so parameters can be chained on one request.
   */
  public OriginalSongRequest<T> setAlt(java.lang.String alt) {
    this.alt = alt;
    return this;
  }

  public OriginalSongRequest<T> setFields(java.lang.String fields) {
    this.fields = fields;
    return this;
  }

  public OriginalSongRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  public OriginalSongRequest<T> setOauthToken(java.lang.String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  public OriginalSongRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  public OriginalSongRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  public OriginalSongRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }
}
