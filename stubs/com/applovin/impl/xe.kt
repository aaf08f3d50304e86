// Stand-in for the AppLovin ad SDK's helper, as the app carries it renamed.
package com.applovin.impl

object xe {
    /** The larger of the two values; [a] when [b] is null. */
    @JvmStatic
    fun c(a: Long, b: Long?): Long = if (b == null || a >= b) a else b
}
