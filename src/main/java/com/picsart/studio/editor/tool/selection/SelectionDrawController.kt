/*
 * Holds the selection mask bitmap and its canvas, plus the fill type, which starts as ADD and
 * changes only through setFillType. It also keeps an invalidated flag that invalidateMask sets to
 * true.
 */
package com.picsart.studio.editor.tool.selection

import android.graphics.Bitmap
import android.graphics.Canvas

class SelectionDrawController {
    var maskBitmap: Bitmap? = null
    var maskCanvas: Canvas? = null
    var isMaskInvalidated = false
    private var fill = FILL_TYPE.ADD
    val fillType: FILL_TYPE get() = fill

    fun setFillType(type: FILL_TYPE) {
        fill = type
    }

    /**
     * Checks the bitmap only, so a canvas without a bitmap still counts as no mask.
     */
    fun hasMask(): Boolean = maskBitmap != null

    fun invalidateMask() {
        isMaskInvalidated = true
    }

    enum class FILL_TYPE { ADD, CLEAR }
}
