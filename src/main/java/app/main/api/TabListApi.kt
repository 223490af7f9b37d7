/*
 * The Retrofit declaration of the GET request for the tool tab list.
 */
package app.main.api

import com.garrilix.common2.bean.BaseResp
import com.garrilix.tool2.base.bean.ToolTabListResult
import retrofit2.Call
import retrofit2.http.GET

interface TabListApi {
    @GET("tabs/tool/tabList")
    fun tabList(): Call<BaseResp<ToolTabListResult>>
}
