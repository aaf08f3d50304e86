// Replacement for androidx.webkit's web message listener, as the app carries it renamed.
package myobfuscated.N2

import android.net.Uri
import android.webkit.WebView

class i {
    interface b {
        fun onPostMessage(view: WebView?, invocation: e?, origin: Uri?, isMainFrame: Boolean, replyHandler: a?)
    }
}
