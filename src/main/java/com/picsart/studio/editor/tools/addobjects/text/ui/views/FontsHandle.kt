/*
 * A View subclass whose nested Listener is told of a shadow id as an int.
 */
package com.picsart.studio.editor.tools.addobjects.text.ui.views

import android.content.Context
import android.view.View

class FontsHandle(context: Context) : View(context) {
    interface Listener {
        fun c(shadowId: Int)
    }
}
