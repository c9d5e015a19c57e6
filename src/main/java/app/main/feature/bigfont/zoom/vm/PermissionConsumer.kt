package app.main.feature.bigfont.zoom.vm

import io.reactivex.rxjava3.functions.Consumer

/** Hands the permission request's result to its handler. */
class PermissionConsumer(val handler: (Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(granted: Boolean) = handler(granted)
}
