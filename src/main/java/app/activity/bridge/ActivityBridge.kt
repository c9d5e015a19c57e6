package app.activity.bridge

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import viewmodel.livedata.BaseBindingActivity

/**
 * The page that runs the settings steps ([SettingsItemsController.buildItems]): its activity, its progress
 * (base and current offset), the state changes a step waits for, and the permissions it asks for.
 */
interface ActivityBridge {
    fun getActivity(): FragmentActivity?

    fun updateOffset(base: Long, current: Long)

    fun observeCount(observer: (Int?) -> Unit)

    fun observeFlag(observer: (Boolean) -> Unit)

    fun observeDismiss(observer: (Boolean) -> Unit)

    fun observeCancel(observer: (Boolean) -> Unit)

    fun requiredPermissions(): Array<String>

    companion object {
        /** A steps page joins its host: the host's result stays cancelled until the steps end (BaseFragment.resultCode). */
        fun attach(activity: BaseBindingActivity<*, *>) = activity.setResult(Activity.RESULT_CANCELED)
    }
}
