/*
 * This object is a namespace that holds only the listener interface for string values.
 */
package app.config.event.listener

object ValueDispatcher {
    /**
     * Receives a dispatched value.
     */
    interface OnValueListener {
        fun onValue(value: String)
    }
}
