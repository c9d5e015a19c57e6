package app.content.loader;

import app.log.core.MediaItem;
import app.log.core.TextPair;
import app.media.model.ResultCallback;
import app.media.model.TaggedValue;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Abstraction for widget loading and fragment creation
 */
public interface WidgetHost {
    
    /**
     * Create fragment for widget
     */
    Fragment createFragment(String cls, String extra);
    
    /**
     * Fetch data list
     */
    void fetchList(int length, ResultCallback<TaggedValue<List<MediaItem>>> callback);
    
    /**
     * Load specific item
     */
    void loadList(TextPair word, int length, ResultCallback<TaggedValue<List<MediaItem>>> callback);
    
    /**
     * Load all items
     */
    void loadAll(ResultCallback<TaggedValue<List<MediaItem>>> callback);
    
    /**
     * Check if has custom widget
     */
    @kotlin.Deprecated(message = "please custom app widget")
    boolean hasCustomWidget();

    /**
     * Check if is custom widget
     */
    @kotlin.Deprecated(message = "please custom app widget")
    boolean isCustomWidget();
    
    /**
     * Check widget state
     */
    void checkState(ResultCallback<Boolean> callback);
    
    /**
     * Check if host is ready
     */
    boolean isReady();
    
    /**
     * Get fragment by type
     */
    Fragment getFragment(int type, String extra);
    
    /**
     * Load summaries
     */
    void loadSummaries(int length, ResultCallback<TaggedValue<List<TextPair>>> callback);

}
