// A request's place in a bid: the key its loaded ad is cached under, its id, and whether it bids.
package ad.core.base.api;

public interface BidInfo {
    int getCacheKey();

    int getId();

    boolean isBidding();
}
