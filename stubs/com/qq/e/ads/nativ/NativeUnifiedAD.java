// Stands in for GDT's NativeUnifiedAD: a load hands one plain ad's data to onADLoaded; nothing is fetched.
package com.qq.e.ads.nativ;

import adstub.PlainAd;
import android.content.Context;
import java.util.Collections;

public class NativeUnifiedAD {
    private final Context context;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadData(int count) {
        PlainAd.post(() -> listener.onADLoaded(Collections.singletonList(new NativeUnifiedADData(PlainAd.imageUrl(context)))));
    }
}
