/*
 * Robolectric tests of ForwardingCallback against editor targets. Most chain the callback on an
 * already completed Task through then, and the main looper is idled so the continuation has run
 * before any assertion. Fragments are added to a real activity where a path should act only on an
 * open fragment. failure holds the text that failure toasts and dialogs are expected to show.
 */
package com.facebook.login

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper.getMainLooper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.picsart.studio.editor.home.ui.nux.EditorNuxItemModel
import com.picsart.studio.editor.home.ui.nux.NuxClusterSelector
import com.picsart.studio.editor.tool.crop.CropEditorView
import com.picsart.studio.editor.tool.drawing.DrawingFragment
import com.picsart.studio.editor.tool.drawing.Stamp
import com.picsart.studio.editor.tool.free_crop.FreeCropHelper
import com.picsart.studio.editor.tool.selection.SelectionDrawController.FILL_TYPE
import com.picsart.studio.editor.tool.selection.SelectionFragment
import com.picsart.studio.editor.tool.selection.SelectionTask
import com.picsart.studio.editor.tool.stretch.StretchViewModel
import com.picsart.studio.editor.tools.addobjects.text.ui.viewmodels.AddTextFragmentViewModel
import com.picsart.studio.editor.tools.addobjects.text.ui.viewmodels.TextItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class OutOfMemorySelection : SelectionFragment() {
    override fun setSelection(bitmap: Bitmap, rect: Rect?) = throw OutOfMemoryError()
}

