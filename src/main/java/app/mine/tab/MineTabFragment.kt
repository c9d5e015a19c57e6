/*
 * Shows a four-row list in a RecyclerView. The first three rows ask the service from
 * ServiceLocator to open a screen. When that call returns -1, or there is no service, the row logs
 * the URL if debugging is on and opens it as a web page instead. The last row shows the version
 * and starts an update check. The list and its adapter are built in initView.
 */
package app.mine.tab

import android.tkhctsio.lrctspower.R
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.x.t.NativeStrings
import app.ui.base6.BaseBindingFragment
import app.torch.viewmodel2.BaseViewModel
import app.common.component.env.AppGlobals
import app.fragment.AppHolder
import app.service.ServiceLocator
import app.feature.mine.MineTabBridge
import app.common.mine.adapter.MineAdapter
import app.eg1.mine.model.MineEntity
import app.logging.core.api.impl.util.Logger
import app.mine.tab.binding.MineTabBinding

/**
 * Registers this fragment with DRouter under the "/mine/tab" path, so it can be opened by that
 * path.
 */
@Router(path = "/mine/tab")
class MineTabFragment : BaseBindingFragment<MineTabBinding, BaseViewModel>(R.layout.fragment_mine_tab) {

    /**
     * Built on first access and kept for the fragment's life; every row uses the item_mine layout.
     */
    val adapter: MineAdapter by lazy {
        MineAdapter(R.layout.item_mine)
    }

    /**
     * The provider is scoped to this fragment, so the same MineTabBridge instance survives
     * configuration changes; it is returned as BaseViewModel.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(MineTabBridge::class.java)
    }

    /**
     * Each click lambda looks up the service again when tapped rather than keeping the instance
     * found while the list is built.
     */
    override fun initView() {
        val viewBinding = mBinding
        val items =
            arrayListOf(MineEntity(title = NativeStrings.decodeString(byteArrayOf(), 60), hasRightIcon = true) {
                // Falls back to the web page when the service returns -1
                if ((ServiceLocator.getService()?.openUserAgreement() ?: -1) == -1) {
                    // A missing service or URL gives an empty string instead of null.
                    val url = ServiceLocator.getService()?.getUserAgreementUrl().orEmpty()
                    val logMessage = "openUserAgreementByWeb $url"
                    if (AppHolder.debugEnabled) {
                        Logger.notice("component", logMessage)
                    }
                    ServiceLocator.getService()?.openWeb(AppGlobals.getApp(), url)
                }
            },
                MineEntity(title = NativeStrings.decodeString(byteArrayOf(), 41), hasRightIcon = true) {
                    // A null service makes the elvis yield -1, so the web fallback still runs.
                    if ((ServiceLocator.getService()?.openPrivacy() ?: -1) == -1) {
                        val url = ServiceLocator.getService()?.privacyUrl.orEmpty()
                        val logMessage = "openPrivacyByWeb $url"
                        if (AppHolder.debugEnabled) {
                            Logger.notice("component", logMessage)
                        }
                        ServiceLocator.getService()?.openWeb(AppGlobals.getApp(), url)
                    }
                },
                MineEntity(
                    title = NativeStrings.decodeString(byteArrayOf(), 117),
                    des = ServiceLocator.getService()?.getAppInfo(AppGlobals.getApp())?.feedbackText.orEmpty(),
                    hasRightIcon = true
                ) {
                    // The row text above is read once, when the list is built, not on each tap.
                    if ((ServiceLocator.getService()?.openFeed() ?: -1) == -1) {
                        val url = ServiceLocator.getService()?.getFeedUrl().orEmpty()
                        val logMessage = "openFeed $url"
                        if (AppHolder.debugEnabled) {
                            Logger.notice("component", logMessage)
                        }
                        ServiceLocator.getService()?.openWeb(AppGlobals.getApp(), url)
                    }
                },
                MineEntity(
                    title = NativeStrings.decodeString(byteArrayOf(), 46),
                    rightDes = "v" + ServiceLocator.getService()?.getAppInfo(AppGlobals.getApp())?.versionName.orEmpty()
                ) {
                    // requireActivity throws if the fragment is detached, and the cast throws if
                    // the host is not an AppCompatActivity.
                    ServiceLocator.getService()?.checkUpdate(requireActivity() as AppCompatActivity)
                },
            )
        // The layout manager and adapter are attached before the data is set.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        adapter.setList(items)
        adapter.setOnItemClickListener(MineItemClickListener)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
