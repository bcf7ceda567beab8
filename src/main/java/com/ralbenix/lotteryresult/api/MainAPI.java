/*
 * Fetches server updates since a given date and extracts the list of query strings from the
 * response. getUpdate sends a GET through SimpleAPI with the default error listener.
 * getUpdateQueries then parses the result field, which holds JSON text, and reads its queries
 * array into a String array.
 */
package com.ralbenix.lotteryresult.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.ralbenix.lotteryresult.utils.Lists;
import com.ralbenix.lotteryresult.utils.Logger;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainAPI extends SimpleAPI {
    private static final String TAG = Logger.makeLogTag(MainAPI.class);
    private final Gson mGson = new Gson();

    public MainAPI(Context context) {
        super(context);
    }

    public void getUpdate(String lastUpdatedDate, Response.Listener<JSONObject> listener) {
        final String url = APIConstant.URL_GET_UPDATE + lastUpdatedDate;

        Logger.LOGI(TAG, "url: " + url);

        request(Request.Method.GET, url, null, listener);
    }

    public void getUpdateQueries(String updatedDate, final Response.Listener<String[]> responseListener) {

        getUpdate(updatedDate, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A null response comes from the default error listener after a failed request, so
                // both a failure and missing or malformed data give the listener an empty array.
                if (response != null) {
                    try {
                        // The result value is read as text and parsed again. For example,
                        // {"result":"{\"queries\":[\"a\",\"b\"]}"} yields the array ["a","b"].
                        JSONObject responseObj = new JSONObject(response.getString(APIConstant.KEY_JSON_RESULT));
                        JSONArray array = responseObj.getJSONArray(APIConstant.KEY_JSON_QUERIES);

                        String[] items = mGson.fromJson(array.toString(), String[].class);

                        responseListener.onResponse(items);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        responseListener.onResponse(Lists.EMPTY_STRINGS);
                    }

                } else {
                    responseListener.onResponse(Lists.EMPTY_STRINGS);

                }
            }
        });

    }
}
