package app.config.channel

import app.config.holder.AppConfigHolder

object ConfigConstants {

    @JvmField
    val primaryConfig: String = AppConfigHolder.primaryConfigValue

    @JvmField
    val secondaryConfig: String = AppConfigHolder.secondaryConfigValue

    /**
     * Reading these runs the AppConfigHolder getters; the values are then dropped.
     */
    init {
        // 其余配置值只读取，不保存
        val sdkConfig = AppConfigHolder.sdkConfigValue
        val oppoConfig = AppConfigHolder.oppoConfigValue
        val huaweiConfig = AppConfigHolder.huaweiConfigValue
    }
}
