/*
 * Error callback that ignores its code and message and sets the logout state to false.
 */
package app.mine.logout

import com.garrilix.tool2.base.module.mine.destory.LogoutViewModel

class SetLogoutFalseAction(val viewModel: LogoutViewModel) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        viewModel.logoutState.value = false
    }
}
