/*
 * Shows either a content screen or a permission screen in one container, depending on storage
 * access. On Android 11 and later it checks all-files access; on older versions it checks
 * READ_EXTERNAL_STORAGE. Both child fragments are created lazily once and reused, so switching
 * shows an already-added fragment or replaces the container's current one. The ViewModel is scoped
 * to the activity, so a true value written to its visible flag from elsewhere in the activity
 * switches this screen to content. The back button finishes the whole host activity.
 */
package app.bigfont.scale

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.toolkit.power.R
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.media.picker.ScaleVm
import app.media.picker.binding.PicScaleBinding
import app.ui.base6.BaseBindingFragment
import app.ui.ext.bindClick
import com.didi.drouter.annotation.Router

@Router(path = "/bigFont/cp/pic_scale_1")
class CardStyle : BaseBindingFragment<PicScaleBinding, ScaleVm>(R.layout.ww1) {
    /**
     * Lazy, so repeated show calls reuse the same child instance and its isAdded state stays
     * meaningful.
     */
    private val contentFragment by lazy {
        ContentFragment()
    }

    private val permissionFragment by lazy {
        PermissionFragment()
    }


    companion object {
        private const val TAG_CONTENT_FRAGMENT = "mContentFragment"
        private const val TAG_PERMISSION_FRAGMENT = "mPermissionFragment"
    }

    override fun createViewModel(): ScaleVm {
        // The activity scope means other fragments of the same activity get this same ScaleVm and
        // its visible flag.
        return ViewModelProvider(requireActivity())[ScaleVm::class.java]
    }

    override fun getStatusBarLight(): Boolean {
        return true
    }


    override fun onViewReady() {
        // Only true switches to content; false is ignored, so this observer never returns the
        // screen to the permission fragment.
        viewModel.visible.observe(viewLifecycleOwner, Observer {
            if (it) {
                showContentFragment()
            }
        })
    }

    override fun initView() {
        // Android 11+ needs all-files access instead of the read permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                showPermissionFragment()
            } else {
                showContentFragment()
            }

        } else {

            val permission = Manifest.permission.READ_EXTERNAL_STORAGE
            val check = ContextCompat.checkSelfPermission(requireActivity(), permission)
            val authorize = PackageManager.PERMISSION_GRANTED == check


            if (!authorize) {
                showPermissionFragment()
            } else {
                showContentFragment()
            }

        }
    }

    override fun initData() {
        mBinding.back.bindClick {
            requireActivity().finish()
        }
    }

    fun showContentFragment() {
        mBinding.run {
            val fragmentManager = childFragmentManager
            val fragment = contentFragment
            val containerId = mBinding.container.id
            val transition = fragmentManager.beginTransaction()
            // replace removes whatever the container holds, such as the permission fragment, while
            // show only unhides this fragment if it is already added.
            if (fragment.isAdded) {
                transition.show(fragment)
            } else {
                transition.replace(containerId, fragment, TAG_CONTENT_FRAGMENT)
            }
            // Allows the switch even after state was saved, for example when the permission result
            // arrives late, but the change may be lost on restore.
            transition.commitAllowingStateLoss()
            title.setText("我的相册")
        }
    }

    fun showPermissionFragment() {
        mBinding.run {
            val fragmentManager = childFragmentManager
            val fragment = permissionFragment
            val containerId = mBinding.container.id
            val transition = fragmentManager.beginTransaction()
            if (fragment.isAdded) {
                transition.show(fragment)
            } else {
                transition.replace(containerId, fragment, TAG_PERMISSION_FRAGMENT)
            }
            transition.commitAllowingStateLoss()
            // The permission screen has an empty title, while the content screen sets its own.
            title.setText("")
        }
    }
}
