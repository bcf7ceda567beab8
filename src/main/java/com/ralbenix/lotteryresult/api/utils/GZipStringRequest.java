/*
 * Plain Volley request that sends the gzip header and hands the unzipped body to a listener as a
 * String. Unlike the JSON variant, it has no fallback for uncompressed bodies: any IOException
 * from unzipping, ZipException included, becomes a ParseError. The short constructor always uses
 * GET.
 */
package com.ralbenix.lotteryresult.api.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.ralbenix.lotteryresult.api.APIConstant;
import com.ralbenix.lotteryresult.utils.GZipUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GZipStringRequest extends Request<String> {

    /**
     * Kept here because Request stores only the error listener. It is called from deliverResponse.
     */
    private final Response.Listener<String> mListener;

    public GZipStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    public GZipStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this(Method.GET, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>(1);
        // Only this one header is returned, in a new map on each call.
        headers.put(APIConstant.KEY_HEADER_GZIP, APIConstant.HEADER_GZIP);

        return headers;
    }

    @Override
    protected void deliverResponse(String response) {
        // Volley calls this with the result of a successful parseNetworkResponse.
        mListener.onResponse(response);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String stringResponse = null;
        try {
            // The whole body must be gzip data. A plain-text reply fails here.
            stringResponse = GZipUtils.unzip(response.data);
        } catch (IOException e) {
            return Response.error(new ParseError(e));
        }

        // Cache headers are parsed from the response so that Volley can store the response and
        // expire it.
        return Response.success(stringResponse, HttpHeaderParser.parseCacheHeaders(response));
    }
}
