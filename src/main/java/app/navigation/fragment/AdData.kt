package app.navigation.fragment

import app.ads.config3.AdRequest

import androidx.fragment.app.Fragment

import io.reactivex.rxjava3.functions.BiFunction

object AdData {
    var factory: BiFunction<Int, RequestConfig, Fragment>? = null

    class RequestConfig(
        val request: AdRequest,
        val prefetch: Boolean,
        val animated: Boolean = false,
    ) {
        var cached = false
    }
}
