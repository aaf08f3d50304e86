/*
 * A fun interface whose one invoke takes a possibly null result of any type.
 */
package myobfuscated.BE

fun interface v {
    fun invoke(result: Any?)
}
