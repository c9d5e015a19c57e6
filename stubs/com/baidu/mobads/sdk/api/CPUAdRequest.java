// Stands in for Baidu content (CPU) SDK's request and its builder.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    public static class Builder {
        public Builder setDownloadAppConfirmPolicy(int policy) { return this; }
        public Builder setCustomUserId(String userId) { return this; }
        public Builder setLpFontSize(CpuLpFontSize size) { return this; }
        public Builder setSubChannelId(String subChannelId) { return this; }
        public Builder setListScene(int scene) { return this; }
        public Builder setKeyWords(String keywords) { return this; }
        public Builder addExtra(String key, String value) { return this; }
        public CPUAdRequest build() { return new CPUAdRequest(); }
    }
}
