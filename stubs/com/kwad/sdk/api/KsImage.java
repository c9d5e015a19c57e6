// Stands in for Kuaishou's ad image: the placeholder image's URL.
package com.kwad.sdk.api;

public class KsImage {
    private final String url;

    KsImage(String url) { this.url = url; }

    public String getImageUrl() { return url; }

    public int getWidth() { return 320; }

    public int getHeight() { return 180; }

    public boolean isValid() { return true; }
}
