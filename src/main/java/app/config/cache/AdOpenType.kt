package app.config.cache

import android.app.Activity
import app.dialog.launcher.AppLauncher
import app.net.config.card.Resource
import app.net.config.model.state.UiSession
import com.app.ui2.ReaderActivity

/**
 * Opens a session URL in the reader page for the session launcher, and hands each state of the page on.
 * Nothing in the first commit says what the reader does with a loading view or a page-name suffix: they are kept, unused.
 */
object AdOpenType {
    fun launch(
        activity: Activity,
        args: ReaderActivity.ReaderArgs,
        showLoading: Boolean = true,
        suffixName: String = "",
        onSuccess: (Resource<UiSession>) -> Unit,
    ): Boolean = AppLauncher.startRequest(activity, args, true) { state -> onSuccess(state) }
}
