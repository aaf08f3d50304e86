/*
 * Holds a single read-only boolean, z.
 */
package myobfuscated.jR

class H(val z: Boolean)
