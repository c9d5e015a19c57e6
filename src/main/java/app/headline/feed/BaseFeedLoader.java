package app.headline.feed;

import ad.api.AdRequest;

/** A Pangle loader of one kind of feed ad for the mediation's requests. */
public abstract class BaseFeedLoader {
    public abstract void loadAd(AdRequest request);
}
