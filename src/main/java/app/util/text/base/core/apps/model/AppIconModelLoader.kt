/*
 * Supplies app icons to Glide from an AppInfoHolder model. The loader picks one of three fetchers
 * per request: one reading a stored ApplicationInfo, one reading an APK archive at the model's
 * dataDir, and one looking the app up by package name. Each fetcher asks the PackageManager for
 * the icon on the calling thread and reports it through Glide's callback. Every failure, thrown or
 * detected, goes to onLoadFailed, and the fetcher returns without also calling onDataReady.
 */
package app.util.text.base.core.apps.model

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.DataFetcher.DataCallback
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import app.codec.Base64Decoder
import com.core.text.impl.format.MessageBuilder
import com.x.t.NativeStrings

class AppIconModelLoader
constructor(context: Context) :
    ModelLoader<AppInfoHolder, Drawable> {
    // Base fetcher whose own loadData resolves an installed app from model.name; the subclasses
    // replace it for the other two sources.
    abstract class AppIconFetcher private constructor(
        val context: Context,
        val model: AppInfoHolder
    ) : DataFetcher<Drawable> {
        /**
         * Loading finishes inside loadData and holds no stream, so there is nothing to release or
         * interrupt.
         */
        override fun cleanup() {}
        override fun cancel() {}

        override fun loadData(priority: Priority, callback: DataCallback<in Drawable>) {
            val appName = model.name
            // A null or empty name cannot be looked up, so the load fails at once instead of
            // querying the PackageManager.
            if (appName == null || appName.length == 0) {
                val ex = Resources.NotFoundException(
                    Base64Decoder.decodeString(byteArrayOf(), 180)
                )
                callback.onLoadFailed(ex)
                return
            }
            val pm = context.packageManager
            // getApplicationInfo throws when no installed package has this name; that exception
            // becomes the load failure.
            val info: ApplicationInfo = try {
                pm.getApplicationInfo(model.name!!, 0)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }
            val drawable: Drawable = try {
                pm.getApplicationIcon(info)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }
            callback.onDataReady(drawable)
        }

        override fun getDataClass(): Class<Drawable> = Drawable::class.java

        /**
         * LOCAL tells Glide the data came from the device, not the network.
         */
        override fun getDataSource(): DataSource = DataSource.LOCAL

        class InstalledAppIconFetcher(context: Context, model: AppInfoHolder) :
            AppIconFetcher(context, model)

        class AppInfoIconFetcher(context: Context, model: AppInfoHolder) :
            AppIconFetcher(context, model) {
            /**
             * Reads the icon from the model's ApplicationInfo without any name lookup; priority is
             * not used.
             */
            override fun loadData(priority: Priority, callback: DataCallback<in Drawable>) {
                val pm = context.packageManager
                val info = model.appInfo
                val drawable = try {
                    if (info != null) pm.getApplicationIcon(info) else null
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }
                // A null drawable here means appInfo was null when read, which also ends in
                // onLoadFailed.
                if (drawable != null) {
                    callback.onDataReady(drawable)
                } else {
                    callback.onLoadFailed(
                        RuntimeException(
                            NativeStrings.decodeString(byteArrayOf(), 212)
                        )
                    )
                }
            }
        }

        class ApkFileIconFetcher(context: Context, model: AppInfoHolder) :
            AppIconFetcher(context, model) {
            /**
             * Treats dataDir as the path to an archive file, not an installed package.
             */
            override fun loadData(priority: Priority, callback: DataCallback<in Drawable>) {
                val filepath = model.dataDir
                val pm = context.packageManager
                var pkgInfo: PackageInfo? = null
                try {
                    pkgInfo = pm.getPackageArchiveInfo(filepath, 0)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }
                val info = pkgInfo?.applicationInfo
                // Covers both a null PackageInfo, such as a path that does not parse as a package,
                // and one without an applicationInfo.
                if (info == null) {
                    callback.onLoadFailed(
                        RuntimeException(
                            MessageBuilder.buildMessage(byteArrayOf(), 19, StringBuilder(), filepath)
                        )
                    )
                    return
                }
                // Point the application info at the archive so its icon can be read.
                info.sourceDir = filepath
                info.publicSourceDir = filepath
                val drawable = try {
                    pm.getApplicationIcon(info)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }
                callback.onDataReady(drawable)
            }
        }
    }

    // Keeps the application context rather than the one passed in, so the loader does not hold a
    // shorter-lived context.
    private val context: Context = context.applicationContext

    // Glide calls build to get a loader; each call returns a new one over the factory's context.
    class AppIconModelLoaderFactory(private val context: Context) :
        ModelLoaderFactory<AppInfoHolder, Drawable> {
        override fun build(unused: MultiModelLoaderFactory): ModelLoader<AppInfoHolder, Drawable> {
            return AppIconModelLoader(context)
        }

        override fun teardown() {
            // Do nothing.
        }
    }

    // Every AppInfoHolder is accepted; buildLoadData chooses the source.
    override fun handles(model: AppInfoHolder): Boolean {
        return true
    }

    // Order decides the fetcher, and the key is the model itself, so cache hits depend on how
    // AppInfoHolder compares. For example, appInfo null with dataDir "/sdcard/x.apk" picks the
    // archive fetcher.
    override fun buildLoadData(
        model: AppInfoHolder, width: Int, height: Int, options: Options
    ): LoadData<Drawable>? {
        return if (model.appInfo != null) {
            LoadData(
                ObjectKey(model),
                AppIconFetcher.AppInfoIconFetcher(
                    context,
                    model
                )
            )
        } else {
            // An empty dataDir means there is no archive to read.
            if (model.dataDir.length > 0) {
                LoadData(
                    ObjectKey(model),
                    AppIconFetcher.ApkFileIconFetcher(
                        context,
                        model
                    )
                )
            } else {
                // Last case: appInfo is null and dataDir is empty, so the icon is found by package
                // name. If the name is empty too, the load fails.
                LoadData(
                    ObjectKey(model),
                    AppIconFetcher.InstalledAppIconFetcher(
                        context,
                        model
                    )
                )
            }
        }
    }
}
