/*
 * Success callback that ignores its data and sets the logout state to true.
 */
package app.mine.logout

import com.garrilix.tool2.base.module.mine.destory.LogoutViewModel

class SetLogoutTrueAction(val viewModel: LogoutViewModel) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        viewModel.logoutState.value = true
    }
}
