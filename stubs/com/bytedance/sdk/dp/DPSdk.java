// Stands in for Pangle content (DP) SDK: its factory makes news widgets whose fragment shows one plain item; nothing is fetched.
package com.bytedance.sdk.dp;

import adstub.PlainAd;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class DPSdk {
    public static class NewsFragment extends Fragment {
        IDPNewsListener listener;
        String title = "Pangle DP news feed";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return PlainAd.view(inflater.getContext(), title, () -> { if (listener != null) listener.onDPNewsItemClick(null); }, null);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            if (listener != null) listener.onDPRefreshFinish();
        }
    }

    public static class Factory {
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) { return widget(params, "Pangle DP news feed (one tab)"); }

        public IDPWidget createNewsTabs(DPWidgetNewsParams params) { return widget(params, "Pangle DP news feed (tabs)"); }

        private IDPWidget widget(DPWidgetNewsParams params, String title) {
            NewsFragment fragment = new NewsFragment();
            fragment.listener = params.listener;
            fragment.title = title;
            return () -> fragment;
        }
    }

    private static final Factory FACTORY = new Factory();

    public static Factory factory() { return FACTORY; }
}
