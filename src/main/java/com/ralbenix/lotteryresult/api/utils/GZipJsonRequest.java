/*
 * Volley JSON request that asks the server for gzip, then unzips the body before parsing it into a
 * JSONObject. A request object, if given, is sent as its string form. With the short constructor,
 * null selects GET and any object selects POST. Parsing tries unzip first and falls back to the
 * raw bytes when the data is not in zip format, so both compressed and plain replies work. Every
 * other failure becomes a ParseError.
 */
package com.ralbenix.lotteryresult.api.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.ralbenix.lotteryresult.api.APIConstant;
import com.ralbenix.lotteryresult.utils.GZipUtils;
import com.ralbenix.lotteryresult.utils.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipException;

import org.json.JSONException;
import org.json.JSONObject;

public class GZipJsonRequest extends JsonRequest<JSONObject> {

    public GZipJsonRequest(int method, String url, JSONObject request,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A null request means no body is sent at all, rather than the text "null".
        super(method, url, request == null ? null : request.toString(), listener,
                errorListener);
    }

    public GZipJsonRequest(String url, JSONObject request, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        // Example: a null request gives GET with no body, while a non-null object gives POST with
        // its JSON text as the body.
        this(request == null ? Method.GET : Method.POST, url, request, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Each call builds a new map holding only the gzip header.
        Map<String, String> headers = new HashMap<>(1);
        headers.put(APIConstant.KEY_HEADER_GZIP, APIConstant.HEADER_GZIP);

        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = GZipUtils.unzip(response.data);
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (IOException e) {
            // ZipException is a subclass of IOException. It is singled out so that a reply that is
            // not gzip can be tried as plain text, while other read errors fail at once.
            if (e instanceof ZipException) {
                // Response was not gzipped, try the raw body
                try {
                    // new String(bytes) decodes with the platform default charset, not a charset
                    // taken from the response headers.
                    return Response.success(new JSONObject(new String(response.data)), HttpHeaderParser.parseCacheHeaders(response));
                } catch (JSONException e1) {
                    Logger.LOGI("GZipJsonRequest.parseNetworkResponse()", new String(response.data));
                    // Logs the raw body, then reports the original ZipException rather than the
                    // JSON error e1.
                    return Response.error(new ParseError(e));
                }
            }
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            // Reached when the unzipped text is not a valid JSON object.
            return Response.error(new ParseError(je));
        }
    }
}
