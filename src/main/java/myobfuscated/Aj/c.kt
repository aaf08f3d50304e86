/*
 * Builds a toast for a string resource without showing it, so the caller must call show.
 */
package myobfuscated.Aj

import android.content.Context
import android.widget.Toast

object c {
    @JvmStatic
    fun y(resId: Int, context: Context?, duration: Int): Toast = Toast.makeText(context, resId, duration)
}
