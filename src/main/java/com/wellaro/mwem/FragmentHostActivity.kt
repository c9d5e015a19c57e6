/*
 * An activity that shows one fragment, taken first by key from the shared TaskQueue and otherwise
 * created by reflection from a class name in this activity's own manifest meta-data.
 * shouldContinue runs that lookup and reports whether a fragment was found. onCreate then either
 * ends the activity through finishActivity or places the fragment into containerId, tagged with
 * its class name. Toolbar navigation and every system back event share one path that pops the
 * fragment back stack, or finishes the activity once the stack is empty.
 */
package com.wellaro.mwem

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import android.tkhctsio.lrctspower.R
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.codec.Base64Decoder
import app.binding.logging.Logger
import app.core.BaseViewActivity
import app.core.framework.runtime.host.task.TaskQueue
import com.x.t.NativeStrings

/**
 * 承载 Fragment 的页面：优先从 TaskQueue 取得实例，否则按 meta-data 中的类名反射创建
 */
open class FragmentHostActivity : BaseViewActivity() {

    companion object {
        @JvmField
        val cacheKey = Base64Decoder.decodeString(byteArrayOf(), 0x5B)
        @JvmField
        val fragmentTag = Base64Decoder.decodeString(byteArrayOf(), 0xEC)

    }

    var contentFragment: Fragment? = null
        private set
    var containerId: Int = android.R.id.content
    var subtitle: String = ""
    var summary: String = ""
    var sourceKey: String = ""
    var ready: Boolean = false

    private fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    private fun loadContentFragment() {
        // 从 TaskQueue 中获取 Fragment
        TaskQueue.getInstance()
        val key = Base64Decoder.decodeString(byteArrayOf(), 21)
        // The as? cast gives null when the stored value is null or not a Fragment, which sends
        // control into the fallback below.
        contentFragment = TaskQueue.getInstance().get(key) as? Fragment

        // 回退方案
        if (contentFragment == null) {
            val tag = NativeStrings.decodeString(byteArrayOf(), 0xE4)
            val startTime = System.currentTimeMillis()
            val pm = packageManager
            val activityInfo = try {
                // A failed lookup becomes null, so a missing entry just leaves contentFragment
                // null instead of crashing.
                pm.getActivityInfo(ComponentName(this, javaClass), PackageManager.GET_META_DATA)
            } catch (e: Exception) {
                null
            }
            val fragmentClassName = activityInfo?.metaData?.getString(NativeStrings.decodeString(byteArrayOf(), 0x53))

            if (!fragmentClassName.isNullOrEmpty()) {
                // Reflection needs a public no-argument constructor, and any failure here also
                // yields null.
                contentFragment = try {
                    Class.forName(fragmentClassName)
                        .getConstructor()
                        .newInstance() as? Fragment
                } catch (e: Exception) {
                    null
                }
            }
            // The elapsed time, in milliseconds, covers only the fallback meta-data lookup and
            // reflection.
            val elapsed = System.currentTimeMillis() - startTime
            Logger.logger(NativeStrings.decodeString(byteArrayOf(), 0x49)).info(
                "[$tag${Base64Decoder.decodeString(byteArrayOf(), 0x03)}${elapsed}${NativeStrings.decodeString(byteArrayOf(), 0xB1)}"
            )
        }
    }

    override fun shouldContinue(): Boolean {
        loadContentFragment()
        return contentFragment != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. 返回箭头
        findViewById<Toolbar>(R.id.cli)?.setNavigationOnClickListener {
            navigateBack()
        }

        // 2. 全系统 Back（手势/硬键/返回键都走这里）
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
        if (!isEnabled) {
            finishActivity()
        }else {
            // If loadContentFragment has not run or found nothing, contentFragment is null and no
            // transaction is made.
            contentFragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(containerId, it, it::class.java.name)
                    .commit()
            }
        }
    }

    override fun initViews() {
    }
}
