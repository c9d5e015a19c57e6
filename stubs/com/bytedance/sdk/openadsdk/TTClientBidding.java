// Stands in for the bidding part shared by Pangle's ads (media extra info, win and loss notices).
package com.bytedance.sdk.openadsdk;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class TTClientBidding {
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();

    public Map<String, Object> getMediaExtraInfo() { return mediaExtraInfo; }

    public void win(Double auctionBidToWin) { Log.i("TTAd", getClass().getSimpleName() + " win " + auctionBidToWin); }

    public void loss(Double auctionPrice, String lossReason, String winBidder) {
        Log.i("TTAd", getClass().getSimpleName() + " loss " + auctionPrice + " " + lossReason + " " + winBidder);
    }
}
