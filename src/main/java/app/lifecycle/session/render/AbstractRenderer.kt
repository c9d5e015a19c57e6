/*
 * Builds and attaches a session's rendered view. attachRender gets a context from the anchor, then
 * fills in the session's data, render and view only where each is missing, and stores each one
 * back so later calls reuse it. Subclasses supply the data through createViewInfo and a type
 * string that, with the data, picks the render. The order matters: data comes first because
 * selectRender reads its spanValue, and the render comes before the view because the view is
 * cached on it.
 */
package app.lifecycle.session.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.DefaultNativeDrawRender
import androidx.appcompat.widget.DefaultNativeModelRender
import androidx.appcompat.widget.DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import app.net.config.card.CardItem as AdData
import app.net.config.model.state.UiSession
import app.core.feed.ads.base.entry.Entry as UiListener
import app.autosize.AdOpenType
import app.codec.Base64Decoder
import app.log.handler.Anchor
import app.media.model.ResultCallback
import app.sync.RequestHelper
import app.ui.image.RenderContainerView
import com.x.t.NativeStrings

abstract class AbstractRenderer {
    companion object{ @JvmField val lookupKey=Base64Decoder.decode(byteArrayOf(), 173) }

    open fun onRecycle(){}

    abstract fun getMode():Int
    abstract fun getPriority():Int
    abstract fun getType(): String

    abstract fun show(session: UiSession, anchor: Anchor, listener: UiListener?): Boolean
    abstract fun createViewInfo(context: Context, titleText: String, lifecycleOwner: LifecycleOwner?, listener: UiListener?): AdData
    abstract fun isAsync():Boolean

    /**
     * Wraps the render's view in a RenderContainerView. The view's padding moves onto the
     * container and the view's own padding is zeroed, so the inset is applied once and not twice.
     */
    private fun buildView(context: Context, render: AdOpenType, data:AdData):View{
        val container= RenderContainerView(context)

        render.showConsumer(container, object : ResultCallback<Boolean> {
            override fun accept(d: Boolean) {
                if(d){
                    isAsync()
                }
            }
        })

        val view= render.createView(context,container,data)

        container.setPadding(view.paddingStart,view.paddingTop,view.paddingEnd,view.paddingBottom)
        view.setPadding(0,0,0,0)
        container.attachContent(view,data.count,data.position,data.spanValue)
        return container
    }

    // Falls back to the default renders when the session provides none.
    private fun selectRender(session: UiSession,data:AdData): AdOpenType {
        // The type check runs first, so a trusted type gets the draw render even when spanValue is
        // 4.
        return if(RequestHelper.isTrustedUrl(getType())){
            session.getDrawRender()?:DefaultNativeDrawRender()
        }else if(data.spanValue==4){
            session.getModelRender()?:DefaultNativeModelRender()
        }else session.getNativeRender()?:DefaultNativeRender()
    }

    /**
     * Returns true once the view is tracked. Any exception, including a null context, is printed
     * and passed to listener.onError with its message appended, and the method returns false.
     */
    fun attachRender(session: UiSession, anchor: Anchor, listener: UiListener?): Boolean {
        try {
            val context=anchor.getContext()?:
            throw Exception(Base64Decoder.decode(byteArrayOf(), 41))

            var data=session.getData()
            if(data==null){
                data=createViewInfo(context,session.getTitleText(),session.getLifecycleOwner(),listener)
                session.setData(data)
            }

            var render=session.getRender()
            if(render==null){
                render= selectRender(session,data)
                session.setRender(render)
            }

            var view=render.getView()
            if(view==null){
                view=buildView(context,render,data)
                render.setView(view)
            }

            anchor.trackView(view,getType())
            // A view already cached on the render that is not a ViewGroup is tracked but never
            // registered.
            if(view is ViewGroup) render.registerView(context,view, data)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onError(NativeStrings.decode(byteArrayOf(), 130)+ e.message)
        }
        return false
    }


}
