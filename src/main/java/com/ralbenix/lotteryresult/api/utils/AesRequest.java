/*
 * Extends the gzip-aware JSON request so that, once the parent has unzipped and parsed the body,
 * the encrypted result field is replaced by its decrypted text. The parent's parseNetworkResponse
 * always runs first. Only a successful parse is rewritten; failed responses pass through
 * unchanged.
 */
package com.ralbenix.lotteryresult.api.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.ralbenix.lotteryresult.api.APIConstant;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AesRequest extends GZipJsonRequest {

    /**
     * Key and IV are fixed for the class and are passed to AES2.decrypt on every response.
     */
    private static final String sSecretKey = "AES_SECRET_KEY_PLACEHOLDER";
    private static final String sIV = "AES_IV_PLACEHOLDER";

    public AesRequest(int method, String url, JSONObject request,
                      Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, request, listener, errorListener);
    }

    public AesRequest(String url, JSONObject request,
                      Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, request, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Delegates unchanged, so the gzip header set by the parent is still sent.
        return super.getHeaders();
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> jsonResponse = super.parseNetworkResponse(response);

        if (jsonResponse.isSuccess()) {
            JSONObject json = jsonResponse.result;
            try {
                // Copies only the code and name fields into a new object, and skips either one if
                // the response lacks it. Every other field of the response is dropped.
                JSONObject aesJson = new JSONObject(json, new String[] { APIConstant.KEY_JSON_CODE, APIConstant.KEY_JSON_NAME });
                // The IV goes before the key. A missing or non-string result field throws
                // JSONException, which becomes a ParseError below.
                String result = AES2.decrypt(json.getString(APIConstant.KEY_JSON_RESULT), sIV, sSecretKey); // decrypt
                aesJson.put(APIConstant.KEY_JSON_RESULT, result);

                // Reuses the parent's cache entry. Volley caches the raw response, so a cache hit
                // passes through this method and is decrypted again.
                return Response.success(aesJson, jsonResponse.cacheEntry);
            } catch (JSONException e) {
                return Response.error(new ParseError(e));
            }
        } else {
            return jsonResponse;
        }
    }
}
