// Replacement for compose's colour-space transfer function, as the app carries it renamed.
package myobfuscated.q0

fun interface i {
    fun k(d: Double): Double
}
