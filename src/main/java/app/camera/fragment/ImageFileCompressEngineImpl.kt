/*
 * Runs Luban over all the given sources as one batch. Each outcome is reported through the
 * gallery's key-value callback, keyed by the source string.
 */
package app.camera.fragment

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * The gallery's compression of the picked images, through Luban; each source gets its compressed
 * path, or null when compression fails (the gallery then keeps the original).
 */
class ImageFileCompressEngineImpl : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        // ignoreBy is in kilobytes, so files under 100 KB are passed on without being compressed.
        Luban.with(context).load(source).ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                // Nothing needs preparing before the batch starts.
                override fun onStart() {
                }

                override fun onSuccess(source: String, compressFile: File) {
                    // With no listener, the result is dropped.
                    call?.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String, e: Throwable) {
                    call?.onCallback(source, null)
                }
            }).launch()
    }
}
