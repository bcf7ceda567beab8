/*
 * Single-method contract; implementations act when enableStrictMode is called.
 */
package com.ralbenix.lotteryresult.utils;

public interface IStrictMode {
   void enableStrictMode();
}
