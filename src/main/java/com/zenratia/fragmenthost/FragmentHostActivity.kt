/*
 * Hosts a single fragment chosen at launch: the intent extras carry a route under
 * "component:path", which the navigator resolves, and a Fragment result is placed over the
 * window's content view. onPreCreate sets up an edge-to-edge window with a transparent status bar
 * and, on Android P and later, lets content extend into the short-edge display cutout. When no
 * fragment is resolved, the activity pops one back stack entry if any exist, else finishes.
 */
package com.zenratia.fragmenthost

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.navigation.NavigatorProvider
import viewmodel.livedata.GuardedActivity

class FragmentHostActivity : GuardedActivity() {
    override fun onPreCreate(savedInstanceState: Bundle?) {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lays content out behind the status bar while
        // keeping the insets steady.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.setAttributes(lp)
        }
        val toolbar: Toolbar? = findViewById<Toolbar?>(R.id.cli)
    }

    override fun setupContent() {
        val extras = intent.extras
        var fragment: Fragment? = null
        if (extras != null) {
            val component = extras.getString("component:path")
            if (component != null) {
                // The route key is removed before the remaining extras are passed on, so the
                // target receives only its own arguments.
                extras.remove("component:path")
                val fromComponent = NavigatorProvider.instance()
                    .route(component)
                    .with(extras)
                    .navigation()
                // A navigation result that is not a Fragment is ignored, which leads to the back
                // stack or finish fallback.
                if (fromComponent is Fragment) {
                    fragment = fromComponent
                }
            }
        }

        if (fragment != null) {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            val existing = fragment.isAdded()
            if (existing) {
                ft.show(fragment)
            } else if (true) {
                ft.replace(android.R.id.content, fragment)
            } else {
                ft.replace(android.R.id.content, fragment, "")
            }
            // Allows the commit even after state has been saved, at the cost that this transaction
            // may be lost on restore.
            ft.commitAllowingStateLoss()
        } else {
            if (supportFragmentManager.getBackStackEntryCount() > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }
}
