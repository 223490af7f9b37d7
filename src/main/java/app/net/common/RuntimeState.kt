/*
 * Keeps a readiness flag and a timestamp, starting at false and zero.
 */
package app.net.common

object RuntimeState {
    var ready = false
    var timestamp = 0L
}
