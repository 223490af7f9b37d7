package app.h5host

import android.content.Context

import app.camera.oss.OssConstants
import app.web.WebLauncher

/**
 * H5 页面启动器
 *
 * 对外暴露的统一入口，负责：
 * 1. 接收传入的配置参数（工具地址、渠道名、OSS 配置等）
 * 2. 配置 OSS 存储服务的区域和认证地址
 * 3. 根据渠道名或传入的 URL 确定最终加载的 H5 地址
 * 4. 通过 WebLauncher 打开页面
 *
 * 支持以下加载方式（优先级从高到低）：
 * - channelHosts 渠道映射地址
 * - toolH5Url 传入的工具页地址
 * - 内置默认地址
 */
object H5Launcher {

    /**
     * 打开 H5 页面
     *
     * @param context 上下文
     * @param map 配置参数：
     *   - toolH5Url: 工具地址
     *   - channelName: 渠道名
     *   - oss_region: OSS 存储区域
     *   - oss_auth_url: OSS 鉴权接口地址
     */
    fun open(context: Context, map: HashMap<String, Any>?) {
        // 获取工具 H5 地址
        val url = map?.get("toolH5Url") as? String
        // 获取渠道名
        val channelName = map?.get("channelName") as? String
        // 配置 OSS 区域
        OssConstants.region = (map?.get("oss_region") as? String).orEmpty()
        // 配置 OSS 鉴权地址
        OssConstants.authUrl = (map?.get("oss_auth_url") as? String).orEmpty()
        // 尝试从渠道映射表获取渠道对应的 URL
        val channelUrl = H5Host.channelHosts[channelName].orEmpty()

        // 确定最终加载的 URL：优先渠道 URL > 传入的 URL > 默认 URL
        var finalUrl: String = channelUrl
        // An unknown or null channel name yields an empty string from orEmpty(). A channel mapped
        // to an empty string counts as unmapped too.
        if (finalUrl.isEmpty()) {
            // A null toolH5Url and an empty one both fall through to the built-in address.
            finalUrl = if (url.isNullOrEmpty()) "http://10.1.20.111:8081/#/" else url
        }
        // 启动 WebLauncher 打开 Web 页面
        WebLauncher.open(context, finalUrl, "", false)
    }
}
