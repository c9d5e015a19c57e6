// Stands in for Pangle's ad image: the placeholder image's URL.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String url;

    TTImage(String url) { this.url = url; }

    public String getImageUrl() { return url; }
}
