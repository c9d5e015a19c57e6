// Stands in for chrisbanes' PhotoView (not served): an ImageView whose attacher scales it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final PhotoViewAttacher attacher = new PhotoViewAttacher(this);
    private boolean zoomable = true;

    public PhotoView(Context context) { super(context); }

    public PhotoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public PhotoViewAttacher getAttacher() { return attacher; }

    public void setScale(float scale) { attacher.setScale(scale, false); }

    public void setZoomable(boolean zoomable) { this.zoomable = zoomable; }
}
