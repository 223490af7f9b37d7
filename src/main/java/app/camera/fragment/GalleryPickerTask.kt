/*
 * An AspectJ around-closure. Its run method opens the system image gallery in single-selection
 * mode for the ToolCameraFragment stored first in its state, and the pick is delivered to
 * PhotoPickResultCallback.
 */
package app.camera.fragment

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import org.aspectj.runtime.internal.AroundClosure

/**
 * 打开系统相册任务
 */
open class GalleryPickerTask(params: Array<Any?>) : AroundClosure(params) {
    override fun run(params: Array<Any?>): Any? {
        // 参数取自构造时保存的状态: (caller fragment, context, join point)
        val caller = state[0] as ToolCameraFragment

        PictureSelector.create(caller)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forSystemResult(PhotoPickResultCallback(caller))
        
        // The closure result is always null, so the selection reaches the caller only through the
        // callback.
        return null
    }
}
