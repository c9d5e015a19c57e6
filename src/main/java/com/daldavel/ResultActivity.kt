/*
 * Shows a result screen by overriding the base class's hooks: the layout and view model come from
 * getLayoutId and createViewModel, initState tints the status bar, and initViews2 places a
 * fragment, wires two buttons and fills a summary text from intent extras.
 */
package com.daldavel

import android.os.Bundle
import android.phone.booster.R
import android.text.Html
import androidx.lifecycle.ViewModelProvider
import app.binding.files.FileUtils
import app.binding.files.ThemeColorUtils
import app.codec.Base64Decoder
import app.ui.base2.BindingVmActivity
import app.model.base.BaseExtension
import app.storage.repo.CacheRepository
import app.module.feature.layout.AdError2
import app.module.util.clicks.onThrottledClick
import app.util.FragmentNavigator
import app.module.util.helper.StatusBarHelper
import app.router.core.api.launcher.NavigatorProvider
import com.x.t.NativeStrings

class ResultActivity : BindingVmActivity<AdError2, BaseExtension>() {

    companion object {
        @JvmField
        val TAG_PRIMARY = NativeStrings.decodeString(byteArrayOf(), 181)
        @JvmField
        val TAG_SECONDARY = NativeStrings.decodeString(byteArrayOf(), 229)
    }

    override fun getLayoutId() = R.layout.activity_result

    override fun initState(bundle: Bundle?) {
        // Tints the window's status bar with the theme background color of this activity.
        StatusBarHelper.applyWindow(window, ThemeColorUtils.getBackgroundColor(this))
    }

    override fun initViews2() {
        // Places a fragment into the container view whose id is binding.AdOpenType, using the
        // fragment manager of this activity.
        FragmentNavigator.navigateTo(supportFragmentManager, NativeStrings.decodeString(byteArrayOf(), 161), binding.AdOpenType.id)

        // 跳转到路由页面并关闭当前页面
        binding.navButton onThrottledClick {
            // Routes onward first, then clears the cached string, then finishes, so this screen is
            // not left behind the routed page.
            NavigatorProvider.getNavigator().route(Base64Decoder.decodeString(byteArrayOf(), 65)).navigation()
            CacheRepository.resetString()
            finish()
        }

        // 关闭按钮
        binding.closeImage onThrottledClick { finish() }

        // 根据传入的数量和大小更新文本
        val count = intent.getIntExtra(Base64Decoder.decodeString(byteArrayOf(), 124), 0)
        val bytes = intent.getLongExtra(Base64Decoder.decodeString(byteArrayOf(), 73), 0)
        // Both extras default to 0 when absent, so missing or zero values show the empty message;
        // for example, count 3 and bytes 2048 fill the summary with the formatted size followed by
        // its unit.
        if (count > 0 && bytes > 0) {
            // fromHtml renders any markup in the formatted summary resource.
            binding.StyleConstants.text = Html.fromHtml(getString(R.string.result_summary, count, FileUtils.formatByteCount(bytes) + FileUtils.unitFor(bytes)))
        } else {
            binding.StyleConstants.text = getString(R.string.result_empty)
        }
    }

    override fun createViewModel(): BaseExtension {
        // The provider is scoped to this activity, so the same view model is returned across
        // configuration changes.
        return ViewModelProvider(this)[BaseExtension::class.java]
    }

    override fun clearViewCache() {}
}
