// Runtime permission request in the form PermissionHelper calls: request(...) asks through a headless fragment
// and emits one PermissionResult for the permissions asked.
package permission.model

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

class FragmentRequest private constructor(
    private val activity: () -> FragmentActivity,
    private val manager: () -> FragmentManager
) {
    constructor(activity: FragmentActivity) : this({ activity }, { activity.supportFragmentManager })
    constructor(fragment: Fragment) : this({ fragment.requireActivity() }, { fragment.childFragmentManager })

    fun request(vararg permissions: String): Observable<PermissionResult> = Observable.create { emitter ->
        val host = activity()
        val name = permissions.joinToString(",")
        if (permissions.all { ContextCompat.checkSelfPermission(host, it) == PackageManager.PERMISSION_GRANTED }) {
            emitter.onNext(PermissionResult(name, granted = true, denied = false))
            emitter.onComplete()
            return@create
        }
        val fm = manager()
        val holder = fm.findFragmentByTag(TAG) as? RequestFragment
            ?: RequestFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
        holder.ask(permissions) { grants ->
            val granted = grants.isNotEmpty() && grants.all { it == PackageManager.PERMISSION_GRANTED }
            val askAgain = permissions.any { holder.shouldShowRequestPermissionRationale(it) }
            emitter.onNext(PermissionResult(name, granted, !granted && askAgain))
            emitter.onComplete()
        }
    }

    /** Asks for the permissions and hands on the grant results. */
    class RequestFragment : Fragment() {
        private var pending: ((IntArray) -> Unit)? = null

        fun ask(permissions: Array<out String>, result: (IntArray) -> Unit) {
            pending = result
            @Suppress("DEPRECATION")
            requestPermissions(arrayOf(*permissions), REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            pending?.invoke(grantResults)
            pending = null
        }
    }

    companion object {
        const val TAG = "permission.model.FragmentRequest"
        const val REQUEST_CODE = 43
    }
}
