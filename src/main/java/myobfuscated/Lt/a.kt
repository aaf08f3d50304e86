/*
 * A fun interface with one invoke taking a possibly null result of any type.
 */
package myobfuscated.Lt

fun interface a {
    fun invoke(result: Any?)
}
