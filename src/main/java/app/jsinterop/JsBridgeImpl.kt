/*
 * Answers each H5Bridge read from global app state: the OAID, application and config come from
 * AppGlobals, appId from ConfigConstants, channel from ChannelReader and uid from UserManager.
 * Every getter recomputes its value on each read, so nothing is cached between calls. appId,
 * channel, uid and simCard also log what they return at verbose level under the JsInteraction tag.
 */
package app.jsinterop

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.garrilix.common.utils.ActivityUtils

import app.config.AppGlobals
import app.config.channel.ChannelReader
import app.config.channel.ConfigConstants
import app.config.user.UserManager
import app.h5host.H5Bridge

/**
 * WebView JS 桥接实现
 *
 * 实现了 [H5Bridge] 接口，负责将设备信息、用户信息、渠道信息等
 * 暴露给 H5 页面的 JavaScript 调用。
 *
 * 功能包括：
 * - 提供 OAID、uid、appId、SIM 卡状态、渠道名、
 *   当前 Host、备案号等信息给 JS
 * - 提供 closeAllActivities 方法让 JS 关闭所有 Activity
 *
 * @see H5Bridge
 */
class JsBridgeImpl : H5Bridge {

    /** OAID（匿名设备标识符），用于设备级别识别 */
    override val oaid: String
        get() = AppGlobals.oaid ?: ""

    /** 应用 ID（标识应用身份） */
    override val appId: String?
        get() {
            val appId = ConfigConstants.appId
            Log.v("JsInteraction", "appId = $appId")
            return appId
        }

    /** 当前渠道名 */
    override val channel: String?
        get() {
            val channel = ChannelReader.getChannel()
            Log.v("JsInteraction", "channel = $channel")
            return channel
        }

    /** 用户 uid */
    override val uid: String?
        get() {
            val userUid = UserManager.getInstance().getUid()
            Log.v("JsInteraction", "uid = $userUid")
            return userUid
        }

    /** 当前 host（固定返回空字符串） */
    override val curHost: String
        get() {
            Log.d("JsInteraction", "getCurHost = ")
            return ""
        }

    /** SIM 卡状态：1=已就绪，0=未就绪，获取异常时为 0 */
    override val simCard: String
        get() {
            // AppGlobals.application must already be set, because a null here throws outside the
            // try block and so never becomes "0".
            val context: Context = AppGlobals.application!!
            var status = 0
            try {
                val tm = context
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Only SIM_STATE_READY gives 1, so an absent, PIN-locked or unknown card yields
                // "0", as does any exception from the lookup.
                if (tm.simState == TelephonyManager.SIM_STATE_READY) {
                    status = 1
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val result = "$status"
            Log.v("JsInteraction", "simCard = $result")
            return if (TextUtils.isEmpty(result)) "0" else result
        }

    /** 关闭所有 Activity */
    override fun closeAllActivities(activity: FragmentActivity, webView: WebView) {
        // Both arguments are ignored, and every activity tracked by ActivityUtils is finished.
        ActivityUtils.getInstance().finishAllActivity()
    }

    /** 备案号（从应用配置中读取） */
    override val beianNumber: String?
        get() {
            // A missing config or missing user data returns "", and so does an empty beian value,
            // so callers get an empty string rather than null.
            if (AppGlobals.appConfig?.getUser_data() == null) {
                return ""
            }
            val beian = AppGlobals.appConfig?.getUser_data()?.getApp_beian()
            return if (TextUtils.isEmpty(beian)) "" else beian
        }
}
