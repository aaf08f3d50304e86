/*
 * A fun interface with one no-argument method, h.
 */
package myobfuscated.lX

fun interface d {
    fun h()
}
