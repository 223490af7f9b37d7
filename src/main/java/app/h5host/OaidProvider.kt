package app.h5host

import app.camera.api.ServerConfig

/**
 * OAID 提供者
 *
 * 实现了 [ServerConfig] 接口，
 * 从 [H5Host.controller] 获取 OAID（设备标识）。
 *
 * @see ServerConfig
 * @see H5Host
 */
class OaidProvider : ServerConfig {

    /** 返回控制器提供的 OAID */
    override val baseUrl: String
        get() = H5Host.controller.oaid

    /** 固定返回空字符串 */
    override val appKey: String
        get() = ""
}
