package app.common.ads.net.config.view

import android.view.ViewGroup
import app.ui.loading.net.config.anchor.ViewGroupAnchor

/** The anchor that shows an ad inside this view group. */
fun ViewGroup.forViewGroup(): ViewGroupAnchor = ViewGroupAnchor(this)
