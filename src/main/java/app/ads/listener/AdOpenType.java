// The Baidu splash that the mediation opens directly: its root view in the splash container and the ad's container.
package app.ads.listener;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class AdOpenType {
    public static AdOpenType DEFAULT_INTERVAL;

    public RelativeLayout rootView;
    public ViewGroup adContainer;

    public AdOpenType() {
        DEFAULT_INTERVAL = this;
    }
}
