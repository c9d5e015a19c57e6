package app.routing.launcher.nav.provider

import app.codec.Base64Decoder

/** The launcher's route table: the splash page (app.ui.splash.SplashFragment) under the route the launcher asks for. */
class NavigatorProvider private constructor() {
    private val routes: Map<String, String> = mapOf(
        Base64Decoder.decodeString(byteArrayOf(), 182) to "app.ui.splash.SplashFragment"
    )

    fun getNavigator(path: String): Navigator = Navigator(routes[path])

    class Navigator(private val target: String?) {
        fun navigation(): Any? = target?.let { Class.forName(it).getDeclaredConstructor().newInstance() }
    }

    companion object {
        private val shared by lazy { NavigatorProvider() }

        @JvmStatic
        fun getInstance(): NavigatorProvider = shared
    }
}
