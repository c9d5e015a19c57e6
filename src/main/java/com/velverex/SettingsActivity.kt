/*
 * Hosts fragments inside a data-bound layout whose toolbar sends navigation clicks to back
 * handling and mirrors every title change.
 */
package com.velverex

import android.os.Bundle
import android.toolbox.app.R
import androidx.databinding.DataBindingUtil
import app.ui.common.databinding.AdError2
import app.ui.common.util.SystemBarHelper
import com.app.ui.FragmentHostActivity

/**
 * 设置页容器
 */
class SettingsActivity : FragmentHostActivity() {

    private lateinit var binding: AdError2

    /**
     * binding is assigned only in onRestoreState, so calling this earlier makes lateinit throw.
     */
    override fun getContainerId(): Int = binding.container.id

    override fun onRestoreState(savedInstanceState: Bundle?) {
        // 使用 DataBinding
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.hi6
        )

        // 处理状态栏
        SystemBarHelper.applyStyle(window)

        // 设置 Toolbar
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Both setTitle overloads call super first and then copy the title to the toolbar, so they
     * also need binding to be initialized.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.toolbarLayout.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.toolbarLayout.toolbar.setTitle(titleId)
    }
}
