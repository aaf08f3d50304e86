/*
 * A drawing fragment keeps a loading flag, which hideLoading clears, and records every argument
 * onStampSaved receives. SaveStampTask bundles what a stamp save needs: an optional cancellation
 * source, the fragment to report to, the drawn items, the stamp and its name.
 */
package com.picsart.studio.editor.tool.drawing

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.CancellationTokenSource

class DrawingFragment : Fragment() {
    var isLoading = true
    /** The arguments of the last onStampSaved call. */
    var stampSavedReport: List<Any?>? = null

    fun hideLoading() {
        isLoading = false
    }

    fun onStampSaved(
        action: Int,
        stamp: Stamp,
        preview: Bitmap?,
        items: List<*>,
        stampName: String?,
        id: Long,
        failed: Boolean
    ) {
        // The list keeps argument order, so index 5 is the id and index 6 the failed flag.
        stampSavedReport = listOf(action, stamp, preview, items, stampName, id, failed)
    }

    class SaveStampTask(
        val cancellationSource: CancellationTokenSource?,
        val fragment: DrawingFragment,
        val items: List<*>,
        val stamp: Stamp,
        val stampName: String?
    )
}

class Stamp(val id: Long)
