package app.lifecycle.session.ads.render.binding

import ad.api.AdRequest
import app.net.config.model.state.UiSession

/** Hands a loaded ad to the session that shows it. */
object AdBinder {
    fun bind(content: AdRequest?, session: UiSession) {
        if (content != null) session.setRender(content)
    }
}
