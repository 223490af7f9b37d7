/*
 * Returning true consumes both the down and up events of back. Every other key returns false and
 * is handled as usual.
 */
package app.privacy

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Swallows the back key, so the privacy dialog closes only through its buttons.
 */
object DialogKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
