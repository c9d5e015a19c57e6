// Stands in for the obfuscated native mediation engine's state query (com.velraria.info.hgvyfm, a JNI class that is not
// in the tree, beside com.host.ui.ruerkzmvi): the engine counts as started, so the manager goes on to ask ruerkzmvi.
package com.velraria.info;

public final class hgvyfm {
    private hgvyfm() {
    }

    public static int aSRPDhRqfTpfC() { return 1; }
}
