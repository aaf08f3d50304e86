// Replacement for Firebase data transport's log response, as the app carries it renamed.
package myobfuscated.md

import android.util.JsonReader
import java.io.IOException
import java.io.Reader

class j(val a: Long) {
    companion object {
        /** Reads {"nextRequestWaitMillis": N}, N a number or a number in a string. */
        @JvmStatic
        @Throws(IOException::class)
        fun a(reader: Reader): j {
            val json = JsonReader(reader)
            json.beginObject()
            while (json.hasNext()) {
                if (json.nextName() == "nextRequestWaitMillis") {
                    return j(json.nextLong())
                }
                json.skipValue()
            }
            throw IOException("Response is missing nextRequestWaitMillis")
        }
    }
}
