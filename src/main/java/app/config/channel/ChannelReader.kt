/*
 * Works out the app's channel string from JSON stored in the installed APK's comment. getChannel
 * takes the APK path from the Application in AppGlobals, then getSelfChannelInfoFromApk parses the
 * comment into a string map, removes the "channel" entry and wraps both in a ChannelInfo. A
 * missing path, absent comment or malformed JSON ends in DEFAULT_CHANNEL.
 */
package app.config.channel

import android.content.Context
import android.text.TextUtils
import app.channel.info.bean.ChannelInfo
import app.config.AppGlobals
import app.config.util.apk.reader.ApkCommentReader
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.HashMap

/**
 * 渠道号读取器
 */
object ChannelReader {

    /**
     * 渠道号
     */
    @JvmField
    val CHANNEL_ID = "122634"

    /**
     * 默认渠道名
     */
    @JvmField
    val DEFAULT_CHANNEL = CHANNEL_ID

    /**
     * 获取渠道名
     *
     * @return 渠道名
     */
    @JvmStatic
    fun getChannel(): String {
        // Throws if AppGlobals.application was never set, so call this only after the Application
        // is stored.
        val context: Context = AppGlobals.application!!
        var sourceDir: String? = null
        // Any failure here is swallowed and leaves sourceDir null.
        try {
            val applicationInfo = context.applicationInfo
            sourceDir = applicationInfo?.sourceDir
        } catch (ignore: Throwable) {
        }
        val channelInfo = if (!TextUtils.isEmpty(sourceDir)) {
            val apkFile = File(sourceDir!!)
            getSelfChannelInfoFromApk(apkFile)
        } else {
            null
        }
        // A null ChannelInfo or a null channel falls back to DEFAULT_CHANNEL.
        return channelInfo?.channel ?: DEFAULT_CHANNEL
    }

    /**
     * 从Apk读取渠道信息
     *
     * @param apkFile App Apk
     * @return 通道信息
     */
    private fun getSelfChannelInfoFromApk(apkFile: File): ChannelInfo? {
        // Apk中存放的是JSON字符串，逐项读取为键值表
        val keyValueMap: HashMap<String, String>? = try {
            val json = ApkCommentReader.readComment(apkFile)
            if (json != null) {
                val jsonObject = JSONObject(json)
                val keys = jsonObject.keys()
                val map = HashMap<String, String>()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // getString coerces numbers and booleans to text, e.g. 5 becomes "5".
                    map[key] = jsonObject.getString(key)
                }
                map
            } else {
                null
            }
        } catch (e: JSONException) {
            // Malformed JSON is logged and treated as having no channel info.
            e.printStackTrace()
            null
        }
        var selfChannelInfo: ChannelInfo? = null
        if (keyValueMap != null) {
            val channelName = keyValueMap["channel"]
            // Leaves only the extra keys, e.g. {"channel":"x","k":"v"} passes on {"k":"v"}.
            keyValueMap.remove("channel")
            selfChannelInfo = ChannelInfo(channelName, keyValueMap)
        }
        return selfChannelInfo
    }
}
