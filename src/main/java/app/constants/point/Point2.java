/*
 * Immutable pair of int coordinates with value equality. equals and hashCode both use x and y,
 * copy builds a new instance, and copyDefault picks each coordinate from either the original or
 * the arguments by a bit mask.
 */
package app.constants.point;

import app.lib.codec.text.StringDecoder;
import app.lib.util.LogFormatter;

import com.x.t.NativeStrings;

public final class Point2 {
    private final int x;
    private final int y;
    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }
    public final int getX() {
        return x;
    }
    public final int getY() {
        return y;
    }
    public final Point2 copy(int x, int y){
        return new Point2(x,y);
    }

    @Override
    public boolean equals(Object o){
        if (this==o)return  true;
        // The class is final, so only Point2 instances pass this check, and null fails instanceof
        // and returns false.
        if (!(o instanceof Point2)){
            return  false;
        }
        Point2 other=(Point2)o;
        if (x!=other.x)
            return  false;
        if (y!=other.y)
            return  false;
        return  true;
    }

    public final int getXValue(){
        return  x;
    }
    public final int getYValue(){
        return  y;
    }
    @Override
    public int hashCode(){
        // For example, x=2 and y=3 give 31*2+3 = 65; int overflow wraps silently.
        int result=31*x;
        return  result+y;
    }

    @Override
    public String toString(){
        return LogFormatter.appendValueAndClose(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 85)).append(x)
                .append(NativeStrings.decode(new byte[]{}, 63)),
                y, ')');
    }

    // Copy with a default mask: bit 0 keeps the current x, bit 1 keeps the current y
    public static Point2 copyDefault(Point2 original, int x, int y, int mask, Object unused) {
        // For example, original (4,5) with x=7, y=8 and mask=1 gives (4,8), and mask=3 gives
        // (4,5).
        return original.copy((mask & 1) != 0 ? original.x : x, (mask & 2) != 0 ? original.y : y);
    }
}
