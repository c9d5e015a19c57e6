/*
 * Resolves a tab identifier to a Fragment and hands it to a callback wrapped in a TaggedValue. One
 * identifier, matched against a decoded string, is served synchronously from
 * FontScaleFragmentController. Any other identifier is looked up in TabManager and opened inside
 * the activity's lifecycle coroutine scope, which then waits for the first item the returned
 * observable emits. Failure paths produce a labelled TaggedValue instead of throwing, so the
 * caller always gets a value rather than an exception.
 */
package app.ui.base4.container.loader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.codec.Base64Decoder
import app.content.loader.FontScaleFragmentController
import app.main.feature.home.tabs.TabManager
import app.media.model.ResultCallback
import app.media.model.TaggedValue
import com.x.t.NativeStrings
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirstOrNull

class FragmentLoaderViewModel : ViewModel() {
    fun loadFragment(
        activity: FragmentActivity,
        s: String,
        consumer: ResultCallback<TaggedValue<Fragment>>
    ) {
        // Only this one identifier takes the synchronous path, and there the callback runs before
        // loadFragment returns.
        if (s == Base64Decoder.decodeString(ByteArray(0), 131)) {
            deliverFragment(activity, s, consumer)
        } else {
            // Runs in the activity's lifecycleScope, so the fetch is tied to that activity's
            // lifetime and the callback fires later, on completion.
            activity.lifecycleScope.launch {
                val result = fetchFragment(activity, s)
                consumer.accept(result)
            }
        }
    }

    private suspend fun fetchFragment(
        activity: FragmentActivity,
        tab: String
    ): TaggedValue<Fragment> {
        // A null lookup means the tab is unknown, and it goes straight to a labelled result
        // without opening anything.
        val tab2 = TabManager.findTab(tab)

        val result = if (tab2 != null) {
            val observable = TabManager.openFragment(activity, tab2)
            // Errors from opening or awaiting, including an emission that fails the Fragment cast,
            // are printed and turned into a labelled result.
            try {
                // Wait for the first fragment the observable emits
                val fragment = observable.awaitFirstOrNull() as Fragment?

                if (fragment != null) {
                    TaggedValue.of(fragment)
                } else {
                    TaggedValue.create<Fragment>(label = NativeStrings.decodeString(ByteArray(0), 170))
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                TaggedValue.create<Fragment>(label = Base64Decoder.decodeString(ByteArray(0), 9))
            }
        } else {
            TaggedValue.create<Fragment>(label = Base64Decoder.decodeString(ByteArray(0), 70))
        }
        return result ?: TaggedValue.create<Fragment>(label = NativeStrings.decodeString(ByteArray(0), 191))
    }

    private fun deliverFragment(
        activity: FragmentActivity,
        s: String,
        consumer: ResultCallback<TaggedValue<Fragment>>
    ) {
        // Asks the controller for the fragment at index 0 under a decoded key; a null return
        // becomes a labelled result.
        val fragment = FontScaleFragmentController.Companion.getInstance().getFragment(
            0,
            Base64Decoder.decodeString(ByteArray(0), 68)
        )
        consumer.accept(
            if (fragment != null) TaggedValue.of(fragment) else TaggedValue.create<Fragment>(
                label = Base64Decoder.decodeString(ByteArray(0), 136)
            )
        )
    }

    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(ByteArray(0), 245)
    }
}
