package app.ads.query.core.model

/** Which ad SDK a query result is of: the primary one first, then the secondary. */
enum class AdStatus {
    PRIMARY,
    SECONDARY
}
