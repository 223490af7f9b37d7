/*
 * Zero-argument function that sends the splash activity on to the main screen by calling goToMain.
 */
package app.privacy

import com.garrilix.app.splash.SplashActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ShowPrivacyAction(
    val activity: SplashActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.goToMain()
    }
}
