// Replacement for compose's transfer parameters, as the app carries them renamed.
package myobfuscated.q0

class p(val a: Double, val b: Double, val c: Double, val d: Double, val e: Double)
