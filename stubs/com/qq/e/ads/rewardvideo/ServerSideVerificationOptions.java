// Stands in for GDT's server-side verification options (user id and custom data).
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    public static class Builder {
        private final ServerSideVerificationOptions options = new ServerSideVerificationOptions();

        public Builder setUserId(String userId) { options.userId = userId; return this; }
        public Builder setCustomData(String customData) { options.customData = customData; return this; }
        public ServerSideVerificationOptions build() { return options; }
    }

    String userId;
    String customData;
}
