/*
 * Checks small core helpers under Robolectric. ChannelReader reads the channel from the JSON
 * comment of the installed APK; DeviceUtils hashes text, builds random strings and reads the IMEI.
 * HttpLogger writes URL-decoded log lines, and the launch and toJson extensions are covered too.
 * The channel test repoints applicationInfo.sourceDir at temporary archives that apk builds, so
 * each getChannel call reads a different file.
 */
package app.config

import android.util.Log
import app.config.channel.ChannelReader
import app.http.HttpLogger
import app.net.common.DeviceUtils
import app.net.download.launch
import app.net.download.toJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class CoreUtilsTest {
    /**
     * Writes a one-entry zip to a temp file, with comment as its archive comment or none when
     * null, and returns the path.
     */
    private fun apk(comment: String?): String {
        val file = File.createTempFile("app", ".apk")
        ZipOutputStream(FileOutputStream(file)).use {
            it.putNextEntry(ZipEntry("classes.dex")); it.write(1); it.closeEntry()
            if (comment != null) it.setComment(comment)
        }
        return file.path
    }

    @Test
    fun channelComesFromTheApkCommentElseTheDefault() {
        val info = AppGlobals.application!!.applicationInfo
        // getChannel reads the newly pointed archive on every call, giving the channel field, or
        // DEFAULT_CHANNEL when that field is missing, the comment is not JSON, or there is no
        // comment.
        info.sourceDir = apk("""{"channel":"122640","from":"store"}""")
        assertEquals("122640", ChannelReader.getChannel())
        info.sourceDir = apk("""{"from":"store"}""")
        assertEquals(ChannelReader.DEFAULT_CHANNEL, ChannelReader.getChannel())
        info.sourceDir = apk("not json")
        assertEquals(ChannelReader.DEFAULT_CHANNEL, ChannelReader.getChannel())
        info.sourceDir = apk(null)
        assertEquals(ChannelReader.DEFAULT_CHANNEL, ChannelReader.getChannel())
    }

    @Test
    fun deviceUtilsDigestsRandomTextAndImeiGates() {
        // md5 returns lowercase hex, while empty input returns an empty string rather than a
        // digest.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DeviceUtils.md5("abc"))
        assertEquals("", DeviceUtils.md5(""))
        val random = DeviceUtils.randomString(64)
        assertTrue(random.matches(Regex("[A-Za-z0-9]{64}")))
        assertEquals("", DeviceUtils.randomString(0))
        // Above Android 9 no IMEI is read.
        assertEquals("", DeviceUtils.getImei(AppGlobals.application!!))
        assertEquals("", DeviceUtils.getImeiBySlot(AppGlobals.application!!, 0))
    }

    @Test
    fun loggerDecodesAndLauncherPostsToMain() {
        // Both %20 and + decode to a space, giving "a b c"; a lone % that cannot be decoded is
        // logged unchanged at INFO level.
        HttpLogger.INSTANCE.log("a%20b+c")
        HttpLogger.INSTANCE.log("100%")
        assertEquals(listOf("a b c", "100%"), ShadowLog.getLogsForTag("OKHttp-----").map { it.msg })
        var ran = false
        // launch only posts the block to the main looper, so it has not run until the looper
        // idles.
        launch { ran = true }
        assertEquals(false, ran)
        ShadowLooper.idleMainLooper()
        assertTrue(ran)
        assertEquals("""{"a":1}""", mapOf("a" to 1).toJson())
        assertEquals(Log.INFO, ShadowLog.getLogsForTag("OKHttp-----")[0].type)
    }
}
