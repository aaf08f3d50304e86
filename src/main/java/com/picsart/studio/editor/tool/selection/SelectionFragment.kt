/*
 * Stores what a selection tool is handed. The selection and brush bitmaps go on the fragment, and
 * the mask bitmap and canvas go on its draw controller. Flags track the loading dialog, the busy
 * state and an empty selection; the first two start true. setSelection is open so a subclass can
 * replace it, and ToolNavigator closes a tool by removing its fragment at once.
 */
package com.picsart.studio.editor.tool.selection

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.fragment.app.Fragment
import com.picsart.studio.editor.tool.free_crop.FreeCropHelper

open class SelectionFragment : Fragment() {
    val drawController = SelectionDrawController()
    val toolNavigator = ToolNavigator()
    var eraseMode = false
    var isLoadingDialogShown = true
    var isBusy = true
    var isSelectionEmpty = false
    var selection: Bitmap? = null
    var brush: Bitmap? = null

    /** A fragment that is no longer added is closed. */
    fun isClosed(): Boolean = !isAdded

    fun isEraseMode(): Boolean = eraseMode

    fun hideLoadingDialog() {
        isLoadingDialogShown = false
    }

    fun setProcessing(processing: Boolean) {
        isBusy = processing
    }

    open fun setSelection(bitmap: Bitmap, rect: Rect?) {
        selection = bitmap
    }

    fun applyMask(bitmap: Bitmap?, maskMode: Boolean, rect: Rect?) {
        drawController.maskBitmap = bitmap
    }

    fun applyBrush(bitmap: Bitmap?, brushMode: Boolean) {
        brush = bitmap
    }

    /**
     * A null pair clears both the canvas and the bitmap, and a pair missing either part clears
     * that part.
     */
    fun applyCanvas(canvasBitmap: FreeCropHelper.CanvasBitmap?) {
        drawController.maskCanvas = canvasBitmap?.canvas
        drawController.maskBitmap = canvasBitmap?.bitmap
    }

    fun onEmptySelection() {
        isSelectionEmpty = true
    }

    fun updateViews() {
        view?.invalidate()
    }
}

/** Closes a tool by removing its fragment. */
class ToolNavigator {
    fun b(fragment: Fragment) {
        // Committing now while allowing state loss removes the fragment even after its state was
        // saved. isAdded is already false when the call returns, so isClosed answers true at once.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
    }
}
