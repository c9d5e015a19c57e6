/*
 * Declares thirteen int constants holding each value from 0 through 12; all but TYPE_12 and TYPE_0
 * are assigned inline.
 */
package app.databinding.layouts;

public class AdData {

  public static final int TYPE_5 = 5;

  public static final int TYPE_4_ALT = 4;

  public static final int TYPE_2_ALT = 2;

  public static final int TYPE_7 = 7;

  public static final int TYPE_3_ALT = 3;

  public static final int TYPE_9 = 9;

  public static final int TYPE_1_ALT = 1;

  public static final int TYPE_12;

  public static final int TYPE_8 = 8;

  public static final int TYPE_6 = 6;

  public static final int TYPE_10 = 10;

  public static final int TYPE_0;

  public static final int TYPE_11 = 11;

  static {
    // Because these two are assigned in a static block, they are not compile-time constants, so
    // they cannot serve as switch case labels and are not inlined into callers.
    TYPE_12 = 12;
    TYPE_0 = 0;
  }
}
