/*
 * Saves one bitmap through the interface's handleSavePhoto, passing that interface's own activity,
 * on whatever thread runs it.
 */
package app.web.delegate

import android.graphics.Bitmap
import com.garrilix.tool2.base.module.web.ToolScanJsInterface

/**
 * Hands a downloaded bitmap to the interface's gallery save; posted to the UI thread.
 */
class SaveBitmapRunnable(private val jsInterface: ToolScanJsInterface, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        jsInterface.handleSavePhoto(jsInterface.activity, bitmap)
    }
}
