/*
 * A function object that shuts the app down. Being a () -> Unit, it can be passed wherever a
 * no-argument Kotlin lambda is expected.
 */
package app.core.common.util

import android.os.Process
import android.widget.Toast
import app.config.AppGlobals
import com.garrilix.common.utils.ActivityUtils

/**
 * Ends the app: shows the message (when there is one), finishes every activity and ends the process.
 */
class ExitAction(val message: String) : () -> Unit {
    override fun invoke() {
        if (message.isNotEmpty()) Toast.makeText(AppGlobals.application, message, Toast.LENGTH_LONG).show()
        ActivityUtils.getInstance().finishAllActivity()
        Process.killProcess(Process.myPid())
    }
}
