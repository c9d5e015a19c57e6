package app.activity.bridge

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.core.CachedViewFragment

/** A splash page: shows its binding's layout, then, with no splash ad to show, goes home. */
abstract class BindingFragment : CachedViewFragment() {
    private val handler = Handler(Looper.getMainLooper())
    private val goHome = Runnable { if (isAdded) navigateHome() }

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun navigateHome(): Int

    override fun onViewReady() {
        handler.postDelayed(goHome, 1000)
    }

    override fun onDestroyView() {
        handler.removeCallbacks(goHome)
        super.onDestroyView()
    }
}
