package app.h5host

import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

/**
 * H5 桥接接口
 *
 * 定义 WebView 与原生组件的交互能力：
 * - 获取设备信息：OAID、SIM 卡状态
 * - 获取渠道信息：渠道名
 * - 获取应用信息：uid、appId、备案号
 * - 获取网络信息：当前 H5 host
 * - 页面管理：关闭所有 Activity
 *
 * 各项属性和方法的实现由底层调用方提供。
 */
interface H5Bridge {

    /** 当前渠道名 */
    val channel: String?

    /** SIM 卡状态（是否插入） */
    val simCard: String

    /** OAID 设备标识 */
    val oaid: String

    /** 用户 UID */
    val uid: String?

    /** 当前 H5 页面的 host 地址 */
    val curHost: String

    /** 应用 ID */
    val appId: String?

    /** 备案号 */
    val beianNumber: String?

    /**
     * 关闭所有 Activity
     *
     * @param activity 调用关闭的 FragmentActivity
     * @param webView H5 页面所在的 WebView
     */
    fun closeAllActivities(activity: FragmentActivity, webView: WebView)
}
