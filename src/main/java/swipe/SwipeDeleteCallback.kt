package swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * ItemTouchHelper callback for swipe-to-delete animations.
 */
class SwipeDeleteCallback(
    private val positionListener: (Int) -> Unit,
    private val completionListener: () -> Unit
) : ItemTouchHelper.Callback() {

    // Idle state reports up; swiping is allowed up, left and right.
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val swipeFlags = ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        val idleFlags = ItemTouchHelper.UP
        return makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, idleFlags) or
            makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, swipeFlags)
    }

    // No drag support.
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    // Animate the card while the user drags/swipes it.
    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val progress = abs(dY)

        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY

        // Rotate the card as it lifts.
        viewHolder.itemView.rotation = progress / 24

        // Shrink the card as the drag progresses.
        if (progress < 500f) {
            val zoomOut = (1000 - progress) / 1_000f
            viewHolder.itemView.scaleX = zoomOut
            viewHolder.itemView.scaleY = zoomOut
        }
    }

    // Reset the card, then notify the listeners.
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        viewHolder.itemView.rotation = 0f
        viewHolder.itemView.scaleX = 1f
        viewHolder.itemView.scaleY = 1f
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f

        completionListener()
        positionListener(viewHolder.adapterPosition)
    }

    // Require a 20 percent swipe before it counts.
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.2f

    // Disable out-of-bounds auto scrolling.
    override fun interpolateOutOfBoundsScroll(
        elements: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ): Int = 0
}
