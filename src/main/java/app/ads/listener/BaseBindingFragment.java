// The Baidu native express (template) agent: its loaded express ads by request key.
package app.ads.listener;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressResponse;

public class BaseBindingFragment {
    public final SparseArray<ExpressResponse> adMap = new SparseArray<>();
}
