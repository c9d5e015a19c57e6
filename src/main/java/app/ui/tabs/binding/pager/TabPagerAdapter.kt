/*
 * Pager adapter over a mutable list of component entries, each of which must already hold its
 * fragment.
 */
package app.ui.tabs.binding.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.ui.component.ComponentAdapter

class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    val tabs = mutableListOf<ComponentAdapter>()

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = tabs[position].fragment!!

    override fun getItemPosition(obj: Any): Int =
        PagerAdapter.POSITION_NONE

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }

    /**
     * Together with the empty restoreState, this means no pager state is saved or restored.
     */
    override fun saveState(): Parcelable? = null

    fun update(tabList: List<ComponentAdapter>?) {
        // Replaces the list wholesale; null or empty input leaves no tabs.
        tabs.clear()
        if (!tabList.isNullOrEmpty()) {
            tabs.addAll(tabList)
        }
        notifyDataSetChanged()
    }
}
