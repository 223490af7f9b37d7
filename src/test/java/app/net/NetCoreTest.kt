/*
 * Exercises the networking pieces against MockWebServer. ApiCallback turns each Retrofit outcome
 * into an ok or an error call on LambdaResultListener. DecryptInterceptor unwraps a result wrapped
 * with RSA and AES, and FileDownloadCallback writes a body to a file or reports a code. Callbacks
 * may land on the main looper, so call spins it until a latch opens.
 */
package app.net

import app.camera.api.ServiceCreator
import app.net.callback.ApiCallback
import app.net.callback.LambdaResultListener
import app.net.crypto.DecryptInterceptor
import app.net.download.DownloadListener
import app.net.download.FileDownloadCallback
import com.garrilix.common2.bean.BaseResp
import com.garrilix.lib_jlnet.bean.EncryptBean
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import java.io.File
import java.io.IOException
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class NetCoreTest {
    /**
     * One GET of the relative path r, whose body Gson maps to a BaseResp holding a map result.
     */
    interface Api {
        @GET("r")
        fun get(): Call<BaseResp<Map<String, Any>>>
    }

    /**
     * One server per test instance; stop shuts it down after each test, and call shuts it earlier
     * when it needs a connection failure.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Suppress("UNCHECKED_CAST")
    private fun call(response: MockResponse?): List<Any?> {
        if (response != null) server.enqueue(response) else server.shutdown()
        val api = Retrofit.Builder().baseUrl(if (response != null) server.url("/").toString() else "http://127.0.0.1:9/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)
        val latch = CountDownLatch(1)
        var outcome: List<Any?> = emptyList()
        val listener = LambdaResultListener({ outcome = listOf("ok", it); latch.countDown() },
            { code, msg -> outcome = listOf(code, msg); latch.countDown() })
        api.get().enqueue(ApiCallback(listener) as retrofit2.Callback<BaseResp<Map<String, Any>>>)
        // Waits in 10 ms slices and idles the main looper in between, so listener calls posted to
        // the main thread get to run and open the latch.
        while (!latch.await(10, TimeUnit.MILLISECONDS)) org.robolectric.shadows.ShadowLooper.idleMainLooper()
        return outcome
    }

    @Test
    fun apiCallbackSortsEveryOutcome() {
        // Worked cases: code 200 gives the result map; code 500 and an empty 204 both give -1 with
        // the same message; HTTP 404 passes its status and reason phrase; a failed connection
        // gives -1.
        assertEquals(listOf("ok", mapOf("a" to "b")), call(MockResponse().setBody("""{"code":200,"result":{"a":"b"}}""")))
        assertEquals(listOf(-1, "接口返回空"), call(MockResponse().setBody("""{"code":500,"msg":"no"}""")))
        assertEquals(listOf(-1, "接口返回空"), call(MockResponse().setResponseCode(204)))
        assertEquals(listOf(404, "Client Error"), call(MockResponse().setResponseCode(404)))
        assertEquals(-1, call(null)[0])
    }

    @Test
    fun decryptInterceptorUnwrapsKnownKeysAndPassesTheRestThrough() {
        // Fresh RSA key pair; its private key, PKCS#8-encoded and Base64, is cached under k1, the
        // name the body gives in poiuhjkl.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        ServiceCreator.encryptCache["k1"] = EncryptBean(Base64.getEncoder().encodeToString(pair.private.encoded))
        // Sixteen bytes, so AES-128.
        val aesKey = "0123456789abcdef"
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, pair.public) }
        val aes = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey.toByteArray(), "AES")) }
        // The plain JSON is hex-encoded before AES encryption, so the interceptor has to decrypt
        // and then turn the hex back into text.
        val hex = """{"name":"张三"}""".toByteArray().joinToString("") { "%02x".format(it) }
        // poiuhjkl names the cached key, server_token is the AES key encrypted with RSA, and data
        // is the hex text encrypted with AES, each Base64-encoded.
        val result = JSONObject().put("poiuhjkl", "k1")
            .put("server_token", Base64.getEncoder().encodeToString(rsa.doFinal(aesKey.toByteArray())))
            .put("data", Base64.getEncoder().encodeToString(aes.doFinal(hex.toByteArray())))
        val client = OkHttpClient.Builder().addInterceptor(DecryptInterceptor()).build()
        // Runs one request through a client whose only interceptor is DecryptInterceptor and
        // returns the body text.
        fun fetch(body: String) = client.newCall(Request.Builder().url(server.url("/")).build()).execute().body!!.string()
        server.enqueue(MockResponse().setBody(JSONObject().put("code", 200).put("result", result).toString()))
        // With a known key the result object is replaced by the decrypted one.
        assertEquals("张三", JSONObject(fetch("")).getJSONObject("result").getString("name"))
        // Same body, but poiuhjkl names k2, which is not cached, so the body passes through
        // unchanged.
        val unknown = JSONObject().put("code", 200).put("result", JSONObject(result.toString()).put("poiuhjkl", "k2")).toString()
        server.enqueue(MockResponse().setBody(unknown))
        assertEquals(JSONObject(unknown).toString(), fetch(""))
        // A body that is not a JSON object fails the call as an I/O error, as a network fault does.
        server.enqueue(MockResponse().setBody("<html></html>"))
        assertThrows(IOException::class.java) { fetch("") }
    }

    @Test
    fun fileDownloadWritesTheBodyOrPassesTheError() {
        val file = File.createTempFile("download", ".bin")
        val seen = mutableListOf<Any?>()
        // Records the file text on success and the error code on failure, in call order.
        val listener = object : DownloadListener {
            override fun downloadSuccess(file: File) { seen.add(file.readText()) }
            override fun downloadFail(errorCode: Int, errorMsg: String?) { seen.add(errorCode) }
        }
        server.enqueue(MockResponse().setBody("bytes"))
        server.enqueue(MockResponse().setResponseCode(500))
        // The third response drops the connection partway through the body.
        server.enqueue(MockResponse().setBody("bytes").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        for (path in listOf("/a", "/b", "/c")) {
            val call = OkHttpClient().newCall(Request.Builder().url(server.url(path)).build())
            // onResponse is called directly with each executed response, and use closes that
            // response afterwards.
            call.execute().use { FileDownloadCallback(listener, file).onResponse(call, it) }
        }
        // A 200 writes its body, a 500 reports its status, and a broken body reports -1.
        assertEquals(listOf("bytes", 500, -1), seen)
    }
}
