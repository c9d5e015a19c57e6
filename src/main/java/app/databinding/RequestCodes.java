/*
 * Defines thirteen int constants, REQUEST_CODE_0 through REQUEST_CODE_12, each equal to its own
 * suffix, so REQUEST_CODE_7 is 7; the class has no state or behaviour beyond these values.
 */
package app.databinding;

public class RequestCodes {
  public static final int REQUEST_CODE_0 = 0;
  public static final int REQUEST_CODE_1 = 1;
  public static final int REQUEST_CODE_2 = 2;
  public static final int REQUEST_CODE_3 = 3;
  public static final int REQUEST_CODE_4 = 4;
  public static final int REQUEST_CODE_5 = 5;
  public static final int REQUEST_CODE_6 = 6;
  public static final int REQUEST_CODE_7 = 7;
  public static final int REQUEST_CODE_8 = 8;
  public static final int REQUEST_CODE_9 = 9;
  public static final int REQUEST_CODE_10 = 10;
  public static final int REQUEST_CODE_11 = 11;
  public static final int REQUEST_CODE_12 = 12;
}
