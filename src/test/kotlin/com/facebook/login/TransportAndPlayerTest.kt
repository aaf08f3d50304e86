/*
 * Robolectric tests of ForwardingCallback around library objects, each wrapped with kind 0 and
 * called directly without a Task. The tests cover an upload against a local HTTP server and
 * against a closed port, and a decoder query over a registered codec list. They also cover a
 * numeric function on both sides of its threshold, a bridge message and a Long comparison.
 */
package com.facebook.login

import android.media.MediaFormat
import com.applovin.impl.xe
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.b
import com.sun.net.httpserver.HttpServer
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import myobfuscated.ld.DataEncoder
import myobfuscated.lg.d
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

@RunWith(RobolectricTestRunner::class)
class TransportAndPlayerTest {
    private val backend = myobfuscated.ld.b(DataEncoder(d()), 5000)

    /**
     * Hands what the companion's a makes from the URL, body and optional key to b on the callback,
     * and returns b's answer.
     */
    private fun send(url: String, body: Any?, apiKey: String? = null) =
        ForwardingCallback(backend, 0).b(myobfuscated.ld.b.a(URL(url), body, apiKey))

    @Test
    fun uploadSendsGzipJsonAndReadsEachStatus() {
        val bodies = ArrayList<String>()
        val keys = ArrayList<String?>()
        // Port 0 lets the system pick a free port, which is read back later from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request body is unzipped and recorded with its X-Goog-Api-Key header before the
        // path picks the answer. Refused sends can then be counted.
        server.createContext("/") { exchange ->
            bodies.add(GZIPInputStream(exchange.requestBody).reader().readText())
            keys.add(exchange.requestHeaders.getFirst("X-Goog-Api-Key"))
            when (exchange.requestURI.path) {
                "/ok" -> {
                    exchange.responseHeaders.add("Content-Encoding", "gzip")
                    // Length 0 makes HttpServer send a chunked body of any size, while -1 below
                    // means no body.
                    exchange.sendResponseHeaders(200, 0)
                    GZIPOutputStream(exchange.responseBody).use { it.write("{\"nextRequestWaitMillis\":\"42\"}".toByteArray()) }
                }
                "/moved" -> {
                    exchange.responseHeaders.add("Location", "http://127.0.0.1/elsewhere")
                    exchange.sendResponseHeaders(302, -1)
                }
                else -> exchange.sendResponseHeaders(503, -1)
            }
            exchange.close()
        }
        server.start()
        try {
            val root = "http://127.0.0.1:${server.address.port}"
            // The ok path is expected to give 200 and 42 as a Long, although the JSON carries 42
            // as a string.
            val ok = send("$root/ok", mapOf("events" to listOf(1, "x", true, null)), "key")
            assertEquals(200, ok.a)
            assertEquals(42L, ok.c)
            // The 302 is expected to be reported with its Location as a URL instead of being
            // followed.
            val moved = send("$root/moved", emptyList<Any>())
            assertEquals(listOf(302, URL("http://127.0.0.1/elsewhere")), listOf(moved.a, moved.b))
            assertEquals(503, send("$root/down", emptyList<Any>()).a)
            // Each body is expected to arrive as gzipped JSON, and the key header only when a key
            // was passed.
            assertEquals(listOf("{\"events\":[1,\"x\",true,null]}", "[]", "[]"), bodies)
            assertEquals(listOf("key", null, null), keys)
            // A body with no encoder is refused before anything is sent.
            assertEquals(400, send("$root/ok", Any()).a)
            assertEquals(3, bodies.size)
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun uploadWithNoServerGives500() {
        // A port that was bound and closed again is very likely free, so the connection is
        // refused.
        val port = ServerSocket(0).use { it.localPort }
        // A failed connection is expected to come back as status 500 with b null.
        val response = send("http://127.0.0.1:$port/", emptyList<Any>())
        assertEquals(500, response.a)
        assertNull(response.b)
    }

    @Test
    fun decoderQueryGivesOneZeroOrMinusOne() {
        val mime = MediaFormat.MIMETYPE_AUDIO_AAC
        // Registers one AAC decoder named aac.decoder, declared with a 44100 Hz stereo format.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("aac.decoder").setIsEncoder(false).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat.createAudioFormat(mime, 44100, 2)).build()
            ).build()
        )
        val aac = ForwardingCallback(Format.Builder().setSampleMimeType(mime).build(), 0)
        val opus = ForwardingCallback(Format.Builder().setSampleMimeType(MediaFormat.MIMETYPE_AUDIO_OPUS).build(), 0)
        // Expected 1 for an AAC format on that decoder, 0 for Opus on it, and -1 for a decoder
        // name that is not registered.
        assertEquals(1, aac.e(b("aac.decoder", mime)))
        assertEquals(0, opus.e(b("aac.decoder", mime)))
        assertEquals(-1, aac.e(b("missing.decoder", mime)))
    }

    @Test
    fun transferFunctionOnBothSidesOfItsThreshold() {
        val callback = ForwardingCallback(myobfuscated.q0.p(2.0, 1.0, 0.0, 4.0, 0.25), 0)
        // Inputs 0.5 and 4.0, one on each side of the threshold, are expected to give 0.125 and
        // 2.0 within 1e-9.
        assertEquals(0.125, callback.k(0.5), 1e-9)
        assertEquals(2.0, callback.k(4.0), 1e-9)
    }

    @Test
    fun postMessageReachesTheBridgeAndComparisonAnswersXe() {
        val bridge = WebViewBridgeInterface()
        val message = myobfuscated.N2.e("hello")
        // Posting a message is expected to record exactly that message on the bridge.
        ForwardingCallback(bridge, 0).onPostMessage(null, message, null, true, null)
        assertEquals(listOf(message), bridge.invocations)
        // With a Long target, a(7) is expected to equal xe.c(3, 7), and a(null) to give back the
        // target 3.
        assertEquals(xe.c(3L, 7L), ForwardingCallback(3L, 0).a(7L))
        assertEquals(3L, ForwardingCallback(3L, 0).a(null))
    }
}
