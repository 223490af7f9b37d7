/*
 * Keeps the ActivityUtils stack in step with the activity lifecycle: each created activity is
 * pushed and each destroyed one is popped, while the other callbacks do nothing.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.garrilix.common.utils.ActivityUtils

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        ActivityUtils.getInstance().pushActivity(activity)
    }

    /**
     * Popping only on destroy, not on stop, keeps stopped activities in the stack.
     */
    override fun onActivityDestroyed(activity: Activity) {
        ActivityUtils.getInstance().popActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
}
