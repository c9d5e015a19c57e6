// Stands in for GDT's LiteAbstractAD: the bidding part (eCPM, win/loss notices, extra info) shared by its ads.
package com.qq.e.ads;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class LiteAbstractAD {
    private final Map<String, Object> extraInfo = new HashMap<>();

    public int getECPM() { return -1; }

    public Map<String, Object> getExtraInfo() { return extraInfo; }

    public void sendWinNotification(int price) { Log.i("GDT", getClass().getSimpleName() + " win " + price); }

    public void sendLossNotification(int price, int reason, String adnId) {
        Log.i("GDT", getClass().getSimpleName() + " loss " + price + " " + reason + " " + adnId);
    }
}
