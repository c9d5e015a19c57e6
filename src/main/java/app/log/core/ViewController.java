package app.log.core;

import app.net.config.card.ServiceSessionHolder.UiSession;

import android.content.Context;

/**
 * View controller interface
 */
public interface ViewController {
    
    /**
     * Initialize advertisement view
     */
    void init(Context context, MediaItem config);
    
    
    /**
     * Load advertisement
     */
    void load(Context context, MediaItem config);
    
    /**
     * Show advertisement
     */
    void showAd(Context context, UiSession config);
    
    /**
     * Hide advertisement
     */
    void hideAd(Context context, UiSession config);

    /**
     * Preload advertisement
     */
    void preloadAd(Context context, UiSession config);

    /**
     * Update visibility state
     */
    void updateVisibility(int visibility, boolean enabled, boolean animated);
    
    /**
     * Set enabled state
     */
    void setEnabledState(int length, boolean enabled);
    
    /**
     * Lifecycle: onResume
     */
    void onResume();
    
    /**
     * Lifecycle: onDestroy
     */
    void onDestroy();
    
    /**
     * Lifecycle: onCreate
     */
    void onCreate();
    
    /**
     * Get controller code ID
     */
    String getCodeId();

}
