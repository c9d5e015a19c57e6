package app.ads.sdk.net.config.target

import app.net.config.model.state.UiSession

// What prepareAd hands back: the session being loaded and the anchor it shows in; attach moves it to another anchor.
class ResourceHandle(val session: UiSession, var anchor: Anchor) : app.net.config.ResourceHandle {
    override fun attach(anchor: Anchor): Boolean {
        this.anchor = anchor
        return true
    }

    override fun close() = anchor.close()
}
