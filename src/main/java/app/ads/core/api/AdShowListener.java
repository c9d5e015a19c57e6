package app.ads.core.api;

import ad.api.TrackingHost;

/** What a render's shown ad reports to: the mediation core's show listener (ad.api.TrackingHost). */
public interface AdShowListener extends TrackingHost {
}
