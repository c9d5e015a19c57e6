package app.sdk.player.service

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import app.model2.Descriptor
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The content player module's entry, which a tab's page loader fetches by its ARouter route. The module is not in
 * the tree: no file declares the route or implements these.
 */
object ServiceFactory {
    /** Opens a player for a tab's descriptor. */
    interface AdOpenType : IProvider {
        fun create(activity: FragmentActivity, descriptor: Descriptor): PlayerController
    }

    /** A player whose page is a fragment. */
    interface PlayerController {
        fun getPlayer(): Fragment
    }
}
