/*
 * The Retrofit POST for logout; its response data is left untyped.
 */
package app.mine.api

import com.garrilix.common2.bean.BaseResp
import retrofit2.Call
import retrofit2.http.POST

interface LogoutApi {
    @POST("tabs/user/logout")
    fun logout(): Call<BaseResp<Any>>
}
