// The Baidu native (self-rendered) agent: its loaded feed ads by request key, and the views it registered, removed when the ad closes.
package app.ads.listener;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.NativeResponse;

public class ResultCallback {
    public final SparseArray<NativeResponse> adMap = new SparseArray<>();
    View shownView;

    public void close() {
        if (shownView != null && shownView.getParent() instanceof ViewGroup) {
            ((ViewGroup) shownView.getParent()).removeView(shownView);
        }
        shownView = null;
    }
}
