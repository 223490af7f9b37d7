/*
 * Holds a main-thread Handler and the construction time in milliseconds.
 */
package app.privacy

import android.os.Handler
import android.os.Looper

class StartupState {
    var handler: Handler = Handler(Looper.getMainLooper())
    var startTime: Long = System.currentTimeMillis()
}
