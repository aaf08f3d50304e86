/*
 * Opens one private preferences file named app on each b call. The companion's a returns the
 * instance that App sets, and throws if it is read before that.
 */
package myobfuscated.CC.a

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences. */
class e(private val context: Context) {
    fun b(): SharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE)

    companion object {
        lateinit var instance: e

        @JvmStatic
        fun a(): e = instance
    }
}
