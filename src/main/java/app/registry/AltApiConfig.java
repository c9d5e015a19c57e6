/*
 * Singleton holding an alternate API host and seven encoded string constants, each decoded once
 * when the class loads and shared as public statics.
 */
package app.registry;

import app.cache.SdkBootstrap;
import app.codec.Base64Decoder;
import com.x.t.NativeStrings;

public final class AltApiConfig {
    /**
     * Static fields are set from top to bottom, so this instance is built while apiHost and the
     * constants are still null, and the constructor must not read them.
     */
    public static final AltApiConfig instance = new AltApiConfig();
    private static final String apiHost = SdkBootstrap.instance.getBaseHost();
    // Encoded values, decoded when the class is loaded.
    public static final String altPrimaryKey = Base64Decoder.StringDecoder.decodeString(new byte[]{}, 66);
    public static final String altSecretKey = NativeStrings.decodeString(new byte[]{}, 96);
    public static final String altSignature = Base64Decoder.StringDecoder.decodeString(new byte[]{}, 1);
    public static final String clientId = NativeStrings.decodeString(new byte[]{}, 64);
    public static final String tokenKey = Base64Decoder.StringDecoder.decodeString(new byte[]{}, 235);
    public static final String altAppId = Base64Decoder.StringDecoder.decodeString(new byte[]{}, 99);
    public static final String salt = NativeStrings.decodeString(new byte[]{}, 190);

    private AltApiConfig() {
    }

    public final String getApiHost() {
        return apiHost;
    }
}
