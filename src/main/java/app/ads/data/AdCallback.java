package app.ads.data;

/** Marker of a calendar picker listener. */
public interface AdCallback {
}
