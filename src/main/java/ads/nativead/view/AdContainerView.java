/*
 * A FrameLayout that serves as a container for a native ad. It keeps a close-click listener and a
 * view binder, and it can recolor its own background through setRootViewBg.
 */
package ads.nativead.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

@Deprecated
public class AdContainerView extends FrameLayout {

    private View rootView;
    private ClickCloseListener clickCloseListener;
    private ViewBinder viewBinder;

    public interface ClickCloseListener {
        void onClickClose();
    }

    public AdContainerView(Context context) {
        super(context, null);
        // rootView points at the container itself, so setRootViewBg colors this FrameLayout rather
        // than a child view.
        rootView = this;
    }


    public void renderView(NativeAdData data, int type, int scale) {

    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Deprecated
    public void setClickCloseListener(ClickCloseListener clickCloseListener) {
        this.clickCloseListener = clickCloseListener;
    }
    public void setRootViewBg(int color){
        rootView.setBackgroundColor(color);
    }

    public void closeAd() {

    }


    public ViewBinder getViewBinder(){
        return  this.viewBinder;
    }
}
