/*
 * Gathers device and app details and builds random or hashed strings, as stateless helpers that
 * share one SecureRandom. Both IMEI readers run the same guard chain. Above Android P, or without
 * the READ_PHONE_STATE grant reported by PermissionUtils, they return an empty string, and any
 * exception while reading also ends in an empty string.
 */
package app.net.common

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.util.PermissionUtils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

/**
 * 设备信息相关工具类
 */
object DeviceUtils{
    /**
     * Used by randomString, so reassigning it changes the source for every later call.
     */
    var random = SecureRandom()

    /**
     * 字符串md5（32位）摘要
     */
    fun md5(str: String): String {
        // Empty input returns an empty string at once and is never hashed.
        if (TextUtils.isEmpty(str)) return ""
        var md5: MessageDigest? = null
        try {
            md5 = MessageDigest.getInstance("MD5")
            md5.reset()
            md5.update(str.toByteArray(Charset.forName("UTF-8")))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            System.exit(-1)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        val byteArray = md5!!.digest()
        val md5StrBuff = StringBuffer()
        // Each byte is masked to 0..255 and padded to two hex digits, so 0x0A becomes "0a" and the
        // 16 digest bytes give a 32-character result.
        for (i in byteArray.indices) {
            if (Integer.toHexString(0xFF and byteArray[i].toInt()).length == 1) md5StrBuff.append(
                "0").append(Integer.toHexString(
                0xFF and byteArray[i].toInt()))
            else md5StrBuff.append(Integer.toHexString(0xFF and byteArray[i].toInt()))
        }
        return md5StrBuff.toString()
    }

    /**
     *  获取app包信息
     * @param appContext 上下文
     * @return 当前应用的版本信息
     */
    fun getPackageInfo(appContext: Context): PackageInfo? {
        try {
            // Flag 0 asks only for basic package data, and an unknown package name yields null.
            return appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    fun getImei(context: Context): String {
        // Hardware IDs are not read on versions newer than P, and callers get an empty string.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
            return ""
        }
        val permissionStatus = PermissionUtils.check(context, "android.permission.READ_PHONE_STATE")
        // Any status other than PERMISSION_GRANTED returns "" without reading the device.
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) return ""
        try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return manager.deviceId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getImeiBySlot(context: Context, slot: Int): String {
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
            return ""
        }
        val permissionStatus = PermissionUtils.check(context, "android.permission.READ_PHONE_STATE")
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) return ""
        try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // getImei(int) is looked up by reflection, so a missing method or any exception from
            // the invoked call falls through to the empty string.
            val method = manager.javaClass.getMethod("getImei", Int::class.javaPrimitiveType)
            val invoke = method.invoke(manager, slot)
            return invoke as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun randomString(length: Int): String {
        val buffer = StringBuilder()
        for (i in 0 until length) {
            // Each position is a digit or a letter with even odds, and letters split evenly
            // between cases; uf.code is 65 for 'A', so nextInt(26) returning 2 appends 'C'.
            if (random.nextInt(2) % 2 == 0) {
                val uf = if (random.nextInt(2) % 2 == 0) 'A' else 'a'
                buffer.append((random.nextInt(26) + uf.code).toChar())
            } else {
                buffer.append(random.nextInt(10).toString())
            }
        }
        return buffer.toString()
    }
}
