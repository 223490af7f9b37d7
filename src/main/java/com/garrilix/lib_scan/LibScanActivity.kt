/*
 * Opens the camera preview with the default scan overlay. On take-photo it writes the picture to a
 * new cache file and finishes with the file's path and the requested scanType. Any other overlay
 * click finishes with no result, so the caller gets RESULT_CANCELED.
 */
package com.garrilix.lib_scan

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.garrilix.lib_scan.databinding.ActivityScanBinding
import com.garrilix.lib_scan.databinding.ViewDefaultScanViewBinding
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import java.io.File

/**
 * 扫一扫页面：拍照后写入文件，把路径（scanPath）和扫描类型（scanType）返回给调用方；返回键不返回结果。
 */
class LibScanActivity : AppCompatActivity() {

    lateinit var binding: ActivityScanBinding
    private var scanType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, which comes back unchanged in the result.
        scanType = intent.getIntExtra("scanType", 0)
        binding = DataBindingUtil.setContentView(this, R.layout.libscan_activity_scan)
        val scanView: ViewDefaultScanViewBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.libscan_view_default_scan_view, binding.scanContainer, true
        )
        scanView.setCtrl { view ->
            if (view.id == R.id.take_photo_tv) binding.cameraView.takePicture() else finish()
        }
        // Ties opening and closing the camera to this activity's lifecycle.
        binding.cameraView.setLifecycleOwner(this)
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // A failed write gives null and the page stays open.
                result.toFile(File(cacheDir, "scan_${System.currentTimeMillis()}.jpg")) { file ->
                    if (file != null) {
                        setResult(RESULT_OK, Intent().putExtra("scanPath", file.absolutePath).putExtra("scanType", scanType))
                        finish()
                    }
                }
            }
        })
    }
}
