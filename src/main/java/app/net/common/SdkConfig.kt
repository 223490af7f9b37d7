/*
 * Builds one Config on first access, with logging turned off.
 */
package app.net.common

import app.config.Config
import app.config.ConfigBuilder

object SdkConfig {
    val config: Config = ConfigBuilder().run {
        enableLog = false
        build()
    }
}
