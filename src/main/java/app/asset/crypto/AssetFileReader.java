// The byte codec of the app's encoded asset texts (TextCodec): Base64, as AssetCipher reads them.
package app.asset.crypto;

import android.util.Base64;

final class AssetFileReader {
    private AssetFileReader() {
    }

    static String encodeBytes(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    static byte[] decodeBytes(String text) {
        try {
            return AssetCipher.decodeText(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