@RunWith(RobolectricTestRunner::class)
class EditorCallbackTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val failure = activity.getString(2132020829)

    private fun bitmap() = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)

    private fun <T : Fragment> attach(fragment: T) =
        fragment.also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun then(target: Any, kind: Int, result: Any?): Task<Any?> =
        Tasks.forResult<Any?>(result).continueWith(ForwardingCallback(target, kind)).also { shadowOf(getMainLooper()).idle() }

    @Test
    fun clusterClickChecksTheClusterBeforeTellingTheListener() {
        val selector = NuxClusterSelector()
        val cluster = EditorNuxItemModel.Cluster("faces")
        val seen = ArrayList<Boolean>()
        // The listener records whether the check state it hears already matches the selector's
        // set. Checking and then unchecking should both update the set first, giving two true
        // entries.
        selector.clusterListener = com.picsart.studio.editor.home.ui.nux.NuxClusterListener { c, isCheck, _ ->
            seen.add(isCheck == c in selector.checkedClusters)
        }
        ForwardingCallback(selector, 0).onClusterClick(cluster, true, null)
        ForwardingCallback(selector, 0).onClusterClick(cluster, false, null)
        assertEquals(listOf(true, true), seen)
    }

    @Test
    fun selectionResultReachesOnlyAnOpenFragment() {
        val open = attach(SelectionFragment())
        val selection = bitmap()
        // Kind 21 with action 0 on an added fragment is expected to store that very bitmap and
        // hide the loading dialog.
        then(SelectionTask(0, open), 21, selection)
        assertSame(selection, open.selection)
        assertFalse(open.isLoadingDialogShown)
        // A fragment never added counts as closed, so its bitmap is expected to be recycled rather
        // than stored.
        val closed = SelectionFragment()
        val unused = bitmap()
        then(SelectionTask(0, closed), 21, unused)
        assertTrue(unused.isRecycled)
        assertNull(closed.selection)
        val empty = attach(SelectionFragment())
        // A null result is expected to toast the failure text and close the tool, leaving the
        // fragment no longer added.
        then(SelectionTask(0, empty), 21, null)
        assertEquals(failure, ShadowToast.getTextOfLatestToast())
        assertTrue(empty.isClosed())
        // An OutOfMemoryError from setSelection is expected to end in an alert dialog with the
        // same text instead of propagating.
        then(SelectionTask(0, attach(OutOfMemorySelection())), 21, bitmap())
        assertEquals(failure, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun maskAndBrushResultAppliesBothOrTakesTheEmptyPath() {
        val fragment = attach(SelectionFragment())
        val mask = bitmap()
        val brush = bitmap()
        // Action 4 takes a two-item list: index 0 is expected to become the mask, index 1 the
        // brush, and processing is expected to end.
        then(SelectionTask(4, fragment), 21, arrayListOf(mask, brush))
        assertSame(mask, fragment.drawController.maskBitmap)
        assertSame(brush, fragment.brush)
        assertFalse(fragment.isBusy)
        // A one-item list is expected to fail the Task with IndexOutOfBoundsException, because
        // index 1 is read.
        assertTrue(then(SelectionTask(4, fragment), 21, arrayListOf(mask)).exception is IndexOutOfBoundsException)
        // A missing bitmap always empties the result; in mask mode that is told by a toast.
        val masked = attach(SelectionFragment())
        // In mask mode, a null mask is expected to toast the failure and recycle the brush while
        // leaving the empty-selection flag unset.
        then(SelectionTask(4, masked, isMaskMode = true), 21, arrayListOf(null, brush))
        assertEquals(failure, ShadowToast.getTextOfLatestToast())
        assertTrue(brush.isRecycled)
        assertFalse(masked.isSelectionEmpty)
        // Without a mask, a missing brush bitmap empties it too.
        val plain = attach(SelectionFragment())
        // Outside mask mode, a null brush is expected to set the empty-selection flag and recycle
        // the mask.
        then(SelectionTask(4, plain), 21, arrayListOf(mask, null))
        assertTrue(plain.isSelectionEmpty)
        assertTrue(mask.isRecycled)
    }

    @Test
    fun maskCanvasReplacesOnlyAWholePairAndClearTurnsToAddOutsideEraseMode() {
        val fragment = attach(SelectionFragment())
        val controller = fragment.drawController
        val old = bitmap()
        controller.maskBitmap = old
        controller.setFillType(FILL_TYPE.CLEAR)
        // Action 6 with a canvas but no bitmap is expected to keep the old mask unrecycled and
        // still invalidate it. Because erase mode is off, CLEAR is expected to turn into ADD.
        then(SelectionTask(6, fragment), 21, FreeCropHelper.CanvasBitmap(Canvas(), null))
        assertSame(old, controller.maskBitmap)
        assertFalse(old.isRecycled)
        assertEquals(FILL_TYPE.ADD, controller.fillType)
        assertTrue(controller.isMaskInvalidated)
        // In erase mode, a whole pair is expected to recycle the old mask, install the new bitmap
        // and canvas, and keep CLEAR.
        fragment.eraseMode = true
        controller.setFillType(FILL_TYPE.CLEAR)
        val canvas = Canvas()
        val mask = bitmap()
        then(SelectionTask(6, fragment), 21, FreeCropHelper.CanvasBitmap(canvas, mask))
        assertTrue(old.isRecycled)
        assertSame(mask, controller.maskBitmap)
        assertSame(canvas, controller.maskCanvas)
        assertEquals(FILL_TYPE.CLEAR, controller.fillType)
    }

    @Test
    fun completionRunsUnlessTheSelectionIsCancelled() {
        var runs = 0
        // With no fragment and kind 21, action 5 is expected to run its completion once; the
        // cancelled task under kind 0 is expected not to, so runs stays 1.
        then(SelectionTask(5, null, completionAction = Runnable { runs++ }), 21, null)
        then(SelectionTask(5, null, completionAction = Runnable { runs++ }).apply { isCancelled = true }, 0, null)
        assertEquals(1, runs)
    }

    @Test
    fun stampSaveReportsItsOutcomeUnlessCancelled() {
        val fragment = attach(DrawingFragment())
        val stamp = Stamp(7)
        // Kind 23 with true is expected to pass true through and report action 3, the stamp, no
        // preview, the items, the name, id 7 as a Long and failed false. It is then expected to
        // end loading and set orientation 4.
        val saved = then(DrawingFragment.SaveStampTask(null, fragment, listOf("line"), stamp, "star"), 23, true)
        assertEquals(true, saved.result)
        assertEquals(listOf(3, stamp, null, listOf("line"), "star", 7L, false), fragment.stampSavedReport)
        assertFalse(fragment.isLoading)
        assertEquals(4, activity.requestedOrientation)
        // A false result is expected to come back false, toast the failure and report failed true
        // at index 6.
        assertEquals(false, then(DrawingFragment.SaveStampTask(null, fragment, listOf("line"), stamp, "star"), 23, false).result)
        assertEquals(failure, ShadowToast.getTextOfLatestToast())
        assertEquals(true, fragment.stampSavedReport!![6])
        val untouched = attach(DrawingFragment())
        // An already cancelled source is expected to give false even though true was passed,
        // leaving the fragment unreported and still loading.
        val cancelled = CancellationTokenSource().apply { cancel() }
        assertEquals(false, then(DrawingFragment.SaveStampTask(cancelled, untouched, listOf<Any>(), stamp, "star"), 23, true).result)
        assertNull(untouched.stampSavedReport)
        assertTrue(untouched.isLoading)
    }

    @Test
    fun otherKindsStopStretchLoadingAndKindFourRunsItsAction() {
        val model = StretchViewModel()
        // Kind 0 on the stretch model is expected to set its loading state to false, and kind 4 on
        // a b to call its run.
        then(model, 0, null)
        assertEquals(false, model.loadingState.value)
        var ran = false
        then(myobfuscated.AT.b { ran = true }, 4, null)
        assertTrue(ran)
    }

    @Test
    fun cropViewIsRedrawn() {
        val view = CropEditorView(activity)
        // Cleared first, so only the i call can set the invalidated flag.
        shadowOf(view).clearWasInvalidated()
        ForwardingCallback(view, 0).i()
        assertTrue(shadowOf(view).wasInvalidated())
    }

    @Test
    fun shadowIdSetsTheItemAndIsSavedEvenWithoutOne() {
        val model = AddTextFragmentViewModel()
        val item = TextItem()
        model.selectedTextItem = item
        // With an item selected, c(5) is expected to turn its shadow on and apply id 5 as the
        // string 5.
        ForwardingCallback(model, 0).c(5)
        assertTrue(item.hasShadow)
        assertEquals("5", item.appliedShadowId)
        // With no item selected, c(0) is expected to leave the old item unchanged yet still save 0
        // under selected_shadow_panel_id. A read of -1, the default, would mean nothing was
        // written.
        model.selectedTextItem = null
        ForwardingCallback(model, 0).c(0)
        assertTrue(item.hasShadow)
        assertEquals(0, myobfuscated.CC.a.e.a().b().getInt("selected_shadow_panel_id", -1))
    }
}
