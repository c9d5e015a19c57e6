// Envelope of a weather API reply: status, the result it carries and its source.
package app.geo.address2;

import com.google.gson.annotations.SerializedName;

public class BaseWrapper<T> {
    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private T result;

    @SerializedName("source")
    private String source;

    public final String getStatus() {
        return this.status;
    }

    public final T getResult() {
        return this.result;
    }

    public final String getSource() {
        return this.source;
    }
}
