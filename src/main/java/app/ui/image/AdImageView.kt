// A view that holds a shown ad; RequestHelper takes these out of a slot's parent before another ad goes in.
package app.ui.image

import android.content.Context
import android.widget.FrameLayout

open class AdImageView(context: Context) : FrameLayout(context)
