/*
 * Bundles a selection job: its action code, the fragment to call back, mask and brush options with
 * an optional rect, an optional completion Runnable, and a cancelled flag that is set from
 * outside.
 */
package com.picsart.studio.editor.tool.selection

import android.graphics.Rect

/** A selection tool job: [action] 0 to 6 tells what its result is for. */
class SelectionTask(
    val action: Int,
    val callback: SelectionFragment?,
    val isMaskMode: Boolean = false,
    val isBrushMode: Boolean = false,
    val maskRect: Rect? = null,
    val completionAction: Runnable? = null
) {
    var isCancelled = false
}
