package app.jsinterop

import app.config.event.listener.ValueDispatcher

/**
 * 空操作监听器
 *
 * 实现了 [ValueDispatcher.OnValueListener] 接口，
 * 但不做任何处理。
 */
class NoOpListener : ValueDispatcher.OnValueListener {
    /**
     * Every dispatched value is dropped; registering this has no side effects.
     */
    override fun onValue(value: String) {
        // 空实现，不处理任何回调
    }
}
