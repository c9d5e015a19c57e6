package app.core.common.base.data.repository

import app.ads.config2.ConfigStore
import app.core.common.base.data.model.entity.ResultStatus
import app.core.common.base.data.model.entity.TokenInfo
import app.core.common.callback.ResultConsumer
import app.net.config.card.Resource

/** Hands on the user's token that the config store caches: a success with it, or an error while there is none. */
class TokenRepository private constructor() {

    fun requestToken(consumer: ResultConsumer<Resource<TokenInfo>>) {
        val token = ConfigStore.cachedToken
        consumer.accept(
            if (token.isEmpty()) Resource(null, ResultStatus.ERROR) else Resource(TokenInfo(token), ResultStatus.SUCCESS)
        )
    }

    companion object {
        private val holder by lazy { TokenRepository() }

        @JvmStatic
        fun getInstance(): TokenRepository = holder
    }
}
