/*
 * Supplies three fixed AdDimension descriptions and shows a loading, package-list or intro
 * fragment inside a caller-supplied container. Each show method passes the caller's ResultCallback
 * into the new fragment and places it through FragmentNavigator under parentView's id, so
 * parentView needs a valid id within the activity's layout.
 */
package app.core.feature.content.banner

import app.core.common.callback.ResultCallback
import app.core.feature.model.AdDimension
import app.constants.point.ParcelableItem
import app.constants.point.Point2
import app.root.ui.screen.settings.intro.IntroFragment
import app.core.feature.ui.screen.loading.LoadingFragment
import app.download.ui2.PackageListFragment
import app.util.FragmentNavigator
import android.content.Context
import android.device.power.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ixrovex.bridge.LaunchActivity

class AdData : BannerController {
    /**
     * Unlike the other two dimensions, these three points differ: the first two share y 125 and
     * the third sits at y 62.
     */
    override fun primaryDimension(): AdDimension = AdDimension(
        "",
        R.raw.l7_,
        Point2(0, 125),
        Point2(63, 125),
        Point2(0, 62),
    )

    /**
     * The secondary and tertiary dimensions repeat one point three times, at 66 and 51
     * respectively.
     */
    override fun secondaryDimension(): AdDimension = AdDimension(
        "",
        R.raw.bc7,
        Point2(0, 66),
        Point2(0, 66),
        Point2(0, 66),
    )

    override fun tertiaryDimension(): AdDimension = AdDimension(
        "",
        R.raw.wpb,
        Point2(0, 51),
        Point2(0, 51),
        Point2(0, 51),
    )

    /**
     * Same pattern as showPackageList and showInline; only the fragment class differs.
     */
    override fun showLoading(fragmentActivity: FragmentActivity, parentView: ViewGroup, resultCallback: ResultCallback<Boolean>) {
        FragmentNavigator.showFragment(
            fragmentActivity.supportFragmentManager,
            LoadingFragment.newInstance(resultCallback),
            parentView.id,
        )
    }

    /**
     * Starts nothing itself and hands the whole launch to the shared launcher.
     */
    override fun init(context: Context, parcelableItem: ParcelableItem) {
        LaunchActivity.launcher.startActivity(context, parcelableItem)
    }

    override fun showPackageList(fragmentActivity: FragmentActivity, parentView: ViewGroup, resultCallback: ResultCallback<Boolean>) {
        FragmentNavigator.showFragment(
            fragmentActivity.supportFragmentManager,
            PackageListFragment.newInstance(resultCallback),
            parentView.id,
        )
    }

    override fun showInline(fragmentActivity: FragmentActivity, parentView: ViewGroup, resultCallback: ResultCallback<Boolean>) {
        FragmentNavigator.showFragment(
            fragmentActivity.supportFragmentManager,
            IntroFragment.newInstance(resultCallback),
            parentView.id,
        )
    }
}
