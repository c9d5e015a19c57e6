package app.game.awaken.state

import app.ads.config.AdOpenType

/**
 * The awaken state that [app.ads.config3.BaseMessage] picks its option by: [current]'s name is one of [ids]
 * (also the message's key for a state it has no check of), as the ad config's awaken flags give it.
 */
object GameAwakened {
    class State(val adInitListener: String)

    /** The state names: none, awakened, pending, ready. */
    @JvmField
    val ids: List<String> = listOf("none", "awakened", "pending", "ready")

    @JvmStatic
    fun current(): State {
        val config = AdOpenType.getInstance()
        return State(ids[if (config.isGameAwakened) 1 else if (config.isAwakenPending) 2 else 0])
    }

    @JvmStatic
    fun isAwakened(): Boolean = current().adInitListener == ids[1]

    @JvmStatic
    fun isPending(): Boolean = current().adInitListener == ids[2]

    @JvmStatic
    fun isReady(): Boolean = current().adInitListener == ids[3]
}
