// Runtime permission request in the form the pages call: request(...) asks through a headless fragment
// and emits once whether every permission was granted.
package app.permission.request

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

class FragmentRequest private constructor(
    private val manager: () -> FragmentManager,
    private val context: () -> Context
) {
    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager }, { activity })
    constructor(fragment: Fragment) : this({ fragment.childFragmentManager }, { fragment.requireContext() })

    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        if (permissions.all { ContextCompat.checkSelfPermission(context(), it) == PackageManager.PERMISSION_GRANTED }) {
            emitter.onNext(true)
            emitter.onComplete()
            return@create
        }
        val fm = manager()
        val holder = fm.findFragmentByTag(TAG) as? RequestFragment
            ?: RequestFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
        holder.ask(permissions) { granted ->
            emitter.onNext(granted)
            emitter.onComplete()
        }
    }

    class RequestFragment : Fragment() {
        private var pending: ((Boolean) -> Unit)? = null

        fun ask(permissions: Array<out String>, result: (Boolean) -> Unit) {
            pending = result
            @Suppress("DEPRECATION")
            requestPermissions(arrayOf(*permissions), REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            pending?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            pending = null
        }
    }

    private companion object {
        const val TAG = "FragmentRequest"
        const val REQUEST_CODE = 42
    }
}
