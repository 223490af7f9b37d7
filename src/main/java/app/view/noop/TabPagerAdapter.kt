/*
 * Serves ViewPager2 the fragments from a list given at construction. The page count is the list
 * size, and createFragment returns the stored instance for each position.
 */
package app.view.noop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The tab screen's pages, one fragment each, in tab order.
 */
class TabPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
