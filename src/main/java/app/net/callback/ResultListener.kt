package app.net.callback

/**
 * 网络请求结果回调接口
 *
 * 用于接收 Retrofit 网络请求结果，支持泛型返回值。
 * 实现类需根据成功/失败回调更新 UI 或处理业务逻辑。
 *
 * **使用示例**:
 * ```
 * class MyCallback : ResultListener<String?> {
 *     override fun onSuccess(result: String?) {
 *         // 处理成功响应
 *     }
 *     override fun onError(code: Int, errorMsg: String?) {
 *         // 处理错误（网络异常、业务异常等）
 *     }
 * }
 * ```
 *
 * @param T 请求成功时返回的数据类型，可为 null
 */
interface ResultListener<T> {

    /**
     * 请求成功回调
     *
     * @param result 解析后的响应数据，类型由泛型指定
     */
    fun onSuccess(result: T?)

    /**
     * 请求失败回调
     *
     * @param errorCode 错误码（-1 表示网络异常或业务失败，其他为 HTTP 状态码）
     * @param errorMsg 错误描述信息
     */
    fun onError(errorCode: Int, errorMsg: String?)
}
