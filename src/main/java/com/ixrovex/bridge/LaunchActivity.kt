// The host of a clean item's step pages, which the step controller (app.core.feature.content.banner.AdData) starts
// with the item's launch request. It finds the item by its type in DialogRegistry, hands the item's config and
// animation to the view model that its pages share, and shows the item's pages in turn in one container (showInline,
// showAsync, showAlternate); each page reports its end through its callback, and the host closes after the last.
package com.ixrovex.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import app.constants.point.ParcelableItem
import app.constants.point.banner.DialogRegistry
import app.download.ui.LottieAnimationViewModel

class LaunchActivity : AppCompatActivity() {

    class Launcher {
        fun startActivity(context: Context, item: ParcelableItem) {
            val intent = Intent(context, LaunchActivity::class.java).putExtra(EXTRA_REQUEST, item)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.step_container }
        setContentView(container)
        val request = IntentCompat.getParcelableExtra(intent, EXTRA_REQUEST, ParcelableItem::class.java)
        val item = request?.let { DialogRegistry.instance.find(it.type) }
        if (item == null) {
            finish()
            return
        }
        ViewModelProvider(this)[LottieAnimationViewModel::class.java].apply {
            key = item.getConfig().key
            itemData = item.getConfig()
            animationParameters = LottieAnimationViewModel.AnimationParameters(item.getPrimaryConfig())
        }
        if (savedInstanceState != null) return
        item.showInline(this, container) {
            item.showAsync(this, container) {
                item.showAlternate(this, container) { finish() }
            }
        }
    }

    companion object {
        const val EXTRA_REQUEST = "launch_request"

        @JvmField
        val launcher = Launcher()
    }
}
