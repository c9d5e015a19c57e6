/*
 * Shows or removes fragments in a container, using one FragmentManager transaction per call and
 * logging each call first. showFragment hands off to switchFragment with no animations. Every
 * transaction is committed with commitAllowingStateLoss, so calls still go through after the host
 * has saved its state.
 */
package app.background.io

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.app.LogFormatter
import app.codec.Base64Decoder
import app.log.AppLogger
import com.x.t.NativeStrings

object FragmentSwitcher {

    @JvmField
    val TAG = NativeStrings.decodeString(byteArrayOf(), 127)

    /**
     * 显示 Fragment（已添加则直接显示，否则替换到容器中）
     * @param manager FragmentManager
     * @param fragment 要显示的目标 Fragment
     * @param containerId 容器 ID
     * @param tag Fragment tag（可选）
     */
    fun showFragment(
        manager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = ""
    ) {
        AppLogger.log(
            ProcessNameStore.INFO,
            Base64Decoder.decodeString(byteArrayOf(), 191),
            LogFormatter.buildMessage(
                byteArrayOf(),
                98,
                StringBuilder().append(Base64Decoder.decodeString(byteArrayOf(), 123)).append(fragment),
                containerId
            )
        )

        // Passing 0 for both animations makes switchFragment skip setCustomAnimations.
        switchFragment(manager, fragment, containerId, tag, 0, 0)
    }

    /**
     * 切换 Fragment 实现
     * @param tag Fragment tag（可选）
     * @param enterAnimation 进入动画（可选，0 表示无动画）
     * @param exitAnimation 退出动画（可选，0 表示无动画）
     */
    fun switchFragment(
        manager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = "",
        enterAnimation: Int = 0,
        exitAnimation: Int = 0
    ) {
        AppLogger.log(
            ProcessNameStore.INFO,
            NativeStrings.decodeString(byteArrayOf(), 133),
            LogFormatter.buildMessage(
                byteArrayOf(),
                11,
                StringBuilder().append(NativeStrings.decodeString(byteArrayOf(), 89)).append(fragment),
                containerId
            )
        )

        val transaction = manager.beginTransaction()

        // 设置动画（只对之后加入的操作生效，因此先设置）
        if (enterAnimation != 0 && exitAnimation != 0) {
            transaction.setCustomAnimations(enterAnimation, exitAnimation)
        }

        // An already added fragment is only shown; other fragments in the same container are not
        // hidden here.
        if (fragment.isAdded) {
            // Fragment 已添加，直接显示
            transaction.show(fragment)
        } else {
            // Fragment 未添加，添加到容器
            if (tag.isEmpty()) {
                // replace removes every fragment now in containerId before adding this one; an
                // empty tag adds it with no tag.
                transaction.replace(containerId, fragment)
            } else {
                transaction.replace(containerId, fragment, tag)
            }
        }

        // Unlike commit, this does not throw after the host saved its state, but the change can be
        // lost if that state is later restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 移除 Fragment
     */
    fun removeFragment(manager: FragmentManager, fragment: Fragment) {
        AppLogger.log(
            ProcessNameStore.INFO,
            NativeStrings.decodeString(byteArrayOf(), 235),
            NativeStrings.decodeString(byteArrayOf(), 166) + fragment
        )

        val transaction = manager.beginTransaction()
        // When the fragment is not added, the transaction that was begun is never committed and so
        // has no effect.
        if (fragment.isAdded) {
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
        }
    }
}
