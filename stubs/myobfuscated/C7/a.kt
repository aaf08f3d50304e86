// Replacement for IValueCallback's default onError, as the app carries it renamed.
package myobfuscated.C7

import com.braze.events.IValueCallback

object a {
    @JvmStatic
    fun a(callback: IValueCallback<*>) {}
}
