/*
 * Adapts two optional lambdas to ResultListener, and a null lambda turns that outcome into a
 * silent no-op.
 */
package app.net.callback

/**
 * Lambda 形式的[ResultListener]，方便 Kotlin 调用方传入闭包。
 */
class LambdaResultListener(
    val successCallback: ((Any?) -> Unit)?,
    val errorCallback: ((Int, String?) -> Unit)?
) : ResultListener<Any?> {

    override fun onSuccess(result: Any?) {
        successCallback?.invoke(result)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        errorCallback?.invoke(errorCode, errorMsg)
    }
}
