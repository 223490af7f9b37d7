/*
 * Holds a single process-wide debug switch, off by default.
 */
package app.net.common

/**
 * flag
 */
object GlobalFlags {
    var isDebug : Boolean = false
}
