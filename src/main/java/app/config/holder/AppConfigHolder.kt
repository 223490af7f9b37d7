/*
 * Each property re-reads its string resource on every access, through the application held by
 * AppGlobals, so nothing is cached.
 */
package app.config.holder

import app.config.AppGlobals
import com.zhaoxin.ydxj.R

/**
 * The app's settings for its SDKs and backend, read from the string resources (values/config_start.xml).
 */
object AppConfigHolder {
    /**
     * Throws NullPointerException if it is read before AppGlobals.application is set.
     */
    private fun setting(id: Int): String = AppGlobals.application!!.getString(id)

    val appId: String get() = setting(R.string.config_app_id)
    val appKey: String get() = setting(R.string.config_app_key)
    val sdkId: String get() = setting(R.string.config_sdk_id)
    val oppoId: String get() = setting(R.string.config_oppo_id)
    val huaweiId: String get() = setting(R.string.config_huawei_id)
}
