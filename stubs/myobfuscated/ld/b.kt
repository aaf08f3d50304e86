// Replacement for Firebase data transport's upload backend, as the app carries it renamed.
package myobfuscated.ld

import java.net.URL

/** The upload backend. Its fields live in [Backend]: a class can't hold a field and a nested class both named a. */
class b(a: DataEncoder, g: Int) : Backend(a, g) {
    /** A request: URL, body, API key. */
    class a(val a: URL, val b: Any?, val c: String?)

    /** A response: status, redirect URL, next-request wait in ms. */
    class b(val a: Int, val b: URL?, val c: Long)
}

/** [a] encodes the request body; [g] is the read timeout in ms. */
open class Backend(val a: DataEncoder, val g: Int)

/** The backend's data encoder: [c] holds its JSON encoder builder. */
class DataEncoder(val c: myobfuscated.lg.d)
