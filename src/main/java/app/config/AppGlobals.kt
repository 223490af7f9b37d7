package app.config

import android.app.Application
import com.garrilix.common.bean.AppConfigBean

/**
 * 全局App配置
 */
object AppGlobals {
    /**
     * App Context
     */
    @JvmField
    var application: Application? = null

    /**
     * App Tag
     */
    @JvmField
    var appTag: String? = null

    /**
     * OAID
     */
    @JvmField
    var oaid: String? = null

    /**
     * AppConfigBean
     */
    @JvmField
    var appConfig: AppConfigBean? = null
}
