/*
 * Base for JSON API calls over the application's shared Volley queue. Each request method picks an
 * AES request when encryption is on, which is the default for the one-argument constructor, or a
 * gzip JSON request otherwise. It then sets a 5-second timeout with Volley's default retry count
 * and backoff, and queues the request at once. The shorter overloads fall back to MyErrorListener,
 * which shows a toast for the error type and then calls the success listener with null so that
 * callers can detect the failure.
 */
package com.ralbenix.lotteryresult.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.ralbenix.lotteryresult.LotteryApplication;
import com.ralbenix.lotteryresult.api.utils.AesRequest;
import com.ralbenix.lotteryresult.api.utils.GZipJsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleAPI {
	protected final RequestQueue requestQueue;
	protected final Context mContext;
	private boolean isEncrypt = false;

	public SimpleAPI(Context context) {
		this(context, true);
	}

	/**
	 * The cast requires the application context to be a LotteryApplication, and the queue it
	 * returns is shared with every other API object.
	 */
	public SimpleAPI(Context context, boolean isEncrypt) {
		requestQueue = ((LotteryApplication) (context.getApplicationContext())).getRequestQueue();
		mContext = context;
		this.isEncrypt = isEncrypt;
	}

	public <T> Response.ErrorListener getDefaultErrorListener(Response.Listener<T> responseListener) {
		return new MyErrorListener(mContext, responseListener);
	}

	/**
	 * Explicit-method overload. The other four-argument form leaves the HTTP method to the request
	 * class's own constructor.
	 */
	protected Request<JSONObject> request(int method, String url, JSONObject params,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		Request<JSONObject> request;
		if (isEncrypt) {
			request = new AesRequest(method, url, params, listener, errorListener);
		} else {
			request = new GZipJsonRequest(method, url, params, listener, errorListener);
		}

		// The initial timeout is 5000 ms. Volley retries DEFAULT_MAX_RETRIES times and multiplies
		// the timeout by the backoff factor on each retry.
		request.setRetryPolicy(new DefaultRetryPolicy(
				5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		requestQueue.add(request);

		return request;
	}

	protected Request<JSONObject> request(String url, JSONObject params,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		Request<JSONObject> request;
		if (isEncrypt) {
			request = new AesRequest(url, params, listener, errorListener);
		} else {
			request = new GZipJsonRequest(url, params, listener, errorListener);
		}

		request.setRetryPolicy(new DefaultRetryPolicy(
				5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		requestQueue.add(request);

		return request;
	}

	protected Request<JSONObject> request(String url, JSONObject params,
			Response.Listener<JSONObject> listener) {

		return request(url, params, listener, getDefaultErrorListener(listener));
	}

	protected Request<JSONObject> request(int method, String url, JSONObject params,
			Response.Listener<JSONObject> listener) {

		return request(method, url, params, listener, getDefaultErrorListener(listener));
	}

	public static class MyErrorListener implements Response.ErrorListener {
		private Context mContext;
		private Response.Listener<? extends Object> mResponseListener;

		public MyErrorListener(Context context,
				Response.Listener<? extends Object> responseListener) {
			mContext = context;
			mResponseListener = responseListener;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			error.printStackTrace();
			String errorBody = null;
			// Stays 0 when the error carries no network response, and the toast then ends after
			// "Code" with no number.
			int statusCode = 0;
			String none = "";
			if (error.networkResponse != null) {
				statusCode = error.networkResponse.statusCode;
				// Decodes the body bytes with the platform default charset.
				errorBody = new String(error.networkResponse.data);
			}
			// NoConnectionError must be tested before NetworkError, its superclass, or it would
			// get the generic networking toast. Error types not listed here get no type toast.
			if (error instanceof NoConnectionError) {
				Toast.makeText(mContext, "Error no connection.", Toast.LENGTH_SHORT).show();
			} else if (error instanceof ServerError) {
				Toast.makeText(
						mContext,
						"Error server. Code "
								+ (statusCode != 0 ? Integer.toString(statusCode) : none),
						Toast.LENGTH_SHORT).show();
			} else if (error instanceof AuthFailureError) {
				Toast.makeText(
						mContext,
						"Error auth failure. Code "
								+ (statusCode != 0 ? Integer.toString(statusCode) : none),
						Toast.LENGTH_SHORT).show();
			} else if (error instanceof ParseError) {
				Toast.makeText(mContext, "Error parsing.", Toast.LENGTH_SHORT).show();
			} else if (error instanceof NetworkError) {
				Toast.makeText(
						mContext,
						"Error networking. Code "
								+ (statusCode != 0 ? Integer.toString(statusCode) : none),
						Toast.LENGTH_SHORT).show();
			} else if (error instanceof TimeoutError) {
				Toast.makeText(mContext, "Error. Connection time out.", Toast.LENGTH_SHORT).show();
			}

			// A body that parses as a JSON object is shown in a second, longer toast, and a
			// non-JSON body is ignored without any message.
			if (!TextUtils.isEmpty(errorBody)) {
				try {// show the error body when the server sent JSON
					JSONObject err = new JSONObject(errorBody);
					Toast.makeText(mContext, err.toString(), Toast.LENGTH_LONG).show();
				} catch (JSONException e1) {
				}
			}
			// The same listener that receives successes gets the null, so every listener passed to
			// these methods must accept null.
			if (mResponseListener != null) { // a null response tells the caller the request failed
				mResponseListener.onResponse(null);
			}
		}

	}

}
