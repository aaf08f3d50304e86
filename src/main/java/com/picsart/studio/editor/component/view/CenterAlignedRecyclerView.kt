/*
 * A RecyclerView subclass that only declares a three-method Listener interface and adds no
 * behavior.
 */
package com.picsart.studio.editor.component.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class CenterAlignedRecyclerView(context: Context) : RecyclerView(context) {
    interface Listener {
        fun d()
        fun g()
        fun i()
    }
}
