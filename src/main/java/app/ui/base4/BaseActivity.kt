/*
 * An abstract activity that, on creation, places the fragment returned by the subclass's
 * getLaunchConfig into the window's content view through FragmentSwitcher, so each subclass only
 * has to supply its launch fragment.
 */
package app.ui.base4

import android.os.Bundle
import app.background.io.FragmentSwitcher
import app.codec.Base64Decoder
import app.core.AdRootLocator
import app.core.CachedViewFragment
import com.qq.e.base.IStart

abstract class BaseActivity : AdRootLocator(), IStart {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FragmentSwitcher.switchFragment(
            supportFragmentManager,
            getLaunchConfig(),
            android.R.id.content,
            Base64Decoder.decodeString(ByteArray(0), 214)
        )
    }

    override fun initViews() {
    }

    abstract fun getLaunchConfig(): CachedViewFragment
}
