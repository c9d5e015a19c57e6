/*
 * Shows a title-less screen with the app name and an overlay view positioned against an anchor
 * layout. Tapping the root container or the image closes the screen. The overlay is placed only
 * once the anchor has been laid out: right away if it already has bounds, otherwise from a
 * one-shot layout listener. animatedView holds the current overlay, so each placement removes the
 * previous one first and onDestroy removes the last. Any activity result also finishes the screen.
 */
package com.daldavel

import app.animation.AnimationOverlay
import app.background.io.DisplayUtils
import app.codec.Base64Decoder
import app.core.BaseViewActivity
import android.content.Intent
import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.x.t.NativeStrings

open class SplashActivity : BaseViewActivity() {
    /**
     * Created lazily on first use and then reused, so the helper that adds an overlay is the same
     * one that later removes it.
     */
    private val stateHolder: AnimationOverlay by lazy { AnimationOverlay() }
    private fun resolveState(): AnimationOverlay = stateHolder
    private var animatedView: View? = null
    private var extraText: String = ""

    override fun initViews() {
    }

    override fun clearViewCache() {
    }

    override fun closeScreen() {
        this@SplashActivity.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView; the platform throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window
        setContentView(R.layout.f8k)
        // The !! makes onCreate throw when the launching intent lacks this extra, so callers must
        // always supply it.
        extraText = intent.getStringExtra(NativeStrings.decodeString(byteArrayOf(), 113))!!
        val text = resources.getText(R.string.app_name)
        val strName = findViewById<TextView>(R.id.opy)
        strName.text = Base64Decoder.decodeString(byteArrayOf(), 20) + text + Base64Decoder.decodeString(byteArrayOf(), 93)
        findViewById<ConstraintLayout>(R.id.c7c).setOnClickListener {closeScreen() }
        findViewById<ImageView>(R.id.gfw).setOnClickListener {closeScreen() }
        val animContainer = findViewById<ConstraintLayout>(R.id.c7c)
        val anchor = findViewById<android.widget.LinearLayout>(R.id.bh1)
            // Being laid out with no pending layout request means the anchor has valid bounds now,
            // so the overlay can be positioned against it at once.
            if (ViewCompat.isLaidOut(anchor) && !anchor.isLayoutRequested) {
                resolveState().removeFromParent(animatedView)
                animatedView = resolveState().showOver(
                    animContainer,
                    anchor,
                    DisplayUtils.dpToPx(-50f),
                    DisplayUtils.dpToPx(5f),
                    100f
                )
           } else {
                anchor.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removing the listener before placing the overlay makes placement run
                        // only on the first layout pass, not on every later layout change.
                        v.removeOnLayoutChangeListener(this)
                        // The previous overlay is removed before the new one is stored, so a
                        // repeated placement does not leave two overlays in the container.
                        resolveState().removeFromParent(animatedView)
                        animatedView = resolveState().showOver(
                                animContainer,
                                anchor,
                                DisplayUtils.dpToPx(-50f),
                                DisplayUtils.dpToPx(5f),
                                100f
                        )
                    }
                })
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the overlay and dropping the reference ensures a destroyed activity leaves no
        // overlay behind.
        resolveState().removeFromParent(animatedView)
        animatedView = null
    }
}
