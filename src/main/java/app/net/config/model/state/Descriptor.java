// Names an ad placement: its slot, its ad type and the ad unit that fills it.
package app.net.config.model.state;

public class Descriptor {
    private final String slotId;
    private final String type;
    private final String adId;

    public Descriptor(String slotId, String type, String adId) {
        this.slotId = slotId;
        this.type = type;
        this.adId = adId;
    }

    public String getId() {
        return slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getKey() {
        return slotId;
    }

    public String getType() {
        return type;
    }

    public String getAdId() {
        return adId;
    }

    public String unitId() {
        return adId;
    }
}
