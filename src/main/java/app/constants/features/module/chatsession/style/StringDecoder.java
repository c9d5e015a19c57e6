package app.constants.features.module.chatsession.style;

public abstract class StringDecoder {
    public abstract Hotspot.HotspotConfig applyConfig(Hotspot.HotspotConfig hotspotConfig);

    public abstract int getLevel();

    public abstract void reset();
}
