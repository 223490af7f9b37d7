/*
 * Registers the three number adapters with Gson for the Int, Long and Double fields of Numbers and
 * checks them through fromJson and toJson. Quoted and bare numbers parse. Empty text (Int, Double)
 * and the text null (Long) give zero. Any other text throws JsonSyntaxException. Serialising uses
 * the same adapters and writes plain numbers.
 */
package app.http

import app.http.convert.DoubleAdapter
import app.http.convert.IntegerAdapter
import app.http.convert.LongAdapter
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AdaptersTest {
    class Numbers(val i: Int, val l: Long, val d: Double)

    private val gson = GsonBuilder()
        .registerTypeAdapter(Int::class.java, IntegerAdapter())
        .registerTypeAdapter(Long::class.java, LongAdapter())
        .registerTypeAdapter(Double::class.java, DoubleAdapter())
        .create()

    /**
     * Splices the three raw values into one JSON object, so each argument must already be JSON
     * text, quoted or bare.
     */
    private fun parse(i: String, l: String, d: String) =
        gson.fromJson("""{"i":$i,"l":$l,"d":$d}""", Numbers::class.java)

    @Test
    fun emptyAndNullTextGiveZeroAndNumbersParse() {
        val zero = parse("\"\"", "\"null\"", "\"\"")
        assertEquals(listOf(0, 0L, 0.0), listOf(zero.i, zero.l, zero.d))
        val n = parse("\"12\"", "34", "\"5.5\"")
        assertEquals(listOf(12, 34L, 5.5), listOf(n.i, n.l, n.d))
        assertEquals("""{"i":1,"l":2,"d":3.0}""", gson.toJson(Numbers(1, 2, 3.0)))
    }

    @Test
    fun junkThrowsJsonSyntaxException() {
        assertThrows(JsonSyntaxException::class.java) { parse("\"x\"", "1", "1") }
        assertThrows(JsonSyntaxException::class.java) { parse("1", "\"x\"", "1") }
        assertThrows(JsonSyntaxException::class.java) { parse("1", "1", "\"x\"") }
    }
}
