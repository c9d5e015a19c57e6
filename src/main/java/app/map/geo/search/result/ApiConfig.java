/*
 * Singleton holding an API host and three encoded string constants, each set once when the class
 * loads. The host is read from SdkBootstrap's base host before the instance is built, and
 * getApiHost returns that same value from then on.
 */
package app.map.geo.search.result;

import app.cache.SdkBootstrap;
import app.codec.Base64Decoder;
import com.x.t.NativeStrings;

public final class ApiConfig {
    private static final String apiHost = SdkBootstrap.instance.getBaseHost();
    public static final ApiConfig instance = new ApiConfig();
    public static final String primaryKey;
    public static final String secretKey;
    public static final String signature;

    private ApiConfig() {
    }

    // Encoded values, decoded when the class is loaded.
    static {
        primaryKey = Base64Decoder.StringDecoder.decodeString(new byte[]{}, 4);
        secretKey = NativeStrings.decodeString(new byte[]{}, 159);
        signature = Base64Decoder.StringDecoder.decodeString(new byte[]{}, 151);
    }

    public final String getApiHost() {
        return apiHost;
    }
}
