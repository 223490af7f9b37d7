/*
 * One observer instance is shared by every page that registers it. Its toast uses the application
 * context, so it holds no activity.
 */
package app.mine.logout

import android.widget.Toast
import androidx.lifecycle.Observer
import app.config.AppGlobals
import com.garrilix.common.utils.ActivityUtils
import com.garrilix.tool2.R

/**
 * Acts on LogoutViewModel.logoutState: once the account is logged out every activity closes; a
 * failure is told in a toast and the page stays.
 */
object LogoutObserver {
    val observer = Observer<Boolean> { loggedOut ->
        if (loggedOut) {
            ActivityUtils.getInstance().finishAllActivity()
        } else {
            Toast.makeText(AppGlobals.application, R.string.tool2_logout_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
