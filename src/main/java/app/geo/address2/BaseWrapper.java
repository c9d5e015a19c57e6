// Envelope of a weather API reply: status and the result it carries.
package app.geo.address2;

import com.google.gson.annotations.SerializedName;

public class BaseWrapper<T> {
    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private T result;

    public final String getStatus() {
        return this.status;
    }

    public final T getResult() {
        return this.result;
    }
}
