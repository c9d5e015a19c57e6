/*
 * Declares an ad request that is bound to a payload and session id and exposes its ad, state,
 * retry count, descriptor and priority; the nested helper binds with an optional session id.
 */
package app.lifecycle.session.ads.loading.task;

import app.net.config.card.ServiceSessionHolder;
import app.main.lifecycle.session.handler.AdData;
import app.log.handler.MediaBannerAd;
import app.codec.Base64Decoder;

public interface AdRequest {
  void bind(AdData payload, String sessionId);

  void setAdListener(MediaBannerAd ad);

  void close();

  void reset();

  int getState();

  MediaBannerAd getAd();

  int getRetryCount();

  ServiceSessionHolder.Descriptor getAdData();

  int getPriority();

  public final class Defaults {
    // Bit 2 of flags means sessionId was left out and defaults to an empty string.
    public static void bindDefault(AdRequest request, AdData payload, String sessionId, int flags,
        Object reserved) {
      // A non-null reserved argument is rejected before any binding happens.
      if (reserved != null) {
        throw new UnsupportedOperationException(Base64Decoder.decodeString(new byte[] {}, 13));
      }
      // For flags 3 the bit is set and an empty string is bound; for flags 1 the given sessionId
      // is passed through.
      request.bind(payload, (flags & 2) != 0 ? "" : sessionId);
    }
  }
}
