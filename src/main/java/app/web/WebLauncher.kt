/*
 * Keeps one process-wide WebConfig and opens pages through ToolWebActivity.start.
 */
package app.web

import android.content.Context
import com.garrilix.toolweblib.ToolWebActivity

object WebLauncher {
    @JvmField
    var config:WebConfig=WebConfig()

    @JvmStatic
    fun open(context: Context,url:String,title:String,canEdit:Boolean){
        ToolWebActivity.start(context, url, title,canEdit)
    }
}
