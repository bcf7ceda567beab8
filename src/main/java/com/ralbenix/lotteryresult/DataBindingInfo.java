/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralbenix.lotteryresult;

public class DataBindingInfo {}
