package app.ads.query.core.model

/** How an ad SDK's query ended. */
enum class QueryResult {
    OK,
    FAILED
}
