/*
 * Defines thirteen int mode constants, MODE_NONE at 0 through MODE_TWELVE at 12, so a mode can be
 * stored and compared as a plain int.
 */
package app.constants;

public class StatusCodes {

    public static final int MODE_NONE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_PAIR = 2;
    public static final int MODE_TRIPLE = 3;
    public static final int MODE_QUAD = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_SIX = 6;
    public static final int MODE_SEVEN = 7;
    public static final int MODE_EIGHT = 8;
    public static final int MODE_NINE = 9;
    public static final int MODE_TEN = 10;
    public static final int MODE_ELEVEN = 11;
    public static final int MODE_TWELVE = 12;
}
