/*
 * Keeps process-wide mutable settings, including a base URL, token, application, server config,
 * parameters and an encryption cache. It also builds service proxies from the Retrofit instance
 * shared by RetrofitHolder.
 */
package app.camera.api

import android.app.Application
import app.http.RetrofitHolder
import com.garrilix.lib_jlnet.bean.EncryptBean
import java.util.HashMap
import java.util.TreeMap

object ServiceCreator {
    var baseUrl: String? = null
    var token: String? = null
    var application: Application? = null
    var config: ServerConfig? = null
    /**
     * Being a TreeMap, the parameters iterate in sorted key order.
     */
    var params: TreeMap<String, String>? = null
    var encryptCache: HashMap<String, EncryptBean> = HashMap<String, EncryptBean>()
    /**
     * Throws NullPointerException if RetrofitHolder.retrofit is still null when called.
     */
    @JvmStatic
    fun <T> create(clazz: Class<T>): T = RetrofitHolder.retrofit!!.create(clazz)
}
