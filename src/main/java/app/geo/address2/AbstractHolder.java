// Common part of a weather result holder.
package app.geo.address2;

import com.google.gson.annotations.SerializedName;

public abstract class AbstractHolder<T> {
    @SerializedName("primary")
    private int primary;

    public final int getPrimary() {
        return this.primary;
    }
}
