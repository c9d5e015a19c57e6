package app.geo.address2;

import app.model.filterWords.Json;

public final class RealtimeHolder<T> extends AbstractHolder<T> {
    @Json.JsonKey("realtime")
    private T realtime;

    public final T getRealtime() {
        return this.realtime;
    }

    public final void setRealtime(T t) {
        this.realtime = t;
    }
}
