/*
 * Inflates the mine page binding, fills its list with two fixed entries and routes taps by
 * position. It then shows the record number from the app config cached in AppGlobals. Each entry
 * opens its page inside BaseReplaceFragmentActivity.
 */
package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.config.AppGlobals
import app.http.RetrofitHolder
import app.mine.item.UserInfoItemProvider
import app.mine.logout.LogoutWebFragment
import app.tool.binding.FragmentMineBinding
import app.tool.main.ui.page.mine.AboutUsFragment
import com.garrilix.tool2.R
import com.garrilix.tool2.base.bean.MineItem
import com.garrilix.tool2.base.module.BaseReplaceFragmentActivity

/**
 * The mine tab: the user card, a list that opens the about and logout pages, and the record number.
 */
class MineFragment : Fragment() {

    lateinit var mDatabind: FragmentMineBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDatabind = FragmentMineBinding.inflate(inflater, container, false)
        val adapter = UserInfoItemProvider()
        mDatabind.rclData.adapter = adapter
        // The first entry's icon is an android.resource URI built from the package name and the
        // drawable id. The logout entry has no icon.
        adapter.setList(
            listOf(
                MineItem(
                    getString(R.string.tool2_mine_about),
                    "android.resource://${requireContext().packageName}/${R.drawable.tool2_mine_icon_item}"
                ),
                MineItem(getString(R.string.tool2_mine_logout), null)
            )
        )
        // Position 0 is the about entry and every other position opens logout, so adding an entry
        // means revising this check.
        adapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                BaseReplaceFragmentActivity.startFragment(AboutUsFragment(), activity, Bundle())
            } else {
                // The logout notice page is served by the backend.
                val args = Bundle()
                // RetrofitHolder.retrofit must already be set. resolve follows URL rules: a base
                // ending in /app/ gives /app/tabs/h5/logout.html, while a base without the
                // trailing slash loses its last segment.
                args.putString("url", RetrofitHolder.retrofit!!.baseUrl().resolve("tabs/h5/logout.html").toString())
                BaseReplaceFragmentActivity.startFragment(LogoutWebFragment(), activity, args)
            }
        }
        // This stays empty until a config carrying the record number has been stored in
        // AppGlobals.
        mDatabind.tvRecordNumber.text = AppGlobals.appConfig?.getUser_data()?.getApp_beian().orEmpty()
        return mDatabind.root
    }
}
