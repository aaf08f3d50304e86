// Stand-in for the Unity Ads web view bridge (an ad service, not rebuilt): it keeps what it is handed.
package com.unity3d.services.core.webview.bridge

import android.net.Uri
import android.webkit.WebView
import myobfuscated.N2.a
import myobfuscated.N2.e

class WebViewBridgeInterface {
    /** Each invocation handed in, in order. */
    val invocations = ArrayList<e?>()

    fun onHandleInvocation(view: WebView?, invocation: e?, origin: Uri?, isMainFrame: Boolean, replyHandler: a?) {
        invocations.add(invocation)
    }
}
