/*
 * Gson model that adds a JSON "realtime" value of any type T to the fields of AbstractHolder.
 */
package app.geo.address2;

import com.google.gson.annotations.SerializedName;

public final class RealtimeHolder<T> extends AbstractHolder<T> {
    @SerializedName("realtime")
    private T realtime;

    public final T getRealtime() {
        return this.realtime;
    }

    public final void setRealtime(T t) {
        this.realtime = t;
    }
}
