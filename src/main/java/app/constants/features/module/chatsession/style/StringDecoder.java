/*
 * Abstract contract for a type that transforms a HotspotManager.HotspotConfig, reports an int
 * level and can be reset.
 */
package app.constants.features.module.chatsession.style;

public abstract class StringDecoder {
    public abstract HotspotManager.HotspotConfig applyConfig(HotspotManager.HotspotConfig hotspotConfig);

    public abstract int getLevel();

    public abstract void reset();
}
