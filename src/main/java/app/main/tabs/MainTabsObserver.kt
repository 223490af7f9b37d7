/*
 * Rebuilds the main screen's pages and bottom navigation each time a tab list arrives. Known tab
 * ids become ToolTabData entries with a title, an icon and a page fragment. The fragments feed a
 * TabPagerAdapter on the activity's view pager, and the same entries become navigation menu items.
 * The activity's item-selected listener is attached last and drives page changes.
 */
package app.main.tabs

import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.mine.MineFragment
import app.view.noop.NoOpLongClickListener
import app.view.noop.TabPagerAdapter
import com.garrilix.tool2.R
import com.garrilix.tool2.base.bean.ToolTabBean
import com.garrilix.tool2.base.bean.ToolTabData
import com.garrilix.tool2.base.module.main.ToolMainActivity

class MainTabsObserver(private val activity: ToolMainActivity) :
    Observer<List<ToolTabBean>> {
    override fun onChanged(t: List<ToolTabBean>) {
        val tabData = if (t.isEmpty()) {
            emptyList<ToolTabData>()
        } else {
            // Only ids 0, 1 and 2 map to tabs and any other id is dropped, so ids [0, 2, 5] give
            // two entries.
            t.mapNotNull { tab ->
                when (tab.id) {
                    0 -> {
                        ToolTabData(tab.id, tab.id).apply {
                            this.title = tab.name ?: ""
                            this.content = Fragment()
                            this.icon = R.drawable.tool_bottom_navigation_first
                        }
                    }

                    1 -> {
                        ToolTabData(tab.id, tab.id).apply {
                            this.title = tab.name ?: ""
                            this.content = Fragment()
                            this.icon = R.drawable.tool_bottom_navigation_second
                        }
                    }

                    2 -> {
                        ToolTabData(tab.id, tab.id).apply {
                            this.title = tab.name ?: ""
                            this.content = MineFragment()
                            this.icon = R.drawable.tool_bottom_navigation_third
                        }
                    }

                    else -> {
                        null
                    }
                }
            }
        }

        val viewPager = activity.mDatabind.viewPager
        val listFragment: MutableList<Fragment> = mutableListOf()
        tabData.forEach {
            it.content?.let { it1 ->
                listFragment.add(it1)
            }
        }
        // Swiping is turned off, so pages change only through the navigation view.
        viewPager.isUserInputEnabled = false
        // ViewPager2 rejects a limit below 1, so an empty list falls back to 1; with two fragments
        // the limit is 2 and both pages stay alive.
        viewPager.offscreenPageLimit =
            if (listFragment.size > 0) listFragment.size else 1
        viewPager.adapter = TabPagerAdapter(activity, listFragment)
        val navigationView = activity.mDatabind.navigationView
        //图标显示原本的颜色，不做着色
        navigationView.itemIconTintList = null
        // Clearing first keeps a repeated onChanged from stacking duplicate items.
        navigationView.menu.clear()
        // Each item uses the tab id as its item id and the list index as its order, so ids 0 and 2
        // get orders 0 and 1.
        tabData.forEachIndexed { index, it ->
            val menuItem = navigationView.menu.add(Menu.NONE, it.id, index, it.title)
            if (it.icon > 0) {
                menuItem.icon = activity.getDrawable(it.icon)
            }
        }

        //去除长按布局弹出泡泡，我们自己覆盖长按事件
        val navigationBarView = navigationView.getChildAt(0) as ViewGroup
        for (i in 0 until navigationView.menu.size()) {
            // The i-th child of the menu view is paired with the i-th menu item, which relies on
            // both following menu order; an item view that is not found is skipped.
            val iconView = navigationBarView.getChildAt(i)
            val itemView = iconView.findViewById<View>(
                navigationView.menu.getItem(i).itemId
            )
            itemView?.setOnLongClickListener(NoOpLongClickListener.INSTANCE)
        }
        navigationView.setOnItemSelectedListener(activity.onItemSelectedListener)
    }
}
