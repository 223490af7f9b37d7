package app.jsinterop

import android.util.Log

import com.garrilix.app.JlApplication

import app.config.AppGlobals

/**
 * OAID 获取结果回调
 *
 * 获取成功时保存到 AppGlobals，并输出结果日志。
 */
class OaidCallback(val application: JlApplication) : (String?) -> Unit {
    override fun invoke(oaid: String?) {

        // On null only a failure is logged; any OAID already in AppGlobals stays unchanged.
        oaid?.let {
            Log.d("AppInit", "setOaId() called with: oaid2 = $it")
            AppGlobals.oaid = it
            Log.e(application.TAG, "获取oaid成功-$it")
        } ?: run {
            Log.e(application.TAG, "获取oaid失败")
        }
    }
}
