// Shared settings of the big-font content pages: the content ad item, font levels, cache and refresh switches.
package app.content.loader;

import app.log.core.AdOpenType;
import app.media.model.TaggedValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FontScaleConfig {
    public static final FontScaleConfig instance = new FontScaleConfig();
    public static final MutableStateFlow<TaggedValue<Float>> fontScaleLiveData =
            StateFlowKt.MutableStateFlow(new TaggedValue<>(0, null, null));

    private String label = "";
    private AdOpenType currentItem;
    private int minLevel = 1;
    private int maxLevel = 3;
    private int fontLevel2;
    private int selectedType;
    private boolean enabled = true;
    private boolean autoAdjust = true;
    private boolean cacheEnabled = true;
    private long intervalMillis = 3 * 60 * 1000L;

    public static final class ListenerRegistry {
        public static FontScaleConfig getInstance() {
            return instance;
        }
    }

    public static FontScaleConfig getInstance() {
        return instance;
    }

    public static FontScaleConfig getAdapterRegistry() {
        return instance;
    }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public AdOpenType getCurrentItem() { return currentItem; }
    public AdOpenType getBottomNavConfig() { return currentItem; }
    public int getMinLevel() { return minLevel; }
    public void setMinLevel(int minLevel) { this.minLevel = minLevel; }
    public int getMaxLevel() { return maxLevel; }
    public void setMaxLevel(int maxLevel) { this.maxLevel = maxLevel; }
    public int getFontLevel2() { return fontLevel2; }
    public int getSelectedType() { return selectedType; }
    public boolean isEnabled() { return enabled; }
    public boolean isAutoAdjust() { return autoAdjust; }
    public boolean isCacheEnabled() { return cacheEnabled; }
    public long getIntervalMillis() { return intervalMillis; }
}
