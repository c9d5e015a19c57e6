/*
 * Provides one shared writer that builds a map from a string, adds the string under a fixed key
 * and hands the map to the shared Transmitter. The two public methods follow the same steps but
 * use different map builders and dispatch helpers.
 */
package app.main.ad.cache;

import android.content.Context;

import androidx.collection.ArrayMap;

import app.core.platform.system.context.holder.AppContextHolder;
import app.cache.Transmitter;
import app.codec.Base64Decoder;
import app.util.log.format.ErrorMessageBuilder;

import com.x.t.NativeStrings;

public final class AdCacheWriter {
    public static final AdCacheWriter instance;

    static {
        instance = new AdCacheWriter();
    }

    private AdCacheWriter() {
    }

    private final Context getContext() {
        return AppContextHolder.instance.getContext();
    }

    /**
     * The builder receives the string, and the string is also stored under a second key before the
     * map is sent.
     */
    public final void putAdMap(String str) {
        ArrayMap build = ErrorMessageBuilder.build(new byte[]{}, 144, str);
        build.put(NativeStrings.decodeString(new byte[]{}, 198), str);
        Transmitter transmitter = Transmitter.instance;
        ErrorMessageBuilder.send(new byte[]{}, 67, transmitter, build);
    }

    public final void putAdMapForKey(String str) {
        ArrayMap build = ErrorMessageBuilder.buildMap(new byte[]{}, 125, str);
        build.put(Base64Decoder.decodeString(new byte[]{}, 250), str);
        Transmitter transmitter;
        transmitter = Transmitter.instance;
        ErrorMessageBuilder.dispatchToTransmitter(new byte[]{}, 253, transmitter, build);
    }
}
