/*
 * Hosts a uCrop view for the file path that the activity intent passes as "image_path". initView
 * enables free scaling and rotation, turns on freestyle overlay mode, and posts
 * MaxBitmapSizeUpdater and CropFrameStyler to run later. It then loads the image with a
 * destination file in the external cache. BitmapCropListener and CropImageListener take this
 * fragment and use its logTag, view model, context and lifecycle scope, while OwnerObserver
 * receives the view model's pathLiveData.
 */
package app.camera.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import app.camera.oss.DisplayUtils
import app.util.StatusBarUtil
import app.tool.binding.AbstractImageCropBinding
import com.garrilix.custom.camera.viewmodel.ToolImageCropViewModel
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.UCropView
import java.io.File
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment

class ImageCropFragment : BaseVmDbFragment<ToolImageCropViewModel, AbstractImageCropBinding>() {

    /**
     * Handler() with no arguments binds to the looper of the thread that constructs the fragment.
     */
    @JvmField
    val handler= Handler()

    var logTag="ToolImageCropFragment"
    var imagePath:String?=null

    fun getCropView():UCropView=mDatabind.uCropView

    fun getCropImageView(): GestureCropImageView=getCropView().cropImageView

    fun getOverlayView(): OverlayView=getCropView().overlayView

    override fun createObserver() {
        mViewModel.run {
            pathLiveData.observe(this@ImageCropFragment, OwnerObserver(this@ImageCropFragment))
        }
    }

    inner class CropClickHandler{
        fun getThis() = this@ImageCropFragment

    }

    override fun lazyLoadData() {

    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(CropClickHandler())

        imagePath = activity?.intent?.getStringExtra("image_path")

        StatusBarUtil.setLightMode(activity, true)
        getCropImageView().isScaleEnabled=true
        getCropImageView().isRotateEnabled=true
        getCropImageView().setTargetAspectRatio(0.00f)
        getCropImageView().setPadding(0,0,0,0)
        // post queues MaxBitmapSizeUpdater on the view's message queue, so it runs after initView
        // has returned rather than inside it.
        getCropView().post(MaxBitmapSizeUpdater(this@ImageCropFragment))

        getOverlayView().setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
        getOverlayView().setShowCropGrid(false)
        getOverlayView().setPadding(
            DisplayUtils.dpToPx(context, 5f),
            DisplayUtils.dpToPx(context, 5f),
            DisplayUtils.dpToPx(context, 5f),
            DisplayUtils.dpToPx(context, 5f))
        getOverlayView().post(CropFrameStyler(this@ImageCropFragment))

        Log.e(logTag,"image_path:${imagePath}")

        runCatching {
            // The millisecond timestamp gives each crop session its own destination file name.
            val destinationFile = File(requireActivity().externalCacheDir,"destination_${System.currentTimeMillis()}.jpg")
            val destinationUri = Uri.fromFile(destinationFile)
            getCropImageView().targetAspectRatio=0.00f
            getCropImageView().setImageToWrapCropBounds(false)
            getCropImageView().setTransformImageListener(CropImageListener(this@ImageCropFragment))
            // imagePath!! throws when the intent carried no image_path extra. That error, like any
            // other failure in this block, shows a toast unless the activity is finishing or
            // destroyed.
            getCropImageView().setImageUri(Uri.fromFile(File(imagePath!!)), destinationUri)
        }.onFailure {
            if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                Toast.makeText(requireActivity(), "图片加载失败", Toast.LENGTH_LONG).show()
            }
        }

    }
}
