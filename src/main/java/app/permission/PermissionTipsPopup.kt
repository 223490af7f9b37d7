/*
 * Shows a tip near the top of an Activity that explains why a permission is about to be requested.
 * showPermissionTips picks one of three texts by PermissionType and inflates the tip layout. It
 * then stores the new PopupWindow in the shared popupWindow field, replacing any earlier
 * reference.
 */
package app.permission

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.garrilix.tool2.R

/**
 *
 * 权限提醒类，显示每次用户使用相关权限时的提示
 * 调用相关方法即可显示
 *
 */
object PermissionTipsPopup {

    /**
     * 设备信息提示框
     */
    val deviceInfoTip : String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        "为了能正常读取设备信息，保证你能正常保存图片、视频和缓存信息到手机上使用，我们会向系统申请“读取手机状态和写入外部存储卡权限”。"
    }else {
        "为了能正常读取设备号码，保证您能正常保存图片、视频或者缓存信息到手机上使用，我们会向系统申请“读取手机状态和写入外部存储卡权限”。"
    }
    /**
     * 摄像头权限提示框
     */
    const val cameraTip : String = "为了实现扫一扫、设置头像、设置个人主贡背景、发送带图或视频的音乐动态和私信功能，需要访问您的拍摄照片和录制权限，您如果拒绝开启，将无法使用上述功能。"

    /**
     * 音频权限提示框
     */
    const val audioTip : String = "为了能识别语音信息，需要申请麦克风权限，您如果拒绝开启，将无法使用上述功能。"

    /** pop声明 */
    @JvmField
    var popupWindow : PopupWindow? = null

    /**
     *
     * 弹出提示框的唯一方法，在用户使用相关权限时调用，会弹出Popup提示框
     *
     * @param activity 上下文
     * @param type 弹出提示框的种类
     *
     */
    fun showPermissionTips(activity: Activity?,type: PermissionType) {
        // A null Activity, or one without a window, shows nothing.
        if (activity?.window == null) return
        val view = LayoutInflater.from(activity).inflate(R.layout.window_permissions_tips, null)
        //设置提示语句
        view.findViewById<TextView>(R.id.textTv).text = when(type){
            PermissionType.CAMERA->cameraTip
            // FILE reuses the device-info text, whose wording depends on whether the OS is Q or
            // newer.
            PermissionType.FILE->deviceInfoTip
            PermissionType.AUDIO->audioTip
        }
        //创建Popup对象
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            //设置可触摸
            isTouchable = true
            //去触摸化
            setTouchInterceptor(TouchBlocker.INSTANCE)
            //透明背景
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        try {
            //设置显示在屏幕顶部居中，y坐标为50dp，换算失败时取50px
            val offsetY = try {
                // Converts 50dp to pixels with rounding; at density 2.0 this gives 100.5, which
                // toInt truncates to 100.
                50f * activity.resources.displayMetrics.density + 0.5f
            } catch (e: Exception) {
                50f
            }
            // Any exception while showing is only logged, and popupWindow still holds the unshown
            // popup.
            popupWindow?.showAtLocation(activity.window.decorView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0,
                offsetY.toInt())
        }catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /** 提示框类型 */
    enum class PermissionType(){
        /**
         * Each value maps to one tip text in showPermissionTips.
         */
        CAMERA,FILE,AUDIO
    }
}
