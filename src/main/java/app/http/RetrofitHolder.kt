/*
 * Holds one shared Retrofit instance and an initialization flag.
 */
package app.http

import retrofit2.Retrofit

/**
 *
 * 应用状态
 *
 */
object RetrofitHolder {
    var retrofit: Retrofit? = null
    var inited = false
}
