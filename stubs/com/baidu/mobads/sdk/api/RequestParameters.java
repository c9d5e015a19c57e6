// Stands in for Baidu Mobads' request parameters and their builder.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        public Builder setWidth(int width) { return this; }
        public Builder setHeight(int height) { return this; }
        public Builder addExtra(String key, String value) { return this; }
        public Builder downloadAppConfirmPolicy(int policy) { return this; }
        public RequestParameters build() { return new RequestParameters(); }
    }
}
