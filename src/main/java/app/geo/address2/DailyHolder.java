/*
 * Gson model that adds a JSON "daily" value of any type T to the fields of AbstractHolder.
 */
package app.geo.address2;

import com.google.gson.annotations.SerializedName;

public final class DailyHolder<T> extends AbstractHolder<T> {
    @SerializedName("daily")
    private T daily;

    public final T getDaily() {
        return this.daily;
    }

    public final void setDaily(T t) {
        this.daily = t;
    }
}
