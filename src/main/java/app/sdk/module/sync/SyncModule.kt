package app.sdk.module.sync

/** The SDK's sync module; started after init. */
interface SyncModule {
    fun start()
}
