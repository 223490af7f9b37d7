/*
 * Lazily builds one shared OSS client, synchronized so that concurrent callers cannot each build
 * one. On the first usable call it fetches a JSON body from the auth URL and stores its bucket and
 * region. It then creates the client with a credentials provider that calls the same URL.
 */
package app.camera.oss

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.utils.IOUtils
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

object OssUtils {

    var client: OSSClient? = null
    var bucket: String = ""
    var region: String = ""

    /**
     * 通过加单例来保证OSSClient只实例化一次
     */
    @Synchronized
    fun obtain(
        context: Context,
        url: String?
    ): OSSClient? {
        val authUrl = url ?: ""
        // An existing client is returned whatever URL is passed; without one, a null or empty URL
        // yields null.
        if (client != null) {
            return client
        } else if (authUrl.isEmpty()) {
            return null
        }
        client = null
        //get sts token
        var body = ""
        // Any connection or read failure is printed and leaves body empty, so the method falls
        // through and returns null.
        try {
            val stsUrl = URL(authUrl)
            //open connection
            val conn = stsUrl.openConnection() as HttpURLConnection
            //configure connection
            conn.connectTimeout = 10000
            //get token
            val inputStream = conn.inputStream
            body = IOUtils.readStreamAsString(inputStream, "utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (body.isNotEmpty()) {
                val obj = JSONObject(body)
                // Any StatusCode other than 200 returns null and leaves bucket and region
                // unchanged.
                if (obj.getInt("StatusCode") != 200) {
                    return client
                }
                bucket = obj.getString("bucket")
                region = obj.getString("region")
                //create provider
                val sp: OSSAuthCredentialsProvider = OSSAuthCredentialsProvider(authUrl)
                //create config
                val conf = ClientConfiguration()
                // Both timeouts are in milliseconds, at 15 seconds each.
                conf.connectionTimeout = 15000
                conf.socketTimeout = 15000
                conf.maxConcurrentRequest = 5
                conf.maxErrorRetry = 2
                client = OSSClient(context, region, sp, conf)
                return client
            }
        } catch (t: Throwable) {
            // failures are ignored; the current client is returned
        }
        return client
    }

}
