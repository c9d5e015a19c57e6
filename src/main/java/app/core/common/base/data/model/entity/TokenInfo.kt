package app.core.common.base.data.model.entity

/** The user's token, as TokenRepository hands it on. */
data class TokenInfo(val token: String)
