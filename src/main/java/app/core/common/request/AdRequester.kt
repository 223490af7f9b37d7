/*
 * request() creates a fresh ConfigApi call, caps its total time and enqueues it, and the response
 * handler then picks one of three paths. A missing body fails with an HttpException built from the
 * response. A successful body that has a result is stored and delivered. Any other body fails with
 * the backend's message. Transport errors arrive through onFailure with an empty action.
 */
package app.core.common.request

import app.camera.api.ServiceCreator
import app.config.AppGlobals
import app.privacy.ConfigSuccessLambda
import app.privacy.FailureLambda
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common2.bean.BaseResp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.GET
import java.util.concurrent.TimeUnit

/**
 * The app-config request. The backend answers BaseResp JSON; code 200 carries the config in
 * result, which is kept in [AppGlobals.appConfig]. Any other code is a failure, and its result
 * may name an action for the app, e.g. {"action":"exitApp"}, passed on with the backend's msg.
 * Both outcomes reach the caller on Retrofit's callback thread (the main thread).
 */
object AdRequester {

    interface ConfigApi {
        @GET("api/config")
        fun appConfig(): Call<BaseResp<ConfigResult>>
    }

    /** The config, and on a refusal the action the backend asks for. */
    class ConfigResult : AppConfigBean() {
        var action: String? = null
    }

    /**
     * @param timeoutSeconds how long the whole request may take
     * @param failure gets the action ("" when none) and the cause
     */
    @JvmStatic
    fun request(timeoutSeconds: Int, success: ConfigSuccessLambda, failure: FailureLambda) {
        val call = ServiceCreator.create(ConfigApi::class.java).appConfig()
        // This timeout covers the whole call, from connecting to reading the body. A value of 0
        // means no limit.
        call.timeout().timeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        call.enqueue(object : Callback<BaseResp<ConfigResult>> {
            override fun onResponse(call: Call<BaseResp<ConfigResult>>, response: Response<BaseResp<ConfigResult>>) {
                val body = response.body()
                val result = body?.result
                // Retrofit gives a null body for non-2xx answers, e.g. an HTTP 500, and for an
                // empty body.
                if (body == null) {
                    failure("", HttpException(response))
                } else if (body.isSuccess() && result != null) {
                    AppGlobals.appConfig = result
                    success(result)
                } else {
                    // This branch also covers a success code with a null result; there result is
                    // null, so the action is "".
                    failure(result?.action.orEmpty(), Exception(body.msg))
                }
            }

            override fun onFailure(call: Call<BaseResp<ConfigResult>>, t: Throwable) {
                // Throwables that are not Exceptions, such as Errors, are wrapped, so failure
                // always receives an Exception.
                failure("", t as? Exception ?: Exception(t))
            }
        })
    }
}
