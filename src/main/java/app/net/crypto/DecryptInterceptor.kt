/*
 * Unwraps encrypted API responses inside the OkHttp chain after the network call returns. A
 * successful response with a body is parsed as JSON. When its result object carries a server
 * token, data, and a lookup entry that matches an EncryptBean in ServiceCreator.encryptCache, the
 * token is RSA-decrypted with the cached private key. That plain key then decrypts the data
 * through CryptoUtil, and the hex text that comes out replaces result as a JSON object. Every
 * other successful response is passed on with its JSON re-serialized.
 */
package app.net.crypto

import android.text.TextUtils
import app.camera.api.ServiceCreator
import app.net.codec.Codec
import app.util.CryptoUtil
import com.garrilix.lib_jlnet.bean.EncryptBean
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class DecryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        var response: Response = chain.proceed(originalRequest)
        val jsonObject: JSONObject
        // Unsuccessful responses and ones without a body are returned untouched.
        if (response.isSuccessful && null != response.body) {
            // string() consumes the body, so a new body is always built below. A body that is not
            // a JSON object fails the call with an I/O error.
            val bodyString = response.body!!.string()
            jsonObject = try {
                JSONObject(bodyString)
            } catch (e: JSONException) {
                throw IOException("response is not a JSON object", e)
            }
            //当有加密的时候
            val resultObject = jsonObject.optJSONObject("result")
            if (null != resultObject) {
                val serverToken = resultObject.optString("server_token")
                val data = resultObject.optString("data")
                // This field names the cache entry, and an absent field gives an empty lookup key.
                val keyEntity = resultObject.optString("poiuhjkl")
                val encryptBean: EncryptBean? =
                    ServiceCreator.encryptCache.get(keyEntity)
                // All three must be present, or result stays exactly as the server sent it.
                if (!TextUtils.isEmpty(serverToken)
                    && !TextUtils.isEmpty(data)
                    && null != encryptBean
                ) {
                    //解码私钥
                    val encodedKey = Codec.decode(encryptBean.cKey.toByteArray())
                    val pkcs8EncodedKeySpec = PKCS8EncodedKeySpec(encodedKey)
                    val keyFactory = KeyFactory.getInstance("RSA")
                    val privateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec)
                    //使用私钥解密
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.DECRYPT_MODE, privateKey)
                    // The decrypted token bytes become the key text, which is passed as UTF-8
                    // bytes to CryptoUtil.decrypt.
                    val key = String(
                        cipher.doFinal(
                            Codec.decode(serverToken.toByteArray())
                        )
                    )
                    val decryptData: String = try {
                        String(
                            CryptoUtil.decrypt(
                                Codec.decode(data.toByteArray()),
                                key.toByteArray(charset("UTF-8"))
                            ), charset("UTF-8")
                        )
                    } catch (e: UnsupportedEncodingException) {
                        throw RuntimeException("decrypt fail!", e)
                    }
                    //十六进制字符串转字节，多出的单个字符忽略
                    fun String.hexStringToByteArray(): ByteArray {
                        // An odd length drops the last character, so "4a6" yields the single byte
                        // 0x4A; a non-hex pair throws NumberFormatException.
                        val len = this.length / 2
                        val data = ByteArray(len)
                        for (i in 0 until len) {
                            data[i] = this.substring(i * 2, i * 2 + 2).toInt(16).toByte()
                        }
                        return data
                    }

                    val origin = try {
                        String(decryptData.hexStringToByteArray(), charset("UTF-8"))
                    } catch (e: UnsupportedEncodingException) {
                        throw IllegalStateException("UTF-8 encoding is not supported by JVM")
                    }
                    // The recovered text must itself be a JSON object, or JSONException escapes
                    // the interceptor.
                    jsonObject.put("result", JSONObject(origin))
                }
            }
            // The rebuilt body keeps the original content type.
            response = response.newBuilder()
                .body(
                    ResponseBody.create(
                        response.body!!.contentType(),
                        jsonObject.toString()
                    )
                ).build()
        }
        return response
    }

}
