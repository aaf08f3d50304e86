/*
 * A stateless helper whose one function makes a short toast and shows it immediately.
 */
package myobfuscated.Rr

import android.content.Context
import android.widget.Toast

object c {
    /** Shows the string [resId] as a toast, when there is a context. */
    @JvmStatic
    fun h(context: Context?, resId: Int) {
        if (context != null) Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
