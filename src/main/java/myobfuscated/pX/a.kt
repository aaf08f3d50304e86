/*
 * A helper whose k recycles the given bitmap, after which that bitmap can no longer be drawn.
 */
package myobfuscated.pX

import android.graphics.Bitmap

object a {
    /** Recycles a bitmap that is handed back. */
    @JvmStatic
    fun k(bitmap: Bitmap?, owner: Any?) {
        bitmap?.recycle()
    }
}
