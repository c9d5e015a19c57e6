package app.geo.address2;

import app.model.filterWords.Json;

public final class DailyHolder<T> extends AbstractHolder<T> {
    @Json.JsonKey("daily")
    private T daily;

    public final T getDaily() {
        return this.daily;
    }

    public final void setDaily(T t) {
        this.daily = t;
    }
}
