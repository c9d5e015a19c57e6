// The page PageFragment shows when the loaded page names the prompt author: a plain page that keeps its page type and source.
package app.main.feature.page.root.prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.loading.base.LaunchViewModel
import app.ui.loading.base.binding.BaseBindingFragment

class LinkPromptFragment : BaseBindingFragment<ViewDataBinding, LaunchViewModel>() {
    var pageType = 0
        private set
    var sourceId = ""
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun getLayoutId(): Int = 0

    override fun createViewModel(): LaunchViewModel = ViewModelProvider(this)[LaunchViewModel::class.java]

    override fun setupViews() {
        pageType = arguments?.getInt(ARG_PAGE_TYPE, 0) ?: 0
        sourceId = arguments?.getString(ARG_SOURCE, "") ?: ""
    }

    override fun loadData() {}

    override fun bindListeners() {}

    companion object {
        private const val ARG_PAGE_TYPE = "page_type"
        private const val ARG_SOURCE = "source_id"

        fun newInstance(pageType: Int, sourceId: String): LinkPromptFragment =
            LinkPromptFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAGE_TYPE, pageType)
                    putString(ARG_SOURCE, sourceId)
                }
            }
    }
}
