/*
 * Exposes AppConfigHolder's appId and appKey, read once when the object initializes.
 */
package app.config.channel

import app.config.holder.AppConfigHolder

object ConfigConstants {

    @JvmField
    val appId: String = AppConfigHolder.appId

    @JvmField
    val appKey: String = AppConfigHolder.appKey
}
