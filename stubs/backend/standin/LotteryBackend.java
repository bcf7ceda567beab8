/*
 * Stand-in backend (stubs/): the app's servers cannot be had here, so this small HTTP server on
 * loopback answers their three calls from a data file that it reads again at every request:
 * - GET  .../originalSong/v1/lotteries/{lastUpdatedDate}: the endpoints feed of the lotteries,
 *   posts and options changed after that time in millis, with the option last_updated_date set to
 *   the newest change;
 * - GET  api/v01/getUpdate.json?last_updated_date=...: the old update, the SQL queries dated after
 *   the given date, in an AES-encrypted "result";
 * - POST api/v01/registerTokenAndroid.json: keeps the device's form and answers an encrypted result.
 * The old API's URLs reach it through the JVM's http proxy settings. Data file: see README.md.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class LotteryBackend implements AutoCloseable {

    /** The protocol's key and IV strings, as the app's AesRequest has them. */
    private static final String AES_KEY = "AES_SECRET_KEY_PLACEHOLDER";
    private static final String AES_IV = "AES_IV_PLACEHOLDER";
    private static final long LAST_UPDATED_OPTION_ID = 1;

    private final HttpServer mServer;
    private final Path mDataFile;
    private final List<Long> mFeedRequests = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> mRegistrations = Collections.synchronizedList(new ArrayList<>());

    private LotteryBackend(Path dataFile, int port) throws IOException {
        mDataFile = dataFile;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/_ah/api/originalSong/v1/lotteries/", exchange -> answer(exchange, () -> feed(exchange)));
        mServer.createContext("/api/v01/getUpdate.json", exchange -> answer(exchange, () -> update(exchange)));
        mServer.createContext("/api/v01/registerTokenAndroid.json", exchange -> answer(exchange, () -> register(exchange)));
        mServer.start();
    }

    /** Starts on the given port of 127.0.0.1, or on a free one for 0. */
    public static LotteryBackend start(Path dataFile, int port) throws IOException {
        return new LotteryBackend(dataFile, port);
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** The root URL for the endpoints client's setting. */
    public String endpointsRootUrl() {
        return "http://127.0.0.1:" + port() + "/_ah/api/";
    }

    /** The lastUpdatedDate of each feed request, in order. */
    public List<Long> feedRequests() {
        return new ArrayList<>(mFeedRequests);
    }

    /** The form of each token registration, in order. */
    public List<Map<String, String>> registrations() {
        return new ArrayList<>(mRegistrations);
    }

    @Override
    public void close() {
        mServer.stop(0);
    }

    private JsonObject feed(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        long since = Long.parseLong(path.substring(path.lastIndexOf('/') + 1));
        mFeedRequests.add(since);
        JsonObject data = readData();
        JsonObject response = new JsonObject();
        long newest = since;
        for (String kind : new String[]{"lotteries", "posts", "options"}) {
            JsonArray changed = new JsonArray();
            for (JsonElement element : array(data, kind)) {
                JsonObject entity = element.getAsJsonObject().deepCopy();
                long modified = millis(entity.get("modifiedDate").getAsString());
                if (modified > since) {
                    newest = Math.max(newest, modified);
                    // Endpoints sends int64 values as JSON strings.
                    for (String key : new String[]{"id", "lotteryId"}) {
                        if (entity.has(key)) {
                            entity.addProperty(key, entity.get(key).getAsString());
                        }
                    }
                    changed.add(entity);
                }
            }
            response.add(kind, changed);
        }
        if (newest > since) {
            JsonObject option = new JsonObject();
            option.addProperty("id", Long.toString(LAST_UPDATED_OPTION_ID));
            option.addProperty("name", "last_updated_date");
            option.addProperty("value", Long.toString(newest));
            option.addProperty("modifiedDate", OffsetDateTime.now(ZoneOffset.UTC).toString());
            response.getAsJsonArray("options").add(option);
        }
        return response;
    }

    /** Dates of the old API compare as "yyyy-MM-dd HH:mm:ss" text. */
    private JsonObject update(HttpExchange exchange) throws IOException, GeneralSecurityException {
        String since = form(exchange.getRequestURI().getRawQuery()).getOrDefault("last_updated_date", "");
        JsonArray queries = new JsonArray();
        for (JsonElement element : array(readData(), "queries")) {
            JsonObject query = element.getAsJsonObject();
            if (query.get("date").getAsString().compareTo(since) > 0) {
                queries.add(query.get("sql").getAsString());
            }
        }
        JsonObject result = new JsonObject();
        result.add("queries", queries);
        return encrypted(result);
    }

    private JsonObject register(HttpExchange exchange) throws IOException, GeneralSecurityException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        mRegistrations.add(form(body));
        JsonObject result = new JsonObject();
        result.addProperty("registered", true);
        return encrypted(result);
    }

    private JsonObject readData() throws IOException {
        return JsonParser.parseString(Files.readString(mDataFile)).getAsJsonObject();
    }

    private static JsonArray array(JsonObject data, String name) {
        return data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
    }

    private static long millis(String rfc3339) {
        return OffsetDateTime.parse(rfc3339).toInstant().toEpochMilli();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> form = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] parts = pair.split("=", 2);
                form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return form;
    }

    /** The old API's answer: code, name and the result encrypted as the app's AES2 decrypts it. */
    private static JsonObject encrypted(JsonObject result) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(md5(AES_KEY), "AES"), new IvParameterSpec(md5(AES_IV)));
        JsonObject response = new JsonObject();
        response.addProperty("code", 200);
        response.addProperty("name", "OK");
        response.addProperty("result", Base64.getEncoder().encodeToString(
                cipher.doFinal(result.toString().getBytes(StandardCharsets.UTF_8))));
        return response;
    }

    private static byte[] md5(String text) throws GeneralSecurityException {
        return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    private interface Answer {
        JsonObject get() throws Exception;
    }

    /** Gzipped JSON, as the app asks for; a bad request or data file answers 500 with the reason. */
    private static void answer(HttpExchange exchange, Answer answer) throws IOException {
        int status = 200;
        String json;
        try {
            json = answer.get().toString();
        } catch (Exception e) {
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("code", status);
            error.addProperty("message", String.valueOf(e));
            JsonObject body = new JsonObject();
            body.add("error", error);
            json = body.toString();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        exchange.sendResponseHeaders(status, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }
}
