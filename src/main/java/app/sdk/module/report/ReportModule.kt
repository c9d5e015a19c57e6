package app.sdk.module.report

/** The SDK's report module; started after init. */
interface ReportModule {
    fun start()
}
