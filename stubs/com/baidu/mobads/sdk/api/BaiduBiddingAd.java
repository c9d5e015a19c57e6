// Stands in for the bidding part shared by Baidu's ads (eCPM level, win and loss notices).
package com.baidu.mobads.sdk.api;

import android.util.Log;

public class BaiduBiddingAd {
    public String getECPMLevel() { return ""; }

    public void biddingSuccess(String secondPrice) { Log.i("Mobads", getClass().getSimpleName() + " win " + secondPrice); }

    public void biddingFail(String reason) { Log.i("Mobads", getClass().getSimpleName() + " loss " + reason); }
}
