/*
 * Reads the whole scanned file into memory and encodes it as base64 without line breaks. It stores
 * the text under "scan_" plus the current milliseconds, then posts that key and scanTypeFlag to
 * the page on the UI thread. A null path or a missing file ends the run with no call to the page.
 */
package app.web.delegate

import android.app.Activity
import android.util.Base64
import app.net.download.ToolStorage
import com.garrilix.tool2.base.module.web.ToolScanJsInterface
import java.io.File

/**
 * Runs off the UI thread: the scanned image at path becomes base64, stored in ToolStorage under a
 * new flag; the page gets the flag (scanResultBase64Flag) and reads the data with getLastBase64.
 */
class ScanResultRunnable(
    private val path: String?,
    private val activity: Activity,
    private val jsInterface: ToolScanJsInterface,
    private val scanTypeFlag: Int
) : Runnable {
    override fun run() {
        val file = File(path ?: return)
        if (!file.exists()) return
        val base64 = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        val flag = "scan_${System.currentTimeMillis()}"
        ToolStorage.store.encode(flag, base64)
        activity.runOnUiThread { jsInterface.scanResultBase64Flag(flag, scanTypeFlag) }
    }
}
