package com.ralbenix.lotteryresult;

/**
 * A generated class to help track the resource ids for the data variables.
 */
public class BR {
  /**
   * Ids are fixed indexes the data binding layout code refers to, so keep them unchanged.
   */
  public static final int _all = 0;
  public static final int adapter = 1;
  public static final int layoutManager = 2;
  public static final int itemAnimator = 3;
  public static final int hasFixedSize = 4;
  public static final int itemDecoration = 5;
}
