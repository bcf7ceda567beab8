package com.ralbenix.originalsong.backend.originalSong;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

/**
 * Service definition for OriginalSong (v1).
 *
 * <p>
 * This service uses {@link OriginalSongRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class OriginalSong extends AbstractGoogleJsonClient {

  static {
    // Class loading fails with IllegalStateException unless the google-api-client on the classpath
    // is major version 1 with minor version 15 or higher. A 2.x library is rejected too, even
    // though it is newer. The check runs once per class loader, before any request can be built.
    com.google.api.client.util.Preconditions.checkState(
      com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
      com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
      "You are currently running with version %s of google-api-client. " +
      "You need at least version 1.15 of google-api-client to run version " +
      "1.25.0 of the originalSong library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "originalSong/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport, which should normally be:
   *        <ul>
   *        <li>Google App Engine:
   *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
   *        <li>Android: {@code newCompatibleTransport} from
   *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
   *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
   *        </li>
   *        </ul>
   * @param jsonFactory JSON factory, which may be:
   *        <ul>
   *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
   *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
   *        <li>Android Honeycomb or higher:
   *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
   *        </ul>
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public OriginalSong(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // This routes through the Builder so that the defaults for root URL, service path and batch
    // path are applied the same way as with explicit building.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  OriginalSong(Builder builder) {
    // All configuration is taken from the builder. Changes made to the builder after this do not
    // affect this client.
    super(builder);
  }

  /**
   * This only calls the parent, which applies any request initializer set on the builder. Code
   * added after the super call runs for every request this class creates.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * An accessor for creating requests from the Messages collection.
   *
   * <p>The typical use is:</p>
   * <pre>
   *   {@code OriginalSong originalsong = new OriginalSong(...);}
   *   {@code OriginalSong.Messages.SendMessage request = originalsong.messages().sendMessage(parameters ...)}
   * </pre>
   *
   * @return the resource collection
   */
  public Messages messages() {
    // A new, stateless Messages object is returned on each call. It holds nothing but a link back
    // to this client, so the result need not be cached.
    return new Messages();
  }

  /**
   * The "messages" collection of methods.
   */
  public class Messages {

    /**
     * Create a request for the method "messages.sendMessage".
     *
     * This request holds the parameters needed by the originalsong server.  After setting any optional
     * parameters, call the {@link SendMessage#execute()} method to invoke the remote operation.
     *
     * @param message
     * @return the request
     */
    public SendMessage sendMessage(java.lang.String message) throws java.io.IOException {
      // The constructor is protected, so callers go through this method. That way initialize is
      // never skipped.
      SendMessage result = new SendMessage(message);
      // Every factory method runs initialize before returning the request. That lets a request
      // initializer set on the builder see and change each request while the caller can still
      // override its optional parameters.
      initialize(result);
      return result;
    }

    /**
     * The generic argument Void marks an empty response. execute() therefore returns null on
     * success, and failures surface as IOException.
     */
    public class SendMessage extends OriginalSongRequest<Void> {

      private static final String REST_PATH = "messages/{message}";

      /**
       * Create a request for the method "messages.sendMessage".
       *
       * This request holds the parameters needed by the the originalsong server.  After setting any
       * optional parameters, call the {@link SendMessage#execute()} method to invoke the remote
       * operation.
       *
       * @param message
       */
      protected SendMessage(java.lang.String message) {
        // The content is null, so this POST carries no body and everything it sends is in the
        // path. Void.class means execute() yields no parsed object.
        super(OriginalSong.this, "POST", REST_PATH, null, Void.class);
        // A non-null message is needed at construction time because it fills the {message}
        // placeholder in REST_PATH. For example, "hi" becomes "messages/hi", with the value
        // percent-encoded when the URI template is expanded.
        this.message = com.google.api.client.util.Preconditions.checkNotNull(message, "Required parameter message must be specified.");
      }

      @Override
      public SendMessage setAlt(String alt) {
        // Each setter override only narrows the return type. This keeps chained calls on the
        // concrete request class, so extra parameters can be added in one expression.
        return (SendMessage) super.setAlt(alt);
      }

      @Override
      public SendMessage setFields(String fields) {
        return (SendMessage) super.setFields(fields);
      }

      @Override
      public SendMessage setKey(String key) {
        return (SendMessage) super.setKey(key);
      }

      @Override
      public SendMessage setOauthToken(String oauthToken) {
        return (SendMessage) super.setOauthToken(oauthToken);
      }

      @Override
      public SendMessage setPrettyPrint(Boolean prettyPrint) {
        return (SendMessage) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public SendMessage setQuotaUser(String quotaUser) {
        return (SendMessage) super.setQuotaUser(quotaUser);
      }

      @Override
      public SendMessage setUserIp(String userIp) {
        return (SendMessage) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private java.lang.String message;

      public java.lang.String getMessage() {
        return message;
      }

      public SendMessage setMessage(java.lang.String message) {
        this.message = message;
        return this;
      }

      @Override
      public SendMessage set(String parameterName, Object value) {
        return (SendMessage) super.set(parameterName, value);
      }
    }
  }

  /**
   * Create a request for the method "favoriteSong".
   *
   * This request holds the parameters needed by the originalsong server.  After setting any optional
   * parameters, call the {@link FavoriteSong#execute()} method to invoke the remote operation.
   *
   * @param song
   * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.UserRecord}
   * @return the request
   */
  public FavoriteSong favoriteSong(java.lang.Long song, com.ralbenix.originalsong.backend.originalSong.model.UserRecord content) throws java.io.IOException {
    FavoriteSong result = new FavoriteSong(song, content);
    initialize(result);
    return result;
  }

  /**
   * Nothing in the request checks content. A null body sends the POST empty.
   */
  public class FavoriteSong extends OriginalSongRequest<Void> {

    private static final String REST_PATH = "songs/favorite";

    /**
     * Create a request for the method "favoriteSong".
     *
     * This request holds the parameters needed by the the originalsong server.  After setting any
     * optional parameters, call the {@link FavoriteSong#execute()} method to invoke the remote
     * operation.
     *
     * @param song
     * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.UserRecord}
     */
    protected FavoriteSong(java.lang.Long song, com.ralbenix.originalsong.backend.originalSong.model.UserRecord content) {
      // The UserRecord is the JSON body. content itself is not null-checked here.
      super(OriginalSong.this, "POST", REST_PATH, content, Void.class);
      // Only the constructor rejects a null song. setSong accepts null afterwards without a check.
      // REST_PATH has no {song} placeholder, so the @Key field is sent as a query parameter. For
      // example, song 42 gives "songs/favorite?song=42" under the base URL.
      this.song = com.google.api.client.util.Preconditions.checkNotNull(song, "Required parameter song must be specified.");
    }

    @Override
    public FavoriteSong setAlt(String alt) {
      return (FavoriteSong) super.setAlt(alt);
    }

    @Override
    public FavoriteSong setFields(String fields) {
      return (FavoriteSong) super.setFields(fields);
    }

    @Override
    public FavoriteSong setKey(String key) {
      return (FavoriteSong) super.setKey(key);
    }

    @Override
    public FavoriteSong setOauthToken(String oauthToken) {
      return (FavoriteSong) super.setOauthToken(oauthToken);
    }

    @Override
    public FavoriteSong setPrettyPrint(Boolean prettyPrint) {
      return (FavoriteSong) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public FavoriteSong setQuotaUser(String quotaUser) {
      return (FavoriteSong) super.setQuotaUser(quotaUser);
    }

    @Override
    public FavoriteSong setUserIp(String userIp) {
      return (FavoriteSong) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Long song;

    public java.lang.Long getSong() {
      return song;
    }

    public FavoriteSong setSong(java.lang.Long song) {
      this.song = song;
      return this;
    }

    @Override
    public FavoriteSong set(String parameterName, Object value) {
      return (FavoriteSong) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getUpdate".
   *
   * This request holds the parameters needed by the originalsong server.  After setting any optional
   * parameters, call the {@link GetUpdate#execute()} method to invoke the remote operation.
   *
   * @param lastUpdatedDate
   * @param userId
   * @return the request
   */
  public GetUpdate getUpdate(com.google.api.client.util.DateTime lastUpdatedDate, java.lang.Long userId) throws java.io.IOException {
    GetUpdate result = new GetUpdate(lastUpdatedDate, userId);
    initialize(result);
    return result;
  }

  /**
   * The response is parsed into UpdateResponse through the builder's JSON factory.
   */
  public class GetUpdate extends OriginalSongRequest<com.ralbenix.originalsong.backend.originalSong.model.UpdateResponse> {

    private static final String REST_PATH = "feeds/{lastUpdatedDate}/{userId}";

    /**
     * Create a request for the method "getUpdate".
     *
     * This request holds the parameters needed by the the originalsong server.  After setting any
     * optional parameters, call the {@link GetUpdate#execute()} method to invoke the remote operation.
     *
     * @param lastUpdatedDate
     * @param userId
     */
    protected GetUpdate(com.google.api.client.util.DateTime lastUpdatedDate, java.lang.Long userId) {
      super(OriginalSong.this, "GET", REST_PATH, null, com.ralbenix.originalsong.backend.originalSong.model.UpdateResponse.class);
      // The constructor checks both required values. The setters below do not check again, so a
      // value changed to null after construction reaches the template unchecked.
      this.lastUpdatedDate = com.google.api.client.util.Preconditions.checkNotNull(lastUpdatedDate, "Required parameter lastUpdatedDate must be specified.");
      this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
    }

    /**
     * Only the GET requests expose the HEAD variants. The POST requests in this class do not
     * override them.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetUpdate setAlt(String alt) {
      return (GetUpdate) super.setAlt(alt);
    }

    @Override
    public GetUpdate setFields(String fields) {
      return (GetUpdate) super.setFields(fields);
    }

    @Override
    public GetUpdate setKey(String key) {
      return (GetUpdate) super.setKey(key);
    }

    @Override
    public GetUpdate setOauthToken(String oauthToken) {
      return (GetUpdate) super.setOauthToken(oauthToken);
    }

    @Override
    public GetUpdate setPrettyPrint(Boolean prettyPrint) {
      return (GetUpdate) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetUpdate setQuotaUser(String quotaUser) {
      return (GetUpdate) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetUpdate setUserIp(String userIp) {
      return (GetUpdate) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private com.google.api.client.util.DateTime lastUpdatedDate;

    public com.google.api.client.util.DateTime getLastUpdatedDate() {
      return lastUpdatedDate;
    }

    public GetUpdate setLastUpdatedDate(com.google.api.client.util.DateTime lastUpdatedDate) {
      this.lastUpdatedDate = lastUpdatedDate;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.Long userId;

    public java.lang.Long getUserId() {
      return userId;
    }

    public GetUpdate setUserId(java.lang.Long userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public GetUpdate set(String parameterName, Object value) {
      return (GetUpdate) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "listDevices".
   *
   * This request holds the parameters needed by the originalsong server.  After setting any optional
   * parameters, call the {@link ListDevices#execute()} method to invoke the remote operation.
   *
   * @param count
   * @return the request
   */
  public ListDevices listDevices(java.lang.Integer count) throws java.io.IOException {
    ListDevices result = new ListDevices(count);
    initialize(result);
    return result;
  }

  /**
   * The reply is parsed as a collection wrapper of RegistrationRecord, not as a bare list.
   */
  public class ListDevices extends OriginalSongRequest<com.ralbenix.originalsong.backend.originalSong.model.CollectionResponseRegistrationRecord> {

    /**
     * count fills the path rather than a query parameter. For example, 20 gives
     * "registrations/20".
     */
    private static final String REST_PATH = "registrations/{count}";

    /**
     * Create a request for the method "listDevices".
     *
     * This request holds the parameters needed by the the originalsong server.  After setting any
     * optional parameters, call the {@link ListDevices#execute()} method to invoke the remote
     * operation.
     *
     * @param count
     */
    protected ListDevices(java.lang.Integer count) {
      super(OriginalSong.this, "GET", REST_PATH, null, com.ralbenix.originalsong.backend.originalSong.model.CollectionResponseRegistrationRecord.class);
      this.count = com.google.api.client.util.Preconditions.checkNotNull(count, "Required parameter count must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public ListDevices setAlt(String alt) {
      return (ListDevices) super.setAlt(alt);
    }

    @Override
    public ListDevices setFields(String fields) {
      return (ListDevices) super.setFields(fields);
    }

    @Override
    public ListDevices setKey(String key) {
      return (ListDevices) super.setKey(key);
    }

    @Override
    public ListDevices setOauthToken(String oauthToken) {
      return (ListDevices) super.setOauthToken(oauthToken);
    }

    @Override
    public ListDevices setPrettyPrint(Boolean prettyPrint) {
      return (ListDevices) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ListDevices setQuotaUser(String quotaUser) {
      return (ListDevices) super.setQuotaUser(quotaUser);
    }

    @Override
    public ListDevices setUserIp(String userIp) {
      return (ListDevices) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Integer count;

    public java.lang.Integer getCount() {
      return count;
    }

    public ListDevices setCount(java.lang.Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public ListDevices set(String parameterName, Object value) {
      return (ListDevices) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "login".
   *
   * This request holds the parameters needed by the originalsong server.  After setting any optional
   * parameters, call the {@link Login#execute()} method to invoke the remote operation.
   *
   * @param userName
   * @param accessToken
   * @return the request
   */
  public Login login(java.lang.String userName, java.lang.String accessToken) throws java.io.IOException {
    Login result = new Login(userName, accessToken);
    initialize(result);
    return result;
  }

  /**
   * The response is the user record parsed from JSON, with Void not used here.
   */
  public class Login extends OriginalSongRequest<com.ralbenix.originalsong.backend.originalSong.model.UserRecord> {

    /**
     * userName and accessToken are both expanded into the path. For example, "ann" and "t1" give
     * "users/ann/t1", so the token is part of the request URL.
     */
    private static final String REST_PATH = "users/{userName}/{accessToken}";

    /**
     * Create a request for the method "login".
     *
     * This request holds the parameters needed by the the originalsong server.  After setting any
     * optional parameters, call the {@link Login#execute()} method to invoke the remote operation.
     *
     * @param userName
     * @param accessToken
     */
    protected Login(java.lang.String userName, java.lang.String accessToken) {
      // This is a POST with no body. The only data it sends are the two path values, and the
      // server's reply is parsed as a UserRecord.
      super(OriginalSong.this, "POST", REST_PATH, null, com.ralbenix.originalsong.backend.originalSong.model.UserRecord.class);
      this.userName = com.google.api.client.util.Preconditions.checkNotNull(userName, "Required parameter userName must be specified.");
      this.accessToken = com.google.api.client.util.Preconditions.checkNotNull(accessToken, "Required parameter accessToken must be specified.");
    }

    @Override
    public Login setAlt(String alt) {
      return (Login) super.setAlt(alt);
    }

    @Override
    public Login setFields(String fields) {
      return (Login) super.setFields(fields);
    }

    @Override
    public Login setKey(String key) {
      return (Login) super.setKey(key);
    }

    @Override
    public Login setOauthToken(String oauthToken) {
      return (Login) super.setOauthToken(oauthToken);
    }

    @Override
    public Login setPrettyPrint(Boolean prettyPrint) {
      return (Login) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Login setQuotaUser(String quotaUser) {
      return (Login) super.setQuotaUser(quotaUser);
    }

    @Override
    public Login setUserIp(String userIp) {
      return (Login) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String userName;

    public java.lang.String getUserName() {
      return userName;
    }

    public Login setUserName(java.lang.String userName) {
      this.userName = userName;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String accessToken;

    public java.lang.String getAccessToken() {
      return accessToken;
    }

    public Login setAccessToken(java.lang.String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    @Override
    public Login set(String parameterName, Object value) {
      return (Login) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "lotteryFeeds".
   *
   * This request holds the parameters needed by the originalsong server.  After setting any optional
   * parameters, call the {@link LotteryFeeds#execute()} method to invoke the remote operation.
   *
   * @param lastUpdatedDate
   * @return the request
   */
  public LotteryFeeds lotteryFeeds(java.lang.Long lastUpdatedDate) throws java.io.IOException {
    LotteryFeeds result = new LotteryFeeds(lastUpdatedDate);
    initialize(result);
    return result;
  }

  public class LotteryFeeds extends OriginalSongRequest<com.ralbenix.originalsong.backend.originalSong.model.LotteryResponse> {

    /**
     * Here lastUpdatedDate is a Long written as a plain number in the path, while GetUpdate uses a
     * DateTime for a field with the same name. Values are not interchangeable between the two.
     */
    private static final String REST_PATH = "lotteries/{lastUpdatedDate}";

    /**
     * Create a request for the method "lotteryFeeds".
     *
     * This request holds the parameters needed by the the originalsong server.  After setting any
     * optional parameters, call the {@link LotteryFeeds#execute()} method to invoke the remote
     * operation.
     *
     * @param lastUpdatedDate
     */
    protected LotteryFeeds(java.lang.Long lastUpdatedDate) {
      super(OriginalSong.this, "GET", REST_PATH, null, com.ralbenix.originalsong.backend.originalSong.model.LotteryResponse.class);
      this.lastUpdatedDate = com.google.api.client.util.Preconditions.checkNotNull(lastUpdatedDate, "Required parameter lastUpdatedDate must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public LotteryFeeds setAlt(String alt) {
      return (LotteryFeeds) super.setAlt(alt);
    }

    @Override
    public LotteryFeeds setFields(String fields) {
      return (LotteryFeeds) super.setFields(fields);
    }

    @Override
    public LotteryFeeds setKey(String key) {
      return (LotteryFeeds) super.setKey(key);
    }

    @Override
    public LotteryFeeds setOauthToken(String oauthToken) {
      return (LotteryFeeds) super.setOauthToken(oauthToken);
    }

    @Override
    public LotteryFeeds setPrettyPrint(Boolean prettyPrint) {
      return (LotteryFeeds) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public LotteryFeeds setQuotaUser(String quotaUser) {
      return (LotteryFeeds) super.setQuotaUser(quotaUser);
    }

    @Override
    public LotteryFeeds setUserIp(String userIp) {
      return (LotteryFeeds) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Long lastUpdatedDate;

    public java.lang.Long getLastUpdatedDate() {
      return lastUpdatedDate;
    }

    public LotteryFeeds setLastUpdatedDate(java.lang.Long lastUpdatedDate) {
      this.lastUpdatedDate = lastUpdatedDate;
      return this;
    }

    @Override
    public LotteryFeeds set(String parameterName, Object value) {
      return (LotteryFeeds) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "register".
   *
   * This request holds the parameters needed by the originalsong server.  After setting any optional
   * parameters, call the {@link Register#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.UserRecord}
   * @return the request
   */
  public Register register(com.ralbenix.originalsong.backend.originalSong.model.UserRecord content) throws java.io.IOException {
    Register result = new Register(content);
    initialize(result);
    return result;
  }

  /**
   * REST_PATH has no placeholders, so only the body and any optional query parameters vary.
   */
  public class Register extends OriginalSongRequest<com.ralbenix.originalsong.backend.originalSong.model.UserRecord> {

    private static final String REST_PATH = "users";

    /**
     * Create a request for the method "register".
     *
     * This request holds the parameters needed by the the originalsong server.  After setting any
     * optional parameters, call the {@link Register#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.UserRecord}
     */
    protected Register(com.ralbenix.originalsong.backend.originalSong.model.UserRecord content) {
      // No parameter is checked here. The whole request is the UserRecord body, and the response
      // is parsed back into a UserRecord.
      super(OriginalSong.this, "POST", REST_PATH, content, com.ralbenix.originalsong.backend.originalSong.model.UserRecord.class);
    }

    @Override
    public Register setAlt(String alt) {
      return (Register) super.setAlt(alt);
    }

    @Override
    public Register setFields(String fields) {
      return (Register) super.setFields(fields);
    }

    @Override
    public Register setKey(String key) {
      return (Register) super.setKey(key);
    }

    @Override
    public Register setOauthToken(String oauthToken) {
      return (Register) super.setOauthToken(oauthToken);
    }

    @Override
    public Register setPrettyPrint(Boolean prettyPrint) {
      return (Register) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Register setQuotaUser(String quotaUser) {
      return (Register) super.setQuotaUser(quotaUser);
    }

    @Override
    public Register setUserIp(String userIp) {
      return (Register) super.setUserIp(userIp);
    }

    @Override
    public Register set(String parameterName, Object value) {
      return (Register) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "registerDevice".
   *
   * This request holds the parameters needed by the originalsong server.  After setting any optional
   * parameters, call the {@link RegisterDevice#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.RegistrationRecord}
   * @return the request
   */
  public RegisterDevice registerDevice(com.ralbenix.originalsong.backend.originalSong.model.RegistrationRecord content) throws java.io.IOException {
    RegisterDevice result = new RegisterDevice(content);
    initialize(result);
    return result;
  }

  /**
   * There is no required-parameter check because the body holds all the data.
   */
  public class RegisterDevice extends OriginalSongRequest<Void> {

    private static final String REST_PATH = "registrations";

    /**
     * Create a request for the method "registerDevice".
     *
     * This request holds the parameters needed by the the originalsong server.  After setting any
     * optional parameters, call the {@link RegisterDevice#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.RegistrationRecord}
     */
    protected RegisterDevice(com.ralbenix.originalsong.backend.originalSong.model.RegistrationRecord content) {
      // The RegistrationRecord body is the only input. With Void as the response type, success is
      // signalled only by the absence of an exception.
      super(OriginalSong.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public RegisterDevice setAlt(String alt) {
      return (RegisterDevice) super.setAlt(alt);
    }

    @Override
    public RegisterDevice setFields(String fields) {
      return (RegisterDevice) super.setFields(fields);
    }

    @Override
    public RegisterDevice setKey(String key) {
      return (RegisterDevice) super.setKey(key);
    }

    @Override
    public RegisterDevice setOauthToken(String oauthToken) {
      return (RegisterDevice) super.setOauthToken(oauthToken);
    }

    @Override
    public RegisterDevice setPrettyPrint(Boolean prettyPrint) {
      return (RegisterDevice) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RegisterDevice setQuotaUser(String quotaUser) {
      return (RegisterDevice) super.setQuotaUser(quotaUser);
    }

    @Override
    public RegisterDevice setUserIp(String userIp) {
      return (RegisterDevice) super.setUserIp(userIp);
    }

    @Override
    public RegisterDevice set(String parameterName, Object value) {
      return (RegisterDevice) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "requestSong".
   *
   * This request holds the parameters needed by the originalsong server.  After setting any optional
   * parameters, call the {@link RequestSong#execute()} method to invoke the remote operation.
   *
   * @param singerName
   * @param songTitle
   * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.UserRecord}
   * @return the request
   */
  public RequestSong requestSong(java.lang.String singerName, java.lang.String songTitle, com.ralbenix.originalsong.backend.originalSong.model.UserRecord content) throws java.io.IOException {
    RequestSong result = new RequestSong(singerName, songTitle, content);
    initialize(result);
    return result;
  }

  /**
   * singerName and songTitle have no path placeholders, so the URI template appends them to the
   * query string.
   */
  public class RequestSong extends OriginalSongRequest<com.ralbenix.originalsong.backend.originalSong.model.Song> {

    private static final String REST_PATH = "songs/request";

    /**
     * Create a request for the method "requestSong".
     *
     * This request holds the parameters needed by the the originalsong server.  After setting any
     * optional parameters, call the {@link RequestSong#execute()} method to invoke the remote
     * operation.
     *
     * @param singerName
     * @param songTitle
     * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.UserRecord}
     */
    protected RequestSong(java.lang.String singerName, java.lang.String songTitle, com.ralbenix.originalsong.backend.originalSong.model.UserRecord content) {
      super(OriginalSong.this, "POST", REST_PATH, content, com.ralbenix.originalsong.backend.originalSong.model.Song.class);
      // Both names are required. Neither appears in REST_PATH, so both are sent as query
      // parameters next to the UserRecord body. For example:
      // "songs/request?singerName=A&songTitle=B".
      this.singerName = com.google.api.client.util.Preconditions.checkNotNull(singerName, "Required parameter singerName must be specified.");
      this.songTitle = com.google.api.client.util.Preconditions.checkNotNull(songTitle, "Required parameter songTitle must be specified.");
    }

    @Override
    public RequestSong setAlt(String alt) {
      return (RequestSong) super.setAlt(alt);
    }

    @Override
    public RequestSong setFields(String fields) {
      return (RequestSong) super.setFields(fields);
    }

    @Override
    public RequestSong setKey(String key) {
      return (RequestSong) super.setKey(key);
    }

    @Override
    public RequestSong setOauthToken(String oauthToken) {
      return (RequestSong) super.setOauthToken(oauthToken);
    }

    @Override
    public RequestSong setPrettyPrint(Boolean prettyPrint) {
      return (RequestSong) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RequestSong setQuotaUser(String quotaUser) {
      return (RequestSong) super.setQuotaUser(quotaUser);
    }

    @Override
    public RequestSong setUserIp(String userIp) {
      return (RequestSong) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String singerName;

    public java.lang.String getSingerName() {
      return singerName;
    }

    public RequestSong setSingerName(java.lang.String singerName) {
      this.singerName = singerName;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String songTitle;

    public java.lang.String getSongTitle() {
      return songTitle;
    }

    public RequestSong setSongTitle(java.lang.String songTitle) {
      this.songTitle = songTitle;
      return this;
    }

    @Override
    public RequestSong set(String parameterName, Object value) {
      return (RequestSong) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "unFavoriteSong".
   *
   * This request holds the parameters needed by the originalsong server.  After setting any optional
   * parameters, call the {@link UnFavoriteSong#execute()} method to invoke the remote operation.
   *
   * @param song
   * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.UserRecord}
   * @return the request
   */
  public UnFavoriteSong unFavoriteSong(java.lang.Long song, com.ralbenix.originalsong.backend.originalSong.model.UserRecord content) throws java.io.IOException {
    UnFavoriteSong result = new UnFavoriteSong(song, content);
    initialize(result);
    return result;
  }

  public class UnFavoriteSong extends OriginalSongRequest<Void> {

    /**
     * The body and song query parameter match FavoriteSong, but the path differs. The path alone
     * tells the server which of the two actions is meant.
     */
    private static final String REST_PATH = "songs/unfavorite";

    /**
     * Create a request for the method "unFavoriteSong".
     *
     * This request holds the parameters needed by the the originalsong server.  After setting any
     * optional parameters, call the {@link UnFavoriteSong#execute()} method to invoke the remote
     * operation.
     *
     * @param song
     * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.UserRecord}
     */
    protected UnFavoriteSong(java.lang.Long song, com.ralbenix.originalsong.backend.originalSong.model.UserRecord content) {
      super(OriginalSong.this, "POST", REST_PATH, content, Void.class);
      this.song = com.google.api.client.util.Preconditions.checkNotNull(song, "Required parameter song must be specified.");
    }

    @Override
    public UnFavoriteSong setAlt(String alt) {
      return (UnFavoriteSong) super.setAlt(alt);
    }

    @Override
    public UnFavoriteSong setFields(String fields) {
      return (UnFavoriteSong) super.setFields(fields);
    }

    @Override
    public UnFavoriteSong setKey(String key) {
      return (UnFavoriteSong) super.setKey(key);
    }

    @Override
    public UnFavoriteSong setOauthToken(String oauthToken) {
      return (UnFavoriteSong) super.setOauthToken(oauthToken);
    }

    @Override
    public UnFavoriteSong setPrettyPrint(Boolean prettyPrint) {
      return (UnFavoriteSong) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UnFavoriteSong setQuotaUser(String quotaUser) {
      return (UnFavoriteSong) super.setQuotaUser(quotaUser);
    }

    @Override
    public UnFavoriteSong setUserIp(String userIp) {
      return (UnFavoriteSong) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Long song;

    public java.lang.Long getSong() {
      return song;
    }

    public UnFavoriteSong setSong(java.lang.Long song) {
      this.song = song;
      return this;
    }

    @Override
    public UnFavoriteSong set(String parameterName, Object value) {
      return (UnFavoriteSong) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "unregisterDevice".
   *
   * This request holds the parameters needed by the originalsong server.  After setting any optional
   * parameters, call the {@link UnregisterDevice#execute()} method to invoke the remote operation.
   *
   * @param regId
   * @return the request
   */
  public UnregisterDevice unregisterDevice(java.lang.String regId) throws java.io.IOException {
    UnregisterDevice result = new UnregisterDevice(regId);
    initialize(result);
    return result;
  }

  /**
   * Only regId identifies the target, and nothing else is sent.
   */
  public class UnregisterDevice extends OriginalSongRequest<Void> {

    /**
     * regId fills the path and is the only input. Because of that, a value containing "/" or other
     * reserved characters is sent percent-encoded, so it stays a single segment.
     */
    private static final String REST_PATH = "registrations/{regId}";

    /**
     * Create a request for the method "unregisterDevice".
     *
     * This request holds the parameters needed by the the originalsong server.  After setting any
     * optional parameters, call the {@link UnregisterDevice#execute()} method to invoke the remote
     * operation.
     *
     * @param regId
     */
    protected UnregisterDevice(java.lang.String regId) {
      // This uses POST like registerDevice, with a null body. It is told apart from listDevices
      // only by method and value, because both use "registrations/{...}".
      super(OriginalSong.this, "POST", REST_PATH, null, Void.class);
      this.regId = com.google.api.client.util.Preconditions.checkNotNull(regId, "Required parameter regId must be specified.");
    }

    @Override
    public UnregisterDevice setAlt(String alt) {
      return (UnregisterDevice) super.setAlt(alt);
    }

    @Override
    public UnregisterDevice setFields(String fields) {
      return (UnregisterDevice) super.setFields(fields);
    }

    @Override
    public UnregisterDevice setKey(String key) {
      return (UnregisterDevice) super.setKey(key);
    }

    @Override
    public UnregisterDevice setOauthToken(String oauthToken) {
      return (UnregisterDevice) super.setOauthToken(oauthToken);
    }

    @Override
    public UnregisterDevice setPrettyPrint(Boolean prettyPrint) {
      return (UnregisterDevice) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UnregisterDevice setQuotaUser(String quotaUser) {
      return (UnregisterDevice) super.setQuotaUser(quotaUser);
    }

    @Override
    public UnregisterDevice setUserIp(String userIp) {
      return (UnregisterDevice) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String regId;

    public java.lang.String getRegId() {
      return regId;
    }

    public UnregisterDevice setRegId(java.lang.String regId) {
      this.regId = regId;
      return this;
    }

    @Override
    public UnregisterDevice set(String parameterName, Object value) {
      return (UnregisterDevice) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "unVoteSong".
   *
   * This request holds the parameters needed by the originalsong server.  After setting any optional
   * parameters, call the {@link UnVoteSong#execute()} method to invoke the remote operation.
   *
   * @param song
   * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.UserRecord}
   * @return the request
   */
  public UnVoteSong unVoteSong(java.lang.Long song, com.ralbenix.originalsong.backend.originalSong.model.UserRecord content) throws java.io.IOException {
    UnVoteSong result = new UnVoteSong(song, content);
    initialize(result);
    return result;
  }

  /**
   * Same shape as VoteSong, with a different path.
   */
  public class UnVoteSong extends OriginalSongRequest<com.ralbenix.originalsong.backend.originalSong.model.Song> {

    private static final String REST_PATH = "songs/unvote";

    /**
     * Create a request for the method "unVoteSong".
     *
     * This request holds the parameters needed by the the originalsong server.  After setting any
     * optional parameters, call the {@link UnVoteSong#execute()} method to invoke the remote operation.
     *
     * @param song
     * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.UserRecord}
     */
    protected UnVoteSong(java.lang.Long song, com.ralbenix.originalsong.backend.originalSong.model.UserRecord content) {
      // Unlike UnFavoriteSong, this call parses a Song from the response, so callers can read the
      // updated song.
      super(OriginalSong.this, "POST", REST_PATH, content, com.ralbenix.originalsong.backend.originalSong.model.Song.class);
      this.song = com.google.api.client.util.Preconditions.checkNotNull(song, "Required parameter song must be specified.");
    }

    @Override
    public UnVoteSong setAlt(String alt) {
      return (UnVoteSong) super.setAlt(alt);
    }

    @Override
    public UnVoteSong setFields(String fields) {
      return (UnVoteSong) super.setFields(fields);
    }

    @Override
    public UnVoteSong setKey(String key) {
      return (UnVoteSong) super.setKey(key);
    }

    @Override
    public UnVoteSong setOauthToken(String oauthToken) {
      return (UnVoteSong) super.setOauthToken(oauthToken);
    }

    @Override
    public UnVoteSong setPrettyPrint(Boolean prettyPrint) {
      return (UnVoteSong) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UnVoteSong setQuotaUser(String quotaUser) {
      return (UnVoteSong) super.setQuotaUser(quotaUser);
    }

    @Override
    public UnVoteSong setUserIp(String userIp) {
      return (UnVoteSong) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Long song;

    public java.lang.Long getSong() {
      return song;
    }

    public UnVoteSong setSong(java.lang.Long song) {
      this.song = song;
      return this;
    }

    @Override
    public UnVoteSong set(String parameterName, Object value) {
      return (UnVoteSong) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "viewSong".
   *
   * This request holds the parameters needed by the originalsong server.  After setting any optional
   * parameters, call the {@link ViewSong#execute()} method to invoke the remote operation.
   *
   * @param songId
   * @return the request
   */
  public ViewSong viewSong(java.lang.Long songId) throws java.io.IOException {
    ViewSong result = new ViewSong(songId);
    initialize(result);
    return result;
  }

  /**
   * The reply is parsed into a Song.
   */
  public class ViewSong extends OriginalSongRequest<com.ralbenix.originalsong.backend.originalSong.model.Song> {

    /**
     * This shares the "feeds/" prefix with GetUpdate, but it is a POST with a single segment.
     * GetUpdate is a GET with two segments.
     */
    private static final String REST_PATH = "feeds/{songId}";

    /**
     * Create a request for the method "viewSong".
     *
     * This request holds the parameters needed by the the originalsong server.  After setting any
     * optional parameters, call the {@link ViewSong#execute()} method to invoke the remote operation.
     *
     * @param songId
     */
    protected ViewSong(java.lang.Long songId) {
      // There is no body. songId is checked here only, and setSongId can later replace it with
      // anything, including null.
      super(OriginalSong.this, "POST", REST_PATH, null, com.ralbenix.originalsong.backend.originalSong.model.Song.class);
      this.songId = com.google.api.client.util.Preconditions.checkNotNull(songId, "Required parameter songId must be specified.");
    }

    @Override
    public ViewSong setAlt(String alt) {
      return (ViewSong) super.setAlt(alt);
    }

    @Override
    public ViewSong setFields(String fields) {
      return (ViewSong) super.setFields(fields);
    }

    @Override
    public ViewSong setKey(String key) {
      return (ViewSong) super.setKey(key);
    }

    @Override
    public ViewSong setOauthToken(String oauthToken) {
      return (ViewSong) super.setOauthToken(oauthToken);
    }

    @Override
    public ViewSong setPrettyPrint(Boolean prettyPrint) {
      return (ViewSong) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ViewSong setQuotaUser(String quotaUser) {
      return (ViewSong) super.setQuotaUser(quotaUser);
    }

    @Override
    public ViewSong setUserIp(String userIp) {
      return (ViewSong) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Long songId;

    public java.lang.Long getSongId() {
      return songId;
    }

    public ViewSong setSongId(java.lang.Long songId) {
      this.songId = songId;
      return this;
    }

    @Override
    public ViewSong set(String parameterName, Object value) {
      return (ViewSong) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "voteSong".
   *
   * This request holds the parameters needed by the originalsong server.  After setting any optional
   * parameters, call the {@link VoteSong#execute()} method to invoke the remote operation.
   *
   * @param song
   * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.UserRecord}
   * @return the request
   */
  public VoteSong voteSong(java.lang.Long song, com.ralbenix.originalsong.backend.originalSong.model.UserRecord content) throws java.io.IOException {
    VoteSong result = new VoteSong(song, content);
    initialize(result);
    return result;
  }

  /**
   * song is required and is sent as a query parameter.
   */
  public class VoteSong extends OriginalSongRequest<com.ralbenix.originalsong.backend.originalSong.model.Song> {

    private static final String REST_PATH = "songs/vote";

    /**
     * Create a request for the method "voteSong".
     *
     * This request holds the parameters needed by the the originalsong server.  After setting any
     * optional parameters, call the {@link VoteSong#execute()} method to invoke the remote operation.
     *
     * @param song
     * @param content the {@link com.ralbenix.originalsong.backend.originalSong.model.UserRecord}
     */
    protected VoteSong(java.lang.Long song, com.ralbenix.originalsong.backend.originalSong.model.UserRecord content) {
      // song is sent as a query parameter and the UserRecord as the body. The server's updated
      // Song is parsed from the reply.
      super(OriginalSong.this, "POST", REST_PATH, content, com.ralbenix.originalsong.backend.originalSong.model.Song.class);
      this.song = com.google.api.client.util.Preconditions.checkNotNull(song, "Required parameter song must be specified.");
    }

    @Override
    public VoteSong setAlt(String alt) {
      return (VoteSong) super.setAlt(alt);
    }

    @Override
    public VoteSong setFields(String fields) {
      return (VoteSong) super.setFields(fields);
    }

    @Override
    public VoteSong setKey(String key) {
      return (VoteSong) super.setKey(key);
    }

    @Override
    public VoteSong setOauthToken(String oauthToken) {
      return (VoteSong) super.setOauthToken(oauthToken);
    }

    @Override
    public VoteSong setPrettyPrint(Boolean prettyPrint) {
      return (VoteSong) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public VoteSong setQuotaUser(String quotaUser) {
      return (VoteSong) super.setQuotaUser(quotaUser);
    }

    @Override
    public VoteSong setUserIp(String userIp) {
      return (VoteSong) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Long song;

    public java.lang.Long getSong() {
      return song;
    }

    public VoteSong setSong(java.lang.Long song) {
      this.song = song;
      return this;
    }

    @Override
    public VoteSong set(String parameterName, Object value) {
      return (VoteSong) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link OriginalSong}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport, which should normally be:
     *        <ul>
     *        <li>Google App Engine:
     *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
     *        <li>Android: {@code newCompatibleTransport} from
     *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
     *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
     *        </li>
     *        </ul>
     * @param jsonFactory JSON factory, which may be:
     *        <ul>
     *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
     *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
     *        <li>Android Honeycomb or higher:
     *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
     *        </ul>
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false is the legacy data wrapper flag, so JSON bodies are read and written as
      // they are, not inside a "data" envelope. Root URL and service path are joined to form the
      // base URL, so each should keep its trailing slash.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // The batch path is set apart from the constructor arguments, and before build() runs. A
      // later setBatchPath call on this builder replaces it.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link OriginalSong}. */
    @Override
    public OriginalSong build() {
      // Each call makes a new client from the builder's current settings.
      return new OriginalSong(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // The returned builder is this same object, cast only for chaining.
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setBatchPath(String batchPath) {
      return (Builder) super.setBatchPath(batchPath);
    }

    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      // Suppressing checks affects parameter pattern and required-value checks in the library
      // only. The checkNotNull calls in the constructors above still run.
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      // This sets both suppression flags together.
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link OriginalSongRequestInitializer}.
     */
    public Builder setOriginalSongRequestInitializer(
        OriginalSongRequestInitializer originalsongRequestInitializer) {
      // This writes to the same slot as setGoogleClientRequestInitializer, so whichever of the two
      // is called last is the one that applies.
      return (Builder) super.setGoogleClientRequestInitializer(originalsongRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
