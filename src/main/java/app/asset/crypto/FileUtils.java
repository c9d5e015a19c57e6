// Reads an asset file of the app as text.
package app.asset.crypto;

import android.content.Context;

public final class FileUtils {
    private FileUtils() {
    }

    public static String readAssetText(String name, Context context) {
        return AssetCipher.readResourceText(context, name);
    }
}
