/*
 * Immutable pair of int width and height with value equality. equals and hashCode both use the two
 * fields, copy builds a new instance, and copyDefault picks each field from either the original or
 * the arguments by a bit mask.
 */
package app.core.constants.ads.cooldown.data;

import app.lib.codec.text.StringDecoder;
import app.lib.util.LogFormatter;

import com.x.t.NativeStrings;

public final class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final Size copy(int width,int height){
        return new Size(width,height);
    }

    @Override
    public boolean equals(Object o){
        if (this==o)return  true;
        // The class is final, so only Size instances pass this check, and null fails instanceof
        // and returns false.
        if (!(o instanceof Size)){
            return  false;
        }
        Size other=(Size)o;
        if (width!=other.width)
            return  false;
        if (height!=other.height)
            return  false;
        return  true;
    }

    public final int getWidthValue(){
        return  width;
    }
    public final int getHeightValue(){
        return  height;
    }
    @Override
    public int hashCode(){
        // For example, width=4 and height=3 give 31*4+3 = 127; int overflow wraps silently.
        int result=31*width;
        return  result+height;
    }

    @Override
    public String toString(){
        // The builder, height and a closing ')' are passed to LogFormatter.appendValueAndClose to
        // finish the text.
        return LogFormatter.appendValueAndClose(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 122)).append(width)
                .append(NativeStrings.decode(new byte[]{}, 120)),
                height, ')');
    }

    // Copy with a default mask: bit 0 keeps the current width, bit 1 keeps the current height
    public static Size copyDefault(Size original, int width, int height, int mask, Object unused) {
        // For example, original (10,20) with width=5, height=6 and mask=2 gives (5,20), and mask=0
        // gives (5,6).
        return original.copy((mask & 1) != 0 ? original.width : width, (mask & 2) != 0 ? original.height : height);
    }
}
