package app.net.download

import java.io.File

/**
 * 下载状态回调接口
 */
interface DownloadListener {

    /**
     * 下载成功回调
     *
     * @param file 下载完成的文件
     */
    fun downloadSuccess(file: File)

    /**
     * 下载失败回调
     *
     * @param errorCode 错误码（-1 表示网络异常或文件为空，其他为 HTTP 状态码）
     * @param errorMsg 错误描述
     */
    fun downloadFail(errorCode: Int, errorMsg: String?)
}
