package app.sdk.ad.bid;

/** The price an ad reports in its media extra info, as a bidding win or loss price; none is 0. */
public final class BidPrice {
    private BidPrice() {
    }

    public static int toWinPrice(Integer price) {
        return price == null ? 0 : price;
    }

    public static int toLossPrice(Integer price) {
        return price == null ? 0 : price;
    }
}
