// Stands in for Kuaishou's KsScene (an ad position and its request options).
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    final long posId;

    KsScene(long posId) { this.posId = posId; }

    public static class Builder {
        private final long posId;

        public Builder(long posId) { this.posId = posId; }
        public Builder adNum(int adNum) { return this; }
        public Builder width(int width) { return this; }
        public Builder screenOrientation(int orientation) { return this; }
        public Builder rewardCallbackExtraData(Map<String, String> data) { return this; }
        public KsScene build() { return new KsScene(posId); }
    }
}
