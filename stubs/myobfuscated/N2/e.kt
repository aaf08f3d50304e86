// Replacement for androidx.webkit's web message, as the app carries it renamed: the message's data.
package myobfuscated.N2

/**
 * Holds string data only; androidx.webkit's WebMessageCompat also carries message ports.
 */
class e(val data: String?)
