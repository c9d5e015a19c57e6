package app.lib.imaging.integration.okhttp

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoaderFactory
import java.io.InputStream
import okhttp3.Call

/** Glide's OkHttp URL loader (okhttp3-integration), under the name the loader registrar uses; its factory hands on to Glide's. */
object OkHttpUrlLoader {
    class Factory(client: Call.Factory) :
        ModelLoaderFactory<GlideUrl, InputStream> by com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client)
}
