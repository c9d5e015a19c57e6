package app.lifecycle.session.state

/** Ad session states; a Listener hears an ad's show events as session actions (onServiceEvent). */
object SessionState {
    open class Listener(placement: String) : app.lifecycle.session.ads.appopen.SessionState.AdOpenType(placement)
}
