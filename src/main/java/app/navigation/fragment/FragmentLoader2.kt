/*
 * Produces a single ad Fragment as an RxJava Observable, or an error Observable explaining why
 * none could be made. load() first rejects the request when the tab item's type fails a check or
 * when one of three feature flags is on. It then reads the stored AdRequest from ConfigStore:
 * native requests go through PostcardLoader, which resolves a FragmentProvider by route, and other
 * requests go to AdData.factory through buildFragment. If there is no usable stored request, a tab
 * item with a path or a matching type gets a freshly built request instead.
 */
package app.navigation.fragment

import app.ads.config2.ConfigStore
import app.ads.config3.AdRequest
import app.ads.config3.LinkPromptFragment
import app.ads.config3.MessageWrapper
import app.binding.errors.ErrorMessages
import app.binding.logging.Logger
import app.cache.AdRootLocator
import app.cache.FeatureFlags
import app.navigation.NavigatorProvider
import app.core.AppContextHolder
import app.sdk.player.fragment.FragmentProvider
import app.strings.StringDecoder
import com.x.t.NativeStrings

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import io.reactivex.rxjava3.core.Observable

class FragmentLoader2(
    private val adInitListener: LinkPromptFragment.TabItem?, val owner: LifecycleOwner,
    val animated: Boolean, val atStart: Boolean, val cached: Boolean = false, val preload: Boolean = false
) {

    /**
     * Passes position 0 when atStart is true and 1 otherwise, together with a RequestConfig
     * carrying the request, preload, animated and this loader's cached flag. A missing factory, a
     * null result and any thrown Exception all end in the same error Observable, whose message
     * ends with the atStart value.
     */
    private fun buildFragment(request: AdRequest, animated: Boolean): Observable<Fragment> {
        var fragment: Fragment? = null
        try {
            fragment = AdData.factory
                ?.apply(
                    if (atStart) 0 else 1,
                    AdData.RequestConfig(request, preload, animated).apply {
                        // The qualifier is needed because inside apply a bare cached would refer
                        // to the RequestConfig property itself, not to the loader's constructor
                        // flag.
                        cached = this@FragmentLoader2.cached
                    }
                )
        } catch (e: Exception) {
            // Do Nothing.
        }

        return if (fragment != null) Observable.just(fragment) else Observable.error<Fragment>(
            IllegalStateException(
                StringDecoder.decode(byteArrayOf(), 64) +
                        atStart
            )
        )
    }

    /**
     * Reads the store on every call and returns null when there is no config or the config holds
     * no request.
     */
    fun currentRequest(): AdRequest? {
        return ConfigStore.instance.loadConfig()?.adRequest
    }

    /**
     * Main method for loading a fragment based on the application's state and configuration.
     *
     * This method performs several checks and creates fragments based on various conditions:
     * - Checks if the feature flags are enabled
     * - Handles native content type
     * - Handles cached and non-cached fragments
     * - Provides fallback mechanisms
     *
     * Error Handling Logic:
     * 1. First checks for specific feature flag combinations
     * 2. Then attempts to create fragment based on available configuration
     * 3. Uses fallback fragment creation if main logic fails
     *
     * @return Observable<Fragment> A stream that emits the created fragment or an error if fragment creation fails
     */
    fun load(): Observable<Fragment> {
        // Rejects only when a tab item is present, its type is null or empty, and it differs from
        // the decoded constant; the logged type is wrapped in brackets.
        adInitListener?.let {
            if (it.type.isNullOrEmpty() && it.type != NativeStrings.decode(byteArrayOf(), 215)) {
                Logger.log(StringDecoder.decode(byteArrayOf(), 206) + it.type + "]")
                return Observable.error(IllegalStateException(ErrorMessages.instance.errorMessage()))
            }
        }

        when {
            // Only the first true flag acts: it sets one FeatureFlags setting to 13, logs that
            // flag's reason and returns an error, so later flags are not checked.
            FeatureFlags.isSupported(AppContextHolder.instance.context) -> {
                FeatureFlags.setPriority(13)
                Logger.log(NativeStrings.decode(byteArrayOf(), 128) + ErrorMessages.instance.supportedReason())
                return Observable.error(IllegalStateException(ErrorMessages.instance.errorMessage()))
            }

            FeatureFlags.isEnabled() -> {
                FeatureFlags.setRetryCount(13)
                Logger.log(NativeStrings.decode(byteArrayOf(), 179) + ErrorMessages.instance.enabledReason())
                return Observable.error(IllegalStateException(ErrorMessages.instance.errorMessage()))
            }

            FeatureFlags.isDebug() -> {
                FeatureFlags.setLogLevel(13)
                Logger.log(StringDecoder.decode(byteArrayOf(), 179) + ErrorMessages.instance.debugReason())
                return Observable.error(IllegalStateException(ErrorMessages.instance.errorMessage()))
            }
        }

        val request = currentRequest()
        // A request with a non-empty type always decides the result here, so the tab-item fallback
        // below is reached only when there is no request or its type is null or empty.
        if (request != null && request.type.isNullOrEmpty().not()) {
            return if (request.isNative) {
                PostcardLoader(
                    owner, // Lifecycle owner (e.g., Activity or Fragment).
                    request.let { MessageWrapper(it) }, // Ad request wrapper.
                    animated // Animation flag.
                ).load()
            } else if (request.isCached) {
                buildFragment(request, animated)
            } else
                buildFragment(request, animated)
        }

        // With a null tab item, path is null, so the first test is false and the second compares
        // null with the decoded constant.
        if (adInitListener?.path.isNullOrEmpty().not() || adInitListener?.type == NativeStrings.decode(byteArrayOf(), 207)) {
            Logger.setTag(StringDecoder.decode(byteArrayOf(), 105))
            val adRequest = AdRequest().apply { type = NativeStrings.decode(byteArrayOf(), 53) }
            return buildFragment(adRequest, animated)
        }

        // When no request was stored, request?.type renders as the text null inside the brackets.
        return Observable.error(
            IllegalStateException(
                "${StringDecoder.decode(byteArrayOf(), 243)}${request?.type}]"
            )
        )
    }

    /**
     * Builds a native fragment from a MessageWrapper through a FragmentProvider found by navigator
     * route.
     */
    class PostcardLoader(
        val owner: LifecycleOwner,
        private val wrapper: MessageWrapper, private val animated: Boolean) {

        fun load(): Observable<Fragment> {
            Logger.logger(StringDecoder.decode(byteArrayOf(), 158))
                .notice(NativeStrings.decode(byteArrayOf(), 24) + wrapper)
            // If navigation returns something that is not a FragmentProvider, the error is
            // returned before any page is opened.
            val fragmentFactory1 =
                NavigatorProvider.navigator().build(
                    NativeStrings.decode(byteArrayOf(), 108))
                    .navigation() as? FragmentProvider ?: return Observable.error(
                    IllegalStateException(
                        StringDecoder.decode(byteArrayOf(), 4)
                    )
                )
            // The page is opened with the message, type, id and container flag before the service
            // is created from the button, finish, icon and text fields.
            fragmentFactory1.openPage(
                AppContextHolder.instance.context,
                wrapper.getMessage(),
                wrapper.getMsgType(),
                wrapper.getMsgId(),
                AdRootLocator.adContainers.isEnabled()
            )
            val c = fragmentFactory1
                .createService(wrapper.getPer(), wrapper.getBtnText(), wrapper.getFinishMsg(), wrapper.getIcon1(), wrapper.getText1(), wrapper.getIcon2())
            // Binding to the owner happens before subscription, so the service's lifecycle follows
            // the Activity or Fragment it was given.
            c.bindLifecycle(owner)
            // When animated is true, every fragment the service emits is passed through the
            // provider's wrapFragment; otherwise fragments pass through unchanged.
            return c.observeFragments()
                .let { o ->
                    if (!animated) o else
                        o.map { wrap(fragmentFactory1, it) }
                }
        }

        companion object {
            private fun wrap(factory: FragmentProvider, fragment : Fragment) : Fragment {
                return factory.wrapFragment(fragment)
            }
        }
    }
}
