package app.log.core;

import app.ad.config.AdConfig;

import android.content.Context;

/**
 * View controller interface
 */
public interface ViewController {
    
    /**
     * Initialize advertisement view
     */
    void init(Context context, AdError2 config);
    
    
    /**
     * Load advertisement
     */
    void load(Context context, AdError2 config);
    
    /**
     * Show advertisement
     */
    void showAd(Context context, AdConfig config);
    
    /**
     * Hide advertisement
     */
    void hideAd(Context context, AdConfig config);

    /**
     * Preload advertisement
     */
    void preloadAd(Context context, AdConfig config);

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
