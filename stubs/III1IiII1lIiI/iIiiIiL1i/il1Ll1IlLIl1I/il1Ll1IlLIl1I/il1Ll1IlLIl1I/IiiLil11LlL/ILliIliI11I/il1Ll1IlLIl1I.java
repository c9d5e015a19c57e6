// Stands in for the obfuscated library's spacing drawable: draws nothing, sized to the given pixels.
package III1IiII1lIiI.iIiiIiL1i.il1Ll1IlLIl1I.il1Ll1IlLIl1I.il1Ll1IlLIl1I.IiiLil11LlL.ILliIliI11I;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class il1Ll1IlLIl1I extends Drawable {
    private final int size;

    public il1Ll1IlLIl1I(int size) { this.size = size; }

    @Override public int getIntrinsicWidth() { return size; }
    @Override public int getIntrinsicHeight() { return size; }
    @Override public void draw(Canvas canvas) { }
    @Override public void setAlpha(int alpha) { }
    @Override public void setColorFilter(ColorFilter colorFilter) { }
    @Override public int getOpacity() { return PixelFormat.TRANSPARENT; }
}
