package app.ads.data;

/** Marker of a calendar picker error listener. */
public interface AdError2 {
}
