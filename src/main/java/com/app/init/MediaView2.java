// The media frame of the overlay ad views: keeps its width-to-height ratio for the screen orientation it is given.
package com.app.init;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView2 extends FrameLayout {
    private float ratio;
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public MediaView2(Context context) {
        this(context, null);
    }

    public MediaView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setScreenOrientation(int orientation) {
        this.screenOrientation = orientation;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && height > 0) {
            width = (int) (height * ratio);
        } else {
            height = (int) (width / ratio);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
