/*
 * Integer ids for the bindable variables of the layouts, used in place of names when changes are
 * reported; id 0, _all, stands for every property at once.
 */
package com.cyvero.common;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int dataFour = 2;

  public static final int dataOne = 3;

  public static final int dataThree = 4;

  public static final int dataTwo = 5;

  public static final int inputInfo = 6;

  public static final int inputType = 7;

  public static final int model = 8;

  public static final int uploadEditState = 9;

  public static final int videoEditState = 10;

  public static final int voiceState = 11;
}
