package app.ads.query.core.model

/** Holds the listeners told of each ad SDK's query result (AdInitTask adds one). */
class AdQueryManager private constructor() {
    interface QueryCallback {
        fun onResult(status: AdStatus?, result: QueryResult?)
    }

    private val listeners = mutableListOf<QueryCallback>()

    fun addListener(listener: QueryCallback) {
        listeners.add(listener)
    }

    companion object {
        private val instance by lazy { AdQueryManager() }

        @JvmStatic
        fun instance(): AdQueryManager = instance
    }
}
