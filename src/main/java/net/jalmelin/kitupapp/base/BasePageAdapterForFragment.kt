/*
 * Feeds a ViewPager2 a fixed array of fragment instances, one page per array element.
 */
package net.jalmelin.kitupapp.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BasePageAdapterForFragment(fragment: Fragment, private val fragments: Array<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the instance already in the array and does not create a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
