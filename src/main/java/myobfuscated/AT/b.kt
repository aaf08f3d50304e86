/*
 * A fun interface with one no-argument run method, so a lambda can implement it.
 */
package myobfuscated.AT

fun interface b {
    fun run()
}
