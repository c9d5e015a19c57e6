// Stands in for Kuaishou's draw (full-height feed) ad: its view is the plain ad; shown it reports, a tap clicks.
package com.kwad.sdk.api;

import adstub.PlainAd;
import android.content.Context;
import android.view.View;

public class KsDrawAd extends KsBiddingAd {
    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onVideoPlayStart();
        void onVideoPlayPause();
        void onVideoPlayResume();
        void onVideoPlayEnd();
        void onVideoPlayError();
    }

    private AdInteractionListener listener;

    KsDrawAd() { }

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public View getDrawView(Context context) {
        View view = PlainAd.view(context, "Kuaishou draw ad", () -> { if (listener != null) listener.onAdClicked(); }, null);
        KsLoadManager.onShown(view, () -> { if (listener != null) listener.onAdShow(); });
        return view;
    }
}
