/*
 * Receives the captured picture once it has been written, and passes the file to the fragment's
 * shared compression step.
 */
package app.camera.fragment

import com.otaliastudios.cameraview.FileCallback
import java.io.File

/**
 * Hands the picture written to a file on to compression; a failed write (null file) ends here.
 */
class PictureSavedCallback(private val owner: ToolCameraFragment) : FileCallback {
    override fun onFileReady(file: File?) {
        if (file != null) ToolCameraFragment.compressPhoto(owner, file)
    }
}
