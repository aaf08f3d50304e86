// Replacement for Firebase data transport's logging, as the app carries it renamed.
package myobfuscated.rd

import android.util.Log

object a {
    /**
     * The tag comes back unchanged; Firebase's transport logging adds its own prefix.
     */
    @JvmStatic
    fun c(tag: String): String = tag

    @JvmStatic
    fun b(tag: String, message: String, throwable: Throwable) {
        Log.e(c(tag), message, throwable)
    }

    @JvmStatic
    fun a(value: Any?, tag: String, format: String) {
        val logTag = c(tag)
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, value))
        }
    }
}
