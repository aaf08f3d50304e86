/*
 * Namespace for CanvasBitmap, a canvas paired with its bitmap, where either may be null.
 */
package com.picsart.studio.editor.tool.free_crop

import android.graphics.Bitmap
import android.graphics.Canvas

class FreeCropHelper {
    class CanvasBitmap(val canvas: Canvas?, val bitmap: Bitmap?)
}
