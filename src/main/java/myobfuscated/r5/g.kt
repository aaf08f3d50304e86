/*
 * Holds a finishing action b, a flag f and an optional dialog e, all of which callers set and
 * read.
 */
package myobfuscated.r5

import android.app.Dialog

/** Holds a dialog and the action that finishes it; [f] tells that it finished. */
class g(val b: () -> Unit) {
    var f = false
    var e: Dialog? = null
}
