/*
 * Click listener that closes the BackgroundRunner through closeWithResult, whichever view was
 * clicked.
 */
package app.fragment

import android.view.View

class ResultCallback(
    val backgroundRunner: BackgroundRunner
) : View.OnClickListener {

    override fun onClick(view: View) {
        val text_container = BackgroundRunner.closeButton

        backgroundRunner.closeWithResult()
    }
}
