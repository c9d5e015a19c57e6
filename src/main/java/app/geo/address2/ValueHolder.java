package app.geo.address2;

import app.model.filterWords.Json;

public final class ValueHolder<T> extends ForecastDate {
    @Json.JsonKey("value")
    private T value;

    public final T getValue() {
        return this.value;
    }

    public final void setValue(T t) {
        this.value = t;
    }
}
