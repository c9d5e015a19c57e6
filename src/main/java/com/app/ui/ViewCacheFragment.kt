/*
 * Applies the window setup from WindowHelper whenever the activity restores its state.
 */
package com.app.ui

import android.os.Bundle
import app.main.ui.window.WindowHelper

class ViewCacheFragment : FragmentHostActivity() {

    override fun onRestoreState(savedInstanceState: Bundle?) {
        WindowHelper.setupWindow(window)
    }
}
