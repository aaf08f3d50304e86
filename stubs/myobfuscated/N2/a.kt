// Replacement for androidx.webkit's reply proxy, as the app carries it renamed; nothing here replies.
package myobfuscated.N2

/**
 * This class has no postMessage, unlike androidx.webkit's JavaScriptReplyProxy.
 */
class a
