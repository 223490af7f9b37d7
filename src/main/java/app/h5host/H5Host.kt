package app.h5host

import android.app.Application

/**
 * H5 宿主单例
 *
 * 管理 WebView 中 H5 页面的配置：
 * 1. 持有 [H5Bridge] 控制器，获取 OAID、appId、host 等信息
 * 2. 根据渠道名映射到对应的 H5 页面地址
 * 3. 提供全局 [application] 引用
 */
object H5Host {

    /** 全局 Application 引用 */
    lateinit var application: Application

    /** 全局 Controller，未初始化时读取抛出异常 */
    lateinit var controller: H5Bridge

    /** 渠道 → H5 URL 映射表 */
    val channelHosts: Map<String, String> = mapOf(Pair("", ""))
}
