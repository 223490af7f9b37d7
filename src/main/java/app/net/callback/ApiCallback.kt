package app.net.callback

import com.garrilix.common2.bean.BaseResp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit 异步回调适配器
 *
 * 实现了 Retrofit 的 Callback 接口，将 Retrofit 的回调结果
 * 转换为我们自定义的 ResultListener 回调。
 *
 * **三种回调路径**:
 * 1. `onFailure` - 网络异常（无网络、超时、DNS 解析失败等）
 * 2. `onResponse` + HTTP 错误码 - 服务器返回了错误 HTTP 状态码（404、500 等）
 * 3. `onResponse` + `BaseResp` 业务错误 - HTTP 成功但 body 为空或 `isSuccess()` 为 false
 */
class ApiCallback(
    val listener: ResultListener<Any?>?  // 结果回调接口
) : Callback<Any?> {

    /**
     * 请求失败回调（网络异常）
     *
     * 触发场景：无网络连接、超时、DNS 解析失败、SSL 证书问题等
     * 错误码返回 -1 表示网络层异常
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // A transport failure has no HTTP status, so -1 is reported; the message may be null.
        listener?.onError(-1, t.message)
    }

    /**
     * 请求成功回调（HTTP 2xx）
     *
     * 但仍需检查 body.isSuccess() 判断业务逻辑是否成功
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Only HTTP 2xx passes here. A 2xx with a null body or a failed isSuccess() still goes to
        // onError with -1, the same code as a network failure.
        if (response.isSuccessful) {
            // HTTP 成功，进一步检查业务码
            val bodyResponse = response.body() as BaseResp<*>?
            if (bodyResponse?.isSuccess() == true) {
                // 业务成功，返回 result 数据
                listener?.onSuccess(bodyResponse.getResult())
            } else {
                // body 为空或业务失败
                listener?.onError(-1, "接口返回空")
            }
        } else {
            // HTTP 错误码（404、500 等）
            listener?.onError(response.code(), response.message())
        }
    }
}
