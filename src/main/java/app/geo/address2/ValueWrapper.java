package app.geo.address2;

import app.model.filterWords.Json;

public final class ValueWrapper<T> extends WeatherDateTime {
    @Json.JsonKey("value")
    private T value;

    public final T getValue() {
        return this.value;
    }

    public final void setValue(T t) {
        this.value = t;
    }
}
