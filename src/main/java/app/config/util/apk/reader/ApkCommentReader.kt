/*
 * Scans the tail of a zip file backwards for the end-of-central-directory signature and returns
 * the comment that follows the record. Any I/O error becomes null through runCatching.
 */
package app.config.util.apk.reader

import java.io.File
import java.io.RandomAccessFile

object ApkCommentReader {
    /**
     * The zip comment of the APK (UTF-8), or null when the file has none or cannot be read.
     */
    fun readComment(apkFile: File): String? = runCatching {
        RandomAccessFile(apkFile, "r").use { file ->
            // The end-of-central-directory record (22 bytes + comment) sits in the last 64 KiB.
            val tail = minOf(file.length(), 22L + 0xFFFF).toInt()
            val bytes = ByteArray(tail)
            file.seek(file.length() - tail)
            file.readFully(bytes)
            // Searching from the end finds the last record first. Starting at tail - 22 keeps the
            // fixed 22-byte part inside the buffer, and a file shorter than 22 bytes skips the
            // loop and gives null.
            for (i in tail - 22 downTo 0) {
                if (bytes[i] == 0x50.toByte() && bytes[i + 1] == 0x4b.toByte() &&
                    bytes[i + 2] == 0x05.toByte() && bytes[i + 3] == 0x06.toByte()) {
                    // The comment length is a little-endian 16-bit field at offset 20, e.g. bytes
                    // 0x10 then 0x00 give 16.
                    val length = (bytes[i + 20].toInt() and 0xFF) or ((bytes[i + 21].toInt() and 0xFF) shl 8)
                    if (length == 0 || i + 22 + length > tail) return@use null
                    return@use String(bytes, i + 22, length, Charsets.UTF_8)
                }
            }
            null
        }
    }.getOrNull()
}
