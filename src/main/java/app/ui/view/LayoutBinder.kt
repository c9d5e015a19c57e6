/*
 * Holds one shared set of layout resources, view id arrays and three view-binding callbacks, all
 * filled in by configure when the object first initializes. Each callback takes a view and an
 * item. TitleSetter and LabelSetter pass the item's toString and one fixed view id to setTextById
 * and skip null items, while EmptyBinder does nothing. Every property is a mutable var, so any
 * later assignment replaces the value seen by every caller.
 */
package app.ui.view

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.annotation.LayoutRes

object LayoutBinder
{
    @LayoutRes
    var headerLayout: Int = 0

    @LayoutRes
    var itemLayout: Int = 0

    @LayoutRes
    var footerLayout: Int = 0

    var labelIds = IntArray(0)

    var titleIds = IntArray(0)
    var thirdListener: ((View, Any?) -> Unit)? = null
        get() = field
    var secondListener: ((View, Any?) -> Unit)? = null
        get() = field
    var firstListener: ((View, Any?) -> Unit)? = null
        get() = field

    init
    {
        // Layouts and id arrays start unset; configuring then sets them and the listeners.
        itemLayout = View.NO_ID
        headerLayout = View.NO_ID
        footerLayout = View.NO_ID
        labelIds = IntArray(0)
        titleIds = IntArray(0)

        // configure runs after the View.NO_ID assignments above, so once initialization finishes
        // the layouts hold the R.layout values rather than View.NO_ID.
        configure()
    }

    fun setFirstListenerChecked(function: (View, Any?) -> Unit)
    {
        firstListener = function
    }

    fun setSecondListenerChecked(function: (View, Any?) -> Unit)
    {
        secondListener = function
    }

    fun setThirdListenerChecked(function: (View, Any?) -> Unit)
    {
        thirdListener = function
    }

    fun configure()
    {
        itemLayout = R.layout.y8o
        headerLayout = R.layout.n4_
        footerLayout = R.layout.bnn
        titleIds = intArrayOf(R.id.w1k, R.id.w1k)
        labelIds = intArrayOf(R.id.wcm, R.id.gu3)

        // The first listener gets TitleSetter, the second LabelSetter and the third EmptyBinder;
        // the call order here has no effect because each setter writes its own field.
        setFirstListenerChecked(TitleSetter)
        setThirdListenerChecked(EmptyBinder)
        setSecondListenerChecked(LabelSetter)
    }

    object LabelSetter : (View, Any?) -> Unit
    {
        override fun invoke(view: View, item: Any?)
        {
            bindLabel(view, item)
        }

        fun bindLabel(view: View, item: Any?)
        {
            when (item)
            {
                // A null item leaves the view untouched.
                null ->
                {
                }

                else ->
                {
                    setTextById(view, R.id.gu3, item.toString())
                }
            }
        }
    }

    object EmptyBinder : (View, Any?) -> Unit
    {
        override fun invoke(view: View, item: Any?)
        {
            bind(view, item)
        }

        fun bind(view: View, item: Any?)
        {
        }
    }

    object TitleSetter : (View, Any?) -> Unit
    {
        override fun invoke(view: View, Item: Any?)
        {
            return bindTitle(view, Item)
        }

        fun bindTitle(view: View, item: Any?)
        {
            when (item)
            {
                null ->
                {
                }

                else ->
                {
                    setTextById(view, R.id.w1k, item.toString())
                }
            }
        }
    }
}
