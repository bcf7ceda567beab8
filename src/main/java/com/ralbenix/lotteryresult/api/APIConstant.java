/*
 * Collects the endpoint URLs, JSON keys, header names and date format used by the request classes
 * in this package.
 */
package com.ralbenix.lotteryresult.api;

public final class APIConstant {

	private APIConstant() {
	}

	private static final boolean LOCAL_HOST_MODE = true;
	private static final String sMainUrl = "http://results.example/api/v01/";
	public static final String sBASE_API_URL = "http://10.0.2.2:8080/_ah/api/";
	public static final String KEY_TOKEN = "token";

	public static final String HEADER_GZIP = "gzip";
	public static final String KEY_HEADER_GZIP = "Accept-Encoding";

	public static final String KEY_JSON_CODE = "code";
	public static final String KEY_JSON_NAME = "name";
	public static final String KEY_JSON_RESULT = "result";
	public static final String KEY_LAST_UPDATE_DATE = "last_updated_date";
	public static final String KEY_JSON_QUERIES = "queries";

	public static final String LAST_UPDATE_DATE_FORMAT_OLD = "yyyy-MM-dd HH:mm:ss";

	static final String URL_REGISTER_TOKEN = sMainUrl + "registerTokenAndroid.json";
	/**
	 * Callers append the last-updated date string directly after the equals sign, so it becomes
	 * the query parameter's value and nothing here encodes it.
	 */
	static final String URL_GET_UPDATE = sMainUrl + "getUpdate.json?" + KEY_LAST_UPDATE_DATE + "=";
}
