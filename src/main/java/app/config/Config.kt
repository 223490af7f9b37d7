/*
 * A mutable builder copies its one flag, off by default, into a fixed settings object.
 */
package app.config

/**
 * Settings of the SDK set-up, built by [ConfigBuilder].
 */
class Config(val enableLog: Boolean)

class ConfigBuilder {
    var enableLog = false

    fun build() = Config(enableLog)
}
