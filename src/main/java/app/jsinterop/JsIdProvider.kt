package app.jsinterop

import app.config.AppGlobals

import sdk.device.identity.DeviceIdProvider

/**
 * 设备 ID 提供器
 *
 * 实现了 [DeviceIdProvider] 接口，
 * 返回 OAID 和设备 uid。
 *
 * @see DeviceIdProvider
 */
class JsIdProvider : DeviceIdProvider {

    /** OAID（匿名设备标识符） */
    override val oaid: String
        get() = AppGlobals.oaid ?: ""

    /** 设备标识 */
    override val androidUid: String
        get() = AppGlobals.appTag ?: ""
}
