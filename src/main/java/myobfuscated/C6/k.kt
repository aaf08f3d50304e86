/*
 * A fun interface with one invoke taking an untyped, possibly null result.
 */
package myobfuscated.C6

fun interface k {
    fun invoke(result: Any?)
}
