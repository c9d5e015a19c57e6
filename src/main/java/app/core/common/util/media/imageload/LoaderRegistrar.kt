/*
 * Registers this app's model loaders with the registry and passes each configuration step on to an
 * optional delegate module. KeyValuePair models are read as InputStream through ZipStreamLoader,
 * and AppInfoHolder models are read as Drawable through the app-icon factory. On API 23 and lower,
 * BaseBindingFragment models are also fetched over a shared OkHttp client. Both overridden
 * callbacks do their own work first and then forward to registeredLoader.
 */
package app.core.common.util.media.imageload

import app.lib.imaging.load.model.BaseBindingFragment
import app.lib.imaging.CardStyle
import app.lib.imaging.AdData
import app.lib.imaging.ResultCallback
import app.lib.imaging.module.AppModule
import app.lib.imaging.integration.okhttp.OkHttpUrlLoader
import app.util.text.base.core.apps.model.AppIconModelLoader
import app.util.text.base.core.apps.model.AppInfoHolder
import app.util.text.base.core.apps.model.KeyValuePair
import app.util.text.base.core.apps.model.ZipStreamLoader

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build

import kotlin.jvm.JvmStatic

import java.io.InputStream

/**
 * Registrar for the app's model loaders
 */
class LoaderRegistrar : AppModule() {

    /**
     * registeredLoader is a mutable static, so it must be set before the framework calls this
     * module's callbacks. While it is null, nothing is delegated.
     */
    companion object {
        /** Module that also gets the options and components applied by this one. */
        @JvmStatic
        var registeredLoader: AppModule? = null
    }

    override fun applyOptions(context: Context, callback: ResultCallback) {
        registeredLoader?.applyOptions(context, callback)
    }

    override fun registerComponents(context: Context, native: AdData, registry: CardStyle) {
        // The icon factory is given the application context, so it does not keep the context
        // passed in here.
        val appContext = context.applicationContext

        registry.append(KeyValuePair::class.java, InputStream::class.java, ZipStreamLoader.Factory())
        registry.append(AppInfoHolder::class.java, Drawable::class.java, AppIconModelLoader.AppIconModelLoaderFactory(appContext))
        // On API 23 and lower, URLs are loaded through OkHttp
        if (Build.VERSION.SDK_INT <= 23) {
            // Prepending places the OkHttp loader ahead of any loaders already registered for the
            // same model and data types, so it is tried first.
            registry.prepend(
                BaseBindingFragment::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(HttpClientProvider.client()),
            )
        }

        // The delegate runs last, so its append calls land after these loaders and its prepend
        // calls land before them.
        registeredLoader?.registerComponents(context, native, registry)
    }

}
