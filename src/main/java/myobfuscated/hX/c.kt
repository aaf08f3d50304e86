/*
 * An empty class nesting a two-method interface that shares its name.
 */
package myobfuscated.hX

class c {
    interface c {
        fun f()
        fun h(value: String?)
    }
}
