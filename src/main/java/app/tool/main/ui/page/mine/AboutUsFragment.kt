/*
 * Inflates the about binding, hands it a click handler, fills the version and record texts and
 * lists two agreement entries that have no icons.
 */
package app.tool.main.ui.page.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.config.AppGlobals
import app.mine.item.AboutItemProvider
import app.tool.binding.FragmentAboutUsBinding
import com.garrilix.tool2.R
import com.garrilix.tool2.base.bean.MineItem

/**
 * The about page: app name and version, the agreements and the record number; back finishes.
 */
class AboutUsFragment : Fragment() {

    lateinit var mDatabind: FragmentAboutUsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDatabind = FragmentAboutUsBinding.inflate(inflater, container, false)
        // AboutClickHandler is an inner class, so it holds this fragment, and getThis returns it.
        mDatabind.setClick(AboutClickHandler())
        val context = requireContext()
        // versionName can be null, and the formatted text then shows "null".
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        mDatabind.tvAppVersion.text = getString(R.string.tool2_about_version, version)
        // Empty when no config has been cached yet or the config lacks the record number.
        mDatabind.tvRecordNumber.text = AppGlobals.appConfig?.getUser_data()?.getApp_beian().orEmpty()
        val adapter = AboutItemProvider()
        mDatabind.rlvList.adapter = adapter
        adapter.setList(
            listOf(
                MineItem(getString(R.string.tool2_about_user_agreement), null),
                MineItem(getString(R.string.tool2_about_privacy), null)
            )
        )
        return mDatabind.root
    }

    inner class AboutClickHandler {
        fun getThis() = this@AboutUsFragment
    }
}
