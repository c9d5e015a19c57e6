package app.image.loader;

import app.media.model.ResultCallback;
import app.media.model.TaggedValue;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Image Loader Interface - Abstraction for image loading
 */
public interface ImageLoader2 {
    
    /**
     * Load image into ImageView
     */
    boolean loadIntoView(ImageView imageView, Object data, int width, int height, 
                        int placeholder, int error);
    
    /**
     * Load image thumbnail
     */
    boolean loadThumbnail(ImageView imageView, Object data, int width, int height, 
                         int placeholder, int error, int uri);
    
    /**
     * Load bitmap asynchronously
     */
    boolean loadBitmap(Context context, Object data, int width, int height, 
                       ResultCallback<TaggedValue<Bitmap>> callback);
    
    /**
     * Load bitmap into ImageView
     */
    boolean loadBitmapIntoView(ImageView imageView, Object data, int width, int height, 
                               int placeholder, int error);
    
    /**
     * Preload image
     */
    boolean preloadImage(Context context, Object data, int width, int height, 
                         ResultCallback<TaggedValue<Bitmap>> callback);
    
    /**
     * Load image with a callback
     */
    boolean loadInto(Context context, Object data, int width, int height, 
                    int placeholder, ResultCallback<TaggedValue<Bitmap>> callback);
}
