package com.dornebex.mua.mine;

/**
 * This class is a generated helper the Data Binding Library. It can be used to
 * reference generated properties by name. A constant value of each bindable
 * property in the data classes is assigned an integer. These ingeters are used
 * as keys for the setter methods in the generated binder class.
 */
public class BR {
  /**
   * Binding ids are keys into the generated binder's setters, so a constant must not be renumbered
   * by hand; _all refers to every bindable property at once.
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
