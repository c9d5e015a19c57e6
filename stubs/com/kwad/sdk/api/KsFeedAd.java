// Stands in for Kuaishou's feed (template) ad: its view is the plain ad; shown it reports, a tap clicks, the close mark dislikes.
package com.kwad.sdk.api;

import adstub.PlainAd;
import android.content.Context;
import android.view.View;

public class KsFeedAd extends KsBiddingAd {
    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    private AdInteractionListener listener;

    KsFeedAd() { }

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public View getFeedView(Context context) {
        View view = PlainAd.view(context, "Kuaishou feed ad", () -> { if (listener != null) listener.onAdClicked(); },
                () -> { if (listener != null) listener.onDislikeClicked(); });
        KsLoadManager.onShown(view, () -> { if (listener != null) listener.onAdShow(); });
        return view;
    }
}
