/*
 * A fragment holding a list and a loaded flag. The nested f holds the fragment only weakly, so a
 * pending result does not keep it alive, and the companion's R2 sets the flag.
 */
package myobfuscated.gQ

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/** A fragment that lists what it is given. */
class c : Fragment() {
    var items: List<*>? = null
    var isLoaded = false

    fun U2(list: List<*>?) {
        items = list
    }

    /** Refers to a fragment without keeping it. */
    class f(fragment: c) {
        val c = WeakReference(fragment)
    }

    companion object {
        /** Marks [fragment] as loaded with [list] when [loaded] is set. */
        @JvmStatic
        fun R2(fragment: c, list: List<*>?, loaded: Boolean) {
            fragment.isLoaded = loaded
        }
    }
}
