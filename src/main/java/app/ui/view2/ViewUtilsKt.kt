package app.ui.view2

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.x.t.NativeStrings

fun View.scrollOnGlobalLayout(
  targetView: View,
  keyboardVisible: (() -> Unit)? = null,
  keyboardHidden: (() -> Unit)? = null
) {
  viewTreeObserver.addOnGlobalLayoutListener {
    adjustScrollForKeyboard(
      targetView,
      keyboardVisible,
      keyboardHidden
    )
  }
}

fun View.removeFromParent(): Boolean = parent?.let { p ->
  if (p is ViewGroup) {
    p.removeView(this)
    true
  } else false
} == true

inline fun RecyclerView.ViewHolder.notifyAdapterPosition(f: (Int) -> Unit): Int = adapterPosition
	.also { adapterPosition ->
		if (adapterPosition != RecyclerView.NO_POSITION) f(adapterPosition)
	}

/**
 * Changes the visibility of the view to [View.VISIBLE].
 *
 * `v.visibility = View.VISIBLE;` can be replaced with `v.show()` which is easier to read.
 */
fun View.show() {
	visibility = View.VISIBLE
}

/**
 * Changes the visibility of the view to [View.GONE].
 *
 * `v.visibility = View.GONE;` can be replaced with `v.hide()` which is easier to read.
 */
fun View.hide() {
	visibility = View.GONE
}

/**
 * Changes the layout params to accomplish a desired state.
 *
 * @return The result of the [block] execution, or null if the view has no layout params.
 */
fun View.updateLayoutParams(block: ViewGroup.LayoutParams.() -> ViewGroup.LayoutParams): ViewGroup.LayoutParams? = layoutParams?.let {
	val updated = it.block()
	layoutParams = updated
	requestLayout()
	updated
}

/**
 * Adjusts vertical scroll of this view to make sure that keyboard doesn't hide the target view.
 *
 * @param child target view that needs to be above the keyboard.
 * @param keyboardVisible action to be performed when keyboard is visible.
 * @param keyboardHidden action to be performed when keyboard is hidden.
 */
private fun View.adjustScrollForKeyboard(
  child: View,
  keyboardVisible: (() -> Unit)?,
  keyboardHidden: (() -> Unit)?
) {
  // Capture the visible window frame of this view
  // so we can determine if it should be scrolled.
  val contentViewBounds = Rect()
  getWindowVisibleDisplayFrame(contentViewBounds)

  // Get the root view's height and the part of it hidden below the visible frame.
  // This will tell us how much the keyboard is taking up.
  val screenHeight = rootView.height
  val contentHeight = rootView.height - contentViewBounds.bottom
  // The keyboard is considered shown when it covers more than a quarter of the screen.
  if (contentHeight > screenHeight / 4) {
    // Get the bottom of the target view in window coordinates.
    val childLocation = IntArray(2)
    child.getLocationInWindow(childLocation)
    val childBottom = childLocation[1] + child.height
    // Calculate how much we have to scroll to move it above the keyboard.
    val scrollAmount = childBottom - contentViewBounds.bottom
    scrollTo(0, scrollAmount)
    keyboardVisible?.invoke()
  } else {
    keyboardHidden?.invoke()
    // Keyboard is hidden, so reset the scroll position to the top.
    scrollTo(0, 0)
  }
}

fun View.showKeyboard() {
	(context.getSystemService(NativeStrings.decode(byteArrayOf(), 29)) as InputMethodManager).showSoftInput(this, 0)
}

fun View.hideKeyboard() {
	(context.getSystemService(NativeStrings.decode(byteArrayOf(), 184)) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}
