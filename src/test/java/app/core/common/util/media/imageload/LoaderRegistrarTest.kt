package app.core.common.util.media.imageload

import android.graphics.drawable.Drawable
import app.util.text.base.core.apps.model.AppInfoHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Glide starts with the app's module, whose registrar adds the app-icon loader: an installed app's name loads its icon. */
@RunWith(RobolectricTestRunner::class)
class LoaderRegistrarTest {
    @Test
    fun glideLoadsAppIconsThroughTheAppsLoader() {
        val app = RuntimeEnvironment.getApplication()
        val model = AppInfoHolder.fromName(app.packageName)
        @Suppress("UNCHECKED_CAST")
        val data = Glide.get(app).registry.getModelLoaders(model).single().buildLoadData(model, 0, 0, Options())!!
            .fetcher as DataFetcher<Drawable>
        var icon: Drawable? = null
        data.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<Drawable> {
            override fun onDataReady(d: Drawable?) { icon = d }
            override fun onLoadFailed(e: Exception) = throw e
        })
        assertNotNull(icon)
    }
}
