/*
 * Receives the tab-list result and stores its list in the view model's tabList LiveData, so
 * anything observing tabList gets the new tabs.
 */
package app.main.tabs

import app.net.callback.ResultListener
import com.garrilix.tool2.base.bean.ToolTabListResult
import com.garrilix.tool2.base.module.main.ToolMainViewModel

class MainTabListObserver(private val viewModel: ToolMainViewModel) :
   ResultListener<ToolTabListResult> {
    override fun onSuccess(result: ToolTabListResult?) {
        // A null result leaves tabList untouched.
        result?.apply {
            viewModel.tabList.value = list
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {

    }
}
