// A render of a native ad: makes the ad's view from its card, registers its clickable views, reports when it can show.
package app.ads.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.media.model.ResultCallback
import app.net.config.card.CardItem

interface UiListener {
    fun setView(view: View)

    fun getView(): View?

    fun createView(context: Context, container: ViewGroup, item: CardItem): View

    fun registerView(context: Context, container: ViewGroup, item: CardItem)

    fun showConsumer(container: ViewGroup, consumer: ResultCallback<Boolean>)
}
