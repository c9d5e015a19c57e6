package app.sdk.player.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Observable

/**
 * The content player module's page provider, which a tab's page loader fetches by its ARouter route. The module
 * is not in the tree: no file declares the route or implements this.
 */
interface FragmentProvider : IProvider {
    fun openPage(context: Context, url: String, msgType: String, msgId: String, enabled: Boolean)

    fun createService(per: String, btnText: String, finishMsg: String, icon1: String, text1: String, icon2: String): PageService

    fun wrapFragment(fragment: Fragment): Fragment

    interface PageService {
        fun bindLifecycle(owner: LifecycleOwner)
        fun observeFragments(): Observable<Fragment>
    }
}
