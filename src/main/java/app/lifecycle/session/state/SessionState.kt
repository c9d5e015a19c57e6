package app.lifecycle.session.state

import app.core.feed.ads.base.entry.Entry
import app.log.handler.Action

/** Ad session states; a Listener hears an ad's show events, card clicks and render failures as session actions (onServiceEvent). */
object SessionState {
    open class Listener(placement: String) : app.lifecycle.session.ads.appopen.SessionState.AdOpenType(placement), Entry {
        override fun onAdClicked() = dispatch(Action.CLICKED)

        override fun onError(message: String) = dispatchWithMessage(Action.ERROR, message)
    }
}
