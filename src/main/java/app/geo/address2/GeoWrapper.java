// Result holder of the minutely forecast.
package app.geo.address2;

import com.google.gson.annotations.SerializedName;

public final class GeoWrapper<T> extends AbstractHolder<T> {
    @SerializedName("minutely")
    private T minutely;

    @SerializedName("forecast_keypoint")
    private String forecastKeypoint;

    public final T getMinutely() {
        return this.minutely;
    }

    public final String getForecastKeypoint() {
        return this.forecastKeypoint;
    }
}
