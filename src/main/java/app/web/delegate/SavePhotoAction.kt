/*
 * An AspectJ around closure. When run, it casts its stored state to the target
 * ToolScanJsInterface, an activity, a bitmap and a join point, in that order, and passes them to
 * handleSavePhoto_aroundBody0. Its args are ignored, and it always returns null.
 */
package app.web.delegate

import android.app.Activity
import android.graphics.Bitmap
import com.garrilix.tool2.base.module.web.ToolScanJsInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class SavePhotoAction(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        ToolScanJsInterface.handleSavePhoto_aroundBody0(
            state[0] as ToolScanJsInterface,
            state[1] as Activity,
            state[2] as Bitmap,
            state[3] as JoinPoint
        )
        return null
    }
}
