/*
 * The listener receives the dialog and can close it; if there is none, the click does nothing.
 */
package app.privacy

import android.view.View

/**
 * The dialog's "disagree" button: hands the choice to the dialog's listener.
 */
class CancelClickListener(val dialog: PrivacyDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.listener?.onDisagree(dialog)
    }
}
