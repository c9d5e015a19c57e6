// Stands in for PhotoView's attacher: sets the view's scale (no animation).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView imageView;

    public PhotoViewAttacher(ImageView imageView) { this.imageView = imageView; }

    public void setScale(float scale, boolean animate) {
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }
}
