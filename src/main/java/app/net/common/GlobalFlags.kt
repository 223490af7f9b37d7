package app.net.common

/**
 * flag
 */
object GlobalFlags {
    /**
     * Starts false and stays false until set at runtime.
     */
    var enableCheckBatteryLevel : Boolean = false

    /** The same flag under the names the camera and upload code read it by. */
    val enabled get() = enableCheckBatteryLevel
    val isDebug get() = enableCheckBatteryLevel
}
