package com.dornebex.mua.dynamic;

/**
 * Data binding variable ids, the same numbers in every module; _all (0) stands for every variable.
 */
public class BR {
  /**
   * _all is the id for every property at once; convertBrIdToString in this module names only this
   * one.
   */
  public static final int _all = 0;

  public static final int dlg = 7;

  public static final int isManager = 5;

  public static final int isMine = 6;

  public static final int isPasswordLogin = 9;

  public static final int isSelf = 8;

  public static final int isUpMicro = 4;

  public static final int manager = 1;

  public static final int playIntro = 2;

  public static final int searching = 3;
}
