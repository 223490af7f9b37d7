/*
 * Shows the tab screen: onCreate observes the view model's tabList with MainTabsObserver, then
 * asks for the list. Selecting a bottom item jumps the view pager, without animation, to the page
 * at that item's order.
 */
package com.garrilix.tool2.base.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.main.tabs.MainTabsObserver
import app.tool.binding.ActivityMainBinding
import com.garrilix.tool2.R
import com.google.android.material.navigation.NavigationBarView

/**
 * The tab screen: the backend's tab list becomes pages and bottom-navigation items.
 */
class ToolMainActivity : AppCompatActivity() {

    lateinit var mDatabind: ActivityMainBinding
    /**
     * Created on first use, which is in onCreate after the content view is set.
     */
    val mViewModel by lazy { ViewModelProvider(this).get(ToolMainViewModel::class.java) }

    /**
     * Shows the page of the selected item; MainTabsObserver adds the items in page order.
     */
    val onItemSelectedListener = NavigationBarView.OnItemSelectedListener { item ->
        mDatabind.viewPager.setCurrentItem(item.order, false)
        // Returning true keeps the tapped item shown as selected.
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, R.layout.tool2_activity_main)
        mViewModel.tabList.observe(this, MainTabsObserver(this))
        mViewModel.requestTabList()
    }
}
