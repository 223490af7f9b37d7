package app.net.download

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 文件下载回调
 *
 * 实现了 OkHttp Callback 接口，用 OkHttp 直接下载文件资源，
 * 并将响应体写入目标文件。
 *
 * @param listener 下载状态回调接口
 * @param downloadFile 下载目标文件
 */
class FileDownloadCallback(
    val listener: DownloadListener?,
    val downloadFile: File
) : Callback {

    /**
     * 请求失败（网络异常等）
     */
    override fun onFailure(call: Call, e: IOException) {
        listener?.downloadFail(-1, e.message ?: "")
    }

    /**
     * 请求成功回调
     *
     * - isSuccessful 为 true（200-299）时，开始读取流并写入文件
     * - 不为 true（其他错误码如 404、500）时，返回错误码
     */
    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            // 读取响应体
            val responseBody = response.body
            // 获取字节流
            val inputStream = responseBody?.byteStream()
            if (inputStream != null) {
                var output: FileOutputStream? = null
                try {
                    // FileOutputStream truncates any existing file, so an earlier download at this
                    // path is replaced.
                    output = FileOutputStream(downloadFile)
                    // Copies in 4 KB chunks; read returns -1 at end of stream, which ends the loop.
                    val buffer = ByteArray(1024 * 4)
                    var len = 0
                    // 遍历处理流
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        // 输入流向输出流写动作
                        output.write(buffer, 0, len)
                    }
                    output.flush()
                } catch (e: IOException) {
                    // A read or write that fails midway is a failed download.
                    listener?.downloadFail(-1, e.message ?: "")
                    return
                } finally {
                    // 一些后续清理动作
                    output?.close()
                    inputStream.close()
                }
                // Called only after the file is flushed and closed, so the listener sees the full
                // content.
                listener?.downloadSuccess(downloadFile)
            } else {
                listener?.downloadFail(-1, "文件是空的")
            }
        } else {
            // Non-2xx responses pass the HTTP status and reason phrase through unchanged.
            response.close()
            listener?.downloadFail(response.code, response.message)
        }
    }
}
