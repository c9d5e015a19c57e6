/*
 * Shows a static information screen with a drawable window background, a back area that finishes
 * the activity, and a text built by SpanHighlighter from two string resources.
 */
package com.zenratia.info

import android.graphics.Color
import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.BaseViewActivity
import app.binding.files.SpanHighlighter
import app.core.util.text.codec.EncodedStrings

class InfoActivity : BaseViewActivity() {
    /**
     * Left empty, so this activity keeps no view cache to clear.
     */
    override fun clearViewCache() {
    }

    override fun closeScreen() {
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = getWindow()
        // The background is set only when a window exists.
        if (window != null) {
            window.setBackgroundDrawable(getDrawable(R.drawable.n_4))
        }

        setContentView(R.layout.d6r)

        val backLayout: RelativeLayout = this.findViewById(R.id.c7c)
        backLayout.setOnClickListener { view: View -> onBackClick(this, view) }

        val someText: TextView = this.findViewById(R.id.opy)

        // Passes size 22, a color parsed from a decoded string, and true; Color.parseColor throws
        // IllegalArgumentException if that string is not a valid color.
        someText.setText(
            SpanHighlighter.formatSizeColorBold(getString(R.string.hdv), getString(R.string.lgd), 22, Color.parseColor(EncodedStrings.decode(byteArrayOf(), 242)), true)
        )
    }

    private fun onBackClick(infoActivity: InfoActivity, view: View?) {
        infoActivity.finish()
    }
}
