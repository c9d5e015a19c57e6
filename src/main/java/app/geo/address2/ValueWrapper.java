/*
 * Gson model that pairs a generic JSON "value" with the fields it inherits from WeatherDateTime.
 */
package app.geo.address2;

import com.google.gson.annotations.SerializedName;

public final class ValueWrapper<T> extends WeatherDateTime {
    @SerializedName("value")
    private T value;

    public final T getValue() {
        return this.value;
    }

    public final void setValue(T t) {
        this.value = t;
    }
}
