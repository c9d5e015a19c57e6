package app.base.service.ad.config

/** MainModuleInit starts this once the app is created; what it starts beyond that is not in the first commit. */
class AdData {
    class NavigatorFactory private constructor() {
        var isStarted = false
            private set

        fun start() {
            isStarted = true
        }

        companion object {
            private val shared by lazy { NavigatorFactory() }

            @JvmStatic
            fun getInstance(): NavigatorFactory = shared
        }
    }
}
