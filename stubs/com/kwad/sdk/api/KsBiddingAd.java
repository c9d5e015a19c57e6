// Stands in for the bidding part shared by Kuaishou's ads (eCPM, bid price, loss report).
package com.kwad.sdk.api;

import android.util.Log;
import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsBiddingAd {
    public int getECPM() { return 0; }

    public void setBidEcpm(int bidEcpm) { Log.i("KsAd", getClass().getSimpleName() + " bid " + bidEcpm); }

    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        Log.i("KsAd", getClass().getSimpleName() + " lost " + status + " " + reason.winEcpm);
    }
}
