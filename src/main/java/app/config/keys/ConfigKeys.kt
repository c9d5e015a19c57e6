package app.config.keys

/** The config key under which the session launcher finds the ids it reports with the session's length (a key of ours). */
object ConfigKeys {
    const val key = "session_ids"
}
