/*
 * Holds network settings for one request: connect, read and write timeouts that each default to
 * 60, plus a header map. The timeout setters return this, so calls chain, e.g. new
 * RequestConfig().setConnectTimeout(10).setReadTimeout(30). All fields are public, so callers may
 * also assign them directly.
 */
package app.dispatch.request;

import app.codec.Base64Decoder;
import com.x.t.NativeStrings;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestConfig {
    public int connectTimeout = 60;
    /**
     * LinkedHashMap keeps headers in insertion order, which toString shows.
     */
    public Map<String, String> headers = new LinkedHashMap<>();
    public int readTimeout = 60;
    public int writeTimeout = 60;

    public void setHeaders(Map<String, String> headers) {
        // Null is ignored and the current map is kept; a non-null map is stored as given, so later
        // changes to it show here.
        if (headers != null) {
            this.headers = headers;
        }
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public RequestConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public RequestConfig setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public RequestConfig setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public void putHeader(String key, String value) {
        // An existing key is overwritten, so putting the same key twice keeps only the last value.
        this.headers.put(key, value);
    }

    public String getHeader(String key) {
        // Returns null when the key was never put.
        return this.headers.get(key);
    }

    @Override
    public String toString() {
        // Each field value follows its own decoded label, and a closing brace ends the text.
        StringBuilder sb = new StringBuilder();
        sb.append(NativeStrings.decodeString(new byte[]{}, 89));
        sb.append(this.connectTimeout);
        sb.append(Base64Decoder.decodeString(new byte[]{}, 230));
        sb.append(this.headers);
        sb.append(Base64Decoder.decodeString(new byte[]{}, 24));
        sb.append(this.readTimeout);
        sb.append(NativeStrings.decodeString(new byte[]{}, 13));
        sb.append(this.writeTimeout);
        sb.append('}');
        return sb.toString();
    }
}
