/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.ralbenix.lotteryresult.gcm;

public class MyInstanceIDListenerService {
}
