/*
 * If the dialog has no listener set, the click does nothing.
 */
package app.privacy

import android.view.View

/**
 * The dialog's "agree" button: hands the choice to the dialog's listener.
 */
class AgreeClickListener(val dialog: PrivacyDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.listener?.onAgree(dialog)
    }
}
