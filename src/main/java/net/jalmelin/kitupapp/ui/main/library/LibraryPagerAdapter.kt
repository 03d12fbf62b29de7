/*
 * Supplies the library screen's ViewPager2 with its pages. The item count comes from a shared
 * constant. Each position maps to a fragment created through the fragment manager's
 * fragmentFactory, so any custom factory set on that manager builds every page.
 */
package net.jalmelin.kitupapp.ui.main.library

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.jalmelin.kitupapp.base.Constants
import net.jalmelin.kitupapp.ui.main.library.history.HistoryFragment
import net.jalmelin.kitupapp.ui.main.library.mylist.MyListFragment

class LibraryPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = Constants.LIBRARY_PAGE_COUNT
    /**
     * Position 0 gives the list page and 1 gives the history page. Any other index, such as 2 if
     * the page count constant grew, falls back to the list page instead of failing.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        MY_LIST_PAGE_INDEX -> fragmentManager.fragmentFactory.instantiate(
            javaClass.classLoader,
            MyListFragment::class.java.name
        )
        HISTORY_PAGE_INDEX -> fragmentManager.fragmentFactory.instantiate(
            javaClass.classLoader,
            HistoryFragment::class.java.name
        )
        else -> fragmentManager.fragmentFactory.instantiate(
            javaClass.classLoader,
            MyListFragment::class.java.name
        )
    }

    /**
     * These indices are reachable only while they stay below LIBRARY_PAGE_COUNT.
     */
    companion object {
        const val MY_LIST_PAGE_INDEX = 0
        const val HISTORY_PAGE_INDEX = 1
    }
}
