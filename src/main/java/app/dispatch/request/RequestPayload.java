/*
 * Holds the data for one outgoing request: URL, method, body bytes, buffer size and timestamp.
 * Defaults are empty strings, a buffer size of 500, a timestamp of 0 and no body. toString renders
 * these on one line and quotes the url and method.
 */
package app.dispatch.request;

import app.codec.Base64Decoder;
import com.x.t.NativeStrings;

public class RequestPayload {
    /**
     * Stays null until setBody is called, so getBody may return null.
     */
    public byte[] body;
    public int bufferSize = 500;
    public String method = "";
    /**
     * No setter is shown for this field, so only direct assignment changes it from 0.
     */
    public long timestamp = 0;
    public String url = "";

    public String getMethod() {
        return this.method;
    }

    public byte[] getBody() {
        return this.body;
    }

    public void setBody(byte[] body) {
        // The array is stored as passed, so later writes to it by the caller change this body.
        this.body = body;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getBufferSize() {
        return this.bufferSize;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(NativeStrings.decodeString(new byte[]{}, 44));
        sb.append(this.url);
        // Closes the quote around the url; the method is closed the same way before the final
        // brace.
        sb.append('\'');
        sb.append(Base64Decoder.decodeString(new byte[]{}, 193));
        sb.append(this.bufferSize);
        sb.append(NativeStrings.decodeString(new byte[]{}, 255));
        sb.append(this.timestamp);
        sb.append(NativeStrings.decodeString(new byte[]{}, 219));
        sb.append(this.method);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
