/*
 * Defines the item with type id 5 on top of SplashFragment: it returns a configuration built from
 * decoded strings, appends 5 to the inherited type ids, and names its icon drawable.
 */
package app.cleaner.plugin.impl.base.banner;

import android.tkhctsio.lrctspower.R;

import app.codec.Base64Decoder;
import app.constants.point.ActivityNavigator;
import app.constants.point.CleanCategory;

import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemConfig5 extends SplashFragment {
    @Override
    public ActivityNavigator createConfig() {
        // The arguments are laid out as in ItemConfig13, with id 5 first to match buildTypeIds.
        // Here the thirteenth argument is a plain decoded string, not a formatted span.
        return new ActivityNavigator(5, NativeStrings.decodeString(new byte[0], 156), Base64Decoder.decodeString(new byte[0], 73), NativeStrings.decodeString(new byte[0], 105), "", NativeStrings.decodeString(new byte[0], 187), NativeStrings.decodeString(new byte[0], 55), Base64Decoder.decodeString(new byte[0], 129), NativeStrings.decodeString(new byte[0], 118), null, 0L, CleanCategory.AdError2, NativeStrings.decodeString(new byte[0], 151), false, 0L, "", true, "", "");
    }

    // Adds this item's type id to the inherited ones.
    @Override
    public List<Integer> buildTypeIds() {
        // A null inherited list is returned unchanged as null; otherwise 5 is appended to that
        // same list.
        List typeIds = super.buildTypeIds();
        ArrayList result = CollectionsKt.arrayListOf(5);
        if (typeIds != null) {
            typeIds.addAll(result);
        }
        return typeIds;
    }

    @Override
    public int getIconRes() {
        return R.drawable.isd;
    }
}
