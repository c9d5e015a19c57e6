// Stands in for the native mediation engine's bridge, which builds a slot's ad config from its name and placement
// (the engine is not in the tree): it has no slot config, so it gives an empty config for every slot.
package com.plugin.bridge;

public final class AdBridge {
    private AdBridge() {
    }

    public static String buildAdConfig(String slot, int width, int height, int x, int y, int density) {
        return "";
    }
}
