/*
 * Wraps the MIME decoder of java.util.Base64, which skips characters outside the Base64 alphabet.
 */
package app.net.codec

import java.util.Base64

object Codec {
    /**
     * Base64 text (line breaks allowed) to bytes.
     */
    fun decode(data: ByteArray): ByteArray = Base64.getMimeDecoder().decode(data)
}
