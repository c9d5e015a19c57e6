// Stands in for Pangle's AdSlot (an ad position and its request options) and its builder.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setAdLoadType(TTAdLoadType type) { return this; }
        public Builder setPrimeRit(String primeRit) { return this; }
        public Builder setAdloadSeq(int seq) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }
        public Builder setNativeAdType(int type) { return this; }
        public AdSlot build() { return slot; }
    }
}
