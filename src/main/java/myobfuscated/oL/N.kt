/*
 * Not a data class, so two requests with the same fields are still unequal; the static a only
 * calls the constructor.
 */
package myobfuscated.oL

/** A keywords request: whether it refreshes, its query and source, and its flags. */
class N(val refresh: Boolean, val query: String?, val source: String?, val flags: Int) {
    companion object {
        @JvmStatic
        fun a(refresh: Boolean, query: String?, source: String?, flags: Int): N = N(refresh, query, source, flags)
    }
}
