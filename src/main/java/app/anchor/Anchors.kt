package app.anchor

import android.view.ViewGroup
import app.ui.loading.net.config.anchor.ViewGroupAnchor

/** The anchor that places an ad inside this container (a list row's frame). */
fun ViewGroup.forViewGroup(): ViewGroupAnchor = ViewGroupAnchor(this)
