package app.assets.browser

import androidx.appcompat.app.AppCompatActivity

/** Shows the app's status prompt ([LinkPromptFragment]) over the activity it was made for. */
class BrowserPrompt(private val activity: AppCompatActivity) : Runnable {
    override fun run() {
        LinkPromptFragment.newInstance().show(activity.supportFragmentManager, javaClass.simpleName)
    }
}
