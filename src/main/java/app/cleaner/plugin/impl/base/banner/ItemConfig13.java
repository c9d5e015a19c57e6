/*
 * Defines the item with type id 13: it builds a configuration object from decoded strings plus one
 * formatted span, appends 13 to the type ids collected by the superclass, and names a drawable for
 * its icon. The three overrides do not depend on one another.
 */
package app.cleaner.plugin.impl.base.banner;

import android.graphics.Color;
import android.tkhctsio.lrctspower.R;

import app.binding.files.SpanHighlighter;
import app.codec.Base64Decoder;
import app.constants.point.ActivityNavigator;
import app.constants.point.CleanCategory;

import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemConfig13 extends TutorialPage {
    @Override
    public ActivityNavigator createConfig() {
        // The leading 13 matches the id that buildTypeIds appends. The styled argument passes 30,
        // a color parsed from a decoded string, and true to the span formatter. Color.parseColor
        // throws IllegalArgumentException if that string is not a color it accepts.
        return new ActivityNavigator(13, Base64Decoder.decodeString(new byte[0], 124), NativeStrings.decodeString(new byte[0], 122), Base64Decoder.decodeString(new byte[0], 239), "", NativeStrings.decodeString(new byte[0], 91), Base64Decoder.decodeString(new byte[0], 89), NativeStrings.decodeString(new byte[0], 223), NativeStrings.decodeString(new byte[0], 175), null, 0L, CleanCategory.AdError2, SpanHighlighter.formatSizeColorBold(Base64Decoder.decodeString(new byte[0], 15), Base64Decoder.decodeString(new byte[0], 87), 30, Color.parseColor(Base64Decoder.decodeString(new byte[0], 238)), true), false, 0L, "", true, "", "");
    }

    // Adds this item's type id to the inherited ones.
    @Override
    public List<Integer> buildTypeIds() {
        // If the superclass returns null, nothing is added and null is returned. Otherwise 13 is
        // added to the inherited list itself rather than a copy, so that list must accept
        // additions.
        List typeIds = super.buildTypeIds();
        ArrayList result = CollectionsKt.arrayListOf(13);
        if (typeIds != null) {
            typeIds.addAll(result);
        }
        return typeIds;
    }

    @Override
    public int getIconRes() {
        return R.drawable.md1;
    }
}
