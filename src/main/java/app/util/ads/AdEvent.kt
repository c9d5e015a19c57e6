package app.util.ads

/** What an ad that a page shows reports: shown, clicked, closed, or failed to show. */
enum class AdEvent { SHOWN, CLICKED, CLOSED, FAILED }
