/*
 * Holds ten int constants numbered 0 to 9 in declaration order, with _all taking 0 and each
 * following name the next integer.
 */
package com.dornebex.mua.lib.svga;

public class BR {
  public static final int _all = 0;

  public static final int manager = 1;

  public static final int playIntro = 2;

  public static final int searching = 3;

  public static final int isUpMicro = 4;

  public static final int isManager = 5;

  public static final int isMine = 6;

  public static final int dlg = 7;

  public static final int isSelf = 8;

  public static final int isPasswordLogin = 9;
}
