// Replacement for Firebase data transport's retry step, as the app carries it renamed.
package myobfuscated.oX

import java.io.IOException

interface j {
    @Throws(IOException::class)
    fun b(input: Any?): Any?
}
