/*
 * Hosts a logout web page. The view is inflated through its binding with a click holder attached.
 * The web view then loads the url passed in the arguments, and the logout state of a lazily
 * created LogoutViewModel is observed while the view exists.
 */
package app.mine.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.util.StatusBarUtil
import app.tool.binding.FragmentLogoutBinding
import com.garrilix.tool2.base.module.mine.destory.LogoutViewModel

class LogoutWebFragment : Fragment() {
    val viewModel by lazy { LogoutViewModel() }
    lateinit var mDatabinding: FragmentLogoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDatabinding = FragmentLogoutBinding.inflate(inflater, container, false)
        mDatabinding.click = ClickListener()
        StatusBarUtil.setLightMode(requireActivity(), true)
        return mDatabinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no "url" argument, an empty string is passed to loadUrl.
        mDatabinding.webviewId.loadUrl(arguments?.getString("url")?:"")
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.logoutState.observe(viewLifecycleOwner, LogoutObserver.observer)
    }

    inner class ClickListener{
        //添加点击事件
        fun getThis() = this@LogoutWebFragment

    }
}
