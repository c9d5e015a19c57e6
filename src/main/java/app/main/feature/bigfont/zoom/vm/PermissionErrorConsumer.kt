package app.main.feature.bigfont.zoom.vm

import io.reactivex.rxjava3.functions.Consumer

/** Hands the permission request's error to its handler. */
class PermissionErrorConsumer(val handler: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) = handler(error)
}
