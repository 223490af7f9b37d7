/*
 * Inflates WebFragmentBinding and puts the status bar into light mode. Once the view exists, it
 * loads the "url" argument into the binding's web view.
 */
package app.web.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.util.StatusBarUtil
import app.web.databinding.WebFragmentBinding

class WebFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDatabinding: WebFragmentBinding

    inner class ClickHandler{

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mDatabinding= WebFragmentBinding.inflate(inflater, container, false)
        mDatabinding.setClick(ClickHandler())
        StatusBarUtil.setLightMode(requireActivity(), true)

        return mDatabinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing url argument still triggers loadUrl, with an empty string.
        mDatabinding.webviewId.loadUrl(arguments?.getString("url") ?:"")
    }
}
