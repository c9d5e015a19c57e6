/*
 * Provides one shared WidgetHost whose methods keep no state of their own and forward each call to
 * the WidgetHost returned by getOrCompute. That delegate is built by compute as a ContentLoader.
 * createFragment and loadAll write a LoaderTrace entry before forwarding. The private constructor
 * leaves getInstance as the only way to get an instance.
 */
package app.content.loader

import androidx.fragment.app.Fragment
import app.codec.Base64Decoder
import app.content.loader.trace.LoaderTrace
import app.info.LazyValue
import app.log.core.MediaItem
import app.log.core.Summary
import app.media.model.TaggedValue
import com.x.t.NativeStrings

class FontScaleFragmentController private constructor(): LazyValue<WidgetHost>(),
    WidgetHost {
    companion object {
        @JvmField
        val tagName = NativeStrings.decode(byteArrayOf(), 244)

        // Shared instance, created on first use.
        private val lazyInstance = lazy { FontScaleFragmentController() }

        @JvmStatic
        fun getInstance(): FontScaleFragmentController = lazyInstance.value

    }




    /**
     * The answer comes only from the delegate; this class adds no readiness check.
     */
    override fun isReady(): Boolean {
        return getOrCompute().isReady()
    }

    override fun isCustomWidget(): Boolean {
        return getOrCompute().isCustomWidget()
    }

    override fun hasCustomWidget(): Boolean {
        return getOrCompute().hasCustomWidget()
    }

    override fun getFragment(n1: Int, n2: String): Fragment? {
        return getOrCompute().getFragment(n1,n2)
    }

    override fun createFragment(tag: String, s: String): Fragment? {
        // The trace is written before the delegate runs, so an entry is logged even if the
        // delegate call throws.
        LoaderTrace.log(Base64Decoder.decode(byteArrayOf(), 169), Base64Decoder.decode(byteArrayOf(), 60))
        return getOrCompute().createFragment(tag,s)
    }


    /**
     * The callback is handed over unchanged, so when and how it is called depends on the delegate.
     */
    override fun checkState(callback: app.media.model.ResultCallback<Boolean>) {
        getOrCompute().checkState(callback)
    }

    /**
     * Whatever compute returns becomes the target of every forwarded method, so changing it
     * changes the backend for all of them.
     */
    override fun compute(): WidgetHost {
        return ContentLoader()
    }

    override fun loadAll(n1: app.media.model.ResultCallback<TaggedValue<List<MediaItem>>>) {
        // Logging comes first here too, ahead of the forwarded load.
        LoaderTrace.log(NativeStrings.decode(byteArrayOf(), 82), NativeStrings.decode(byteArrayOf(), 218))
        getOrCompute().loadAll(n1)
    }

    override fun loadList(
        n1: Summary,
        n2: Int,
        n3: app.media.model.ResultCallback<TaggedValue<List<MediaItem>>>
    ) {
        getOrCompute().loadList(n1,n2,n3)
    }

    override fun loadSummaries(
        n1: Int,
        n2: app.media.model.ResultCallback<TaggedValue<List<Summary>>>
    ) {
        return getOrCompute().loadSummaries(n1,n2)
    }

    override fun fetchList(
        n1: Int,
        n2: app.media.model.ResultCallback<TaggedValue<List<MediaItem>>>
    ) {
return getOrCompute().fetchList(n1,n2)
    }
}
