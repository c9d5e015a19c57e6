package app.ui.base5

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

/** Dialog fragment whose content comes from createBinding(), sized and backed by the overridable hooks. */
abstract class BaseBindingFragment : DialogFragment() {
    private var contentBinding: ViewDataBinding? = null

    /** The answer the dialog was closed with. */
    var item: Int = 0

    fun setResultCode(code: Int) {
        item = code
    }

    fun observe(fragmentManager: FragmentManager, tag: String?) = show(fragmentManager, tag)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    /** Screen width less 36dp on each side. */
    open fun getDialogWidth(): Int = resources.displayMetrics.let { it.widthPixels - (72 * it.density).toInt() }
    open fun getFallbackHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun getBackgroundDrawable(): Drawable? = GradientDrawable().apply {
        setColor(Color.WHITE)
        cornerRadius = 8 * resources.displayMetrics.density
    }

    /** The scope of the page's own coroutines, ended with the fragment. */
    fun uiScope() = lifecycleScope

    /** The dialog window's gravity. */
    open fun getGravity(): Int = android.view.Gravity.CENTER

    open fun initData() {}
    open fun actionRow() {}
    open fun clearViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = createBinding(inflater, container)
        return contentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding?.lifecycleOwner = viewLifecycleOwner
        actionRow()
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(getBackgroundDrawable())
            window.setLayout(getDialogWidth(), getFallbackHeight())
            window.setGravity(getGravity())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
        contentBinding = null
    }
}
