/*
 * Decompresses gzip bytes into a String by reading the inflated text line by line and joining the
 * lines without separators, so "a\nb" becomes "ab". The first overload decodes with the platform
 * default charset, the second with a named charset. Data that is not gzip makes the
 * GZIPInputStream constructor throw an IOException.
 */
package com.ralbenix.lotteryresult.utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public final class GZipUtils {

    private GZipUtils() {
    }

    public static String unzip(byte[] data) throws IOException {
        StringBuilder result = new StringBuilder();

        GZIPInputStream gzInputStream = new GZIPInputStream(new ByteArrayInputStream(data));
        InputStreamReader inputStreamReader = new InputStreamReader(gzInputStream);
        BufferedReader bf = new BufferedReader(inputStreamReader);
        String str;
        while ((str = bf.readLine()) != null) {
            result.append(str);
        }
        bf.close();
        inputStreamReader.close();
        gzInputStream.close();

        return result.toString();
    }

    public static String unzip(byte[] data, String charset) throws IOException {
        StringBuilder result = new StringBuilder();

        GZIPInputStream gzInputStream = new GZIPInputStream(new ByteArrayInputStream(data));
        // An unknown charset name throws UnsupportedEncodingException, which is an IOException,
        // before any text is decoded.
        InputStreamReader inputStreamReader = new InputStreamReader(gzInputStream, charset);
        BufferedReader bf = new BufferedReader(inputStreamReader);
        String str;
        while ((str = bf.readLine()) != null) {
            result.append(str);
        }
        bf.close();
        inputStreamReader.close();
        gzInputStream.close();

        return result.toString();
    }
}
