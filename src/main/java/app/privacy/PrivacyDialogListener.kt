/*
 * Handles the privacy dialog buttons for the splash screen. Agreeing dismisses the dialog, stores
 * the consent flag, notifies the application and starts the progress animation. Disagreeing calls
 * finishAllActivity on the ActivityUtils instance that ActivityTracker fills.
 */
package app.privacy

import androidx.fragment.app.DialogFragment
import app.core.common.util.PreferenceStore
import com.garrilix.app.JlApplication
import com.garrilix.app.splash.SplashActivity
import com.garrilix.common.utils.ActivityUtils

class PrivacyDialogListener(
    val activity: SplashActivity
) : PrivacyDialog.PrivacyDialogCallback {

    override fun onAgree(dialog: DialogFragment) {
        dialog.dismiss()
        PreferenceStore.store.put("KEY_IS_AGREE_PRIVACY", true)
        (activity.application as JlApplication).onPrivacyAgreed()
        activity.startProgressAnimation()
    }

    override fun onDisagree(dialog: DialogFragment) {
        ActivityUtils.getInstance().finishAllActivity()
    }
}
