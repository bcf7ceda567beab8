/*
 * String counterpart of the AES JSON request: the gzip string request unzips the body, then this
 * class parses it as JSON, decrypts the result field and hands the listener re-serialized JSON
 * text. The parent does no JSON parsing, so a body that is not JSON fails here.
 */
package com.ralbenix.lotteryresult.api.utils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.ralbenix.lotteryresult.api.APIConstant;

import org.json.JSONException;
import org.json.JSONObject;

public class AesStringRequest extends GZipStringRequest {

    private static final String sSecretKey = "AES_SECRET_KEY_PLACEHOLDER";
    private static final String sIV = "AES_IV_PLACEHOLDER";

    public AesStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public AesStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        Response<String> stringResponse = super.parseNetworkResponse(response);

        if (stringResponse.isSuccess()) {
            String body = stringResponse.result;
            try {
                // A body that is not a JSON object throws JSONException and ends in a ParseError.
                JSONObject json = new JSONObject(body);
                JSONObject aesJson = new JSONObject(json, new String[] { APIConstant.KEY_JSON_CODE, APIConstant.KEY_JSON_NAME });
                // Argument order is IV, then key, matching the JSON variant.
                String result = AES2.decrypt(json.getString(APIConstant.KEY_JSON_RESULT), sIV, sSecretKey); // decrypt
                aesJson.put(APIConstant.KEY_JSON_RESULT, result);

                // Serialized back to text because the listener takes a String. Only code, name and
                // the decrypted result remain.
                return Response.success(aesJson.toString(), stringResponse.cacheEntry);
            } catch (JSONException e) {
                return Response.error(new ParseError(e));
            }
        } else {
            return stringResponse;
        }
    }
}
