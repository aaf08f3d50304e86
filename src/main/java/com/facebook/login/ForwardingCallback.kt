/*
 * Adapts one object to many callback interfaces, so a single instance can stand in wherever an
 * SDK, a task or a view expects a listener. Each instance holds a fixed target and kind, and every
 * callback first casts target to the type that callback needs. Where several callers share one
 * method (then, onSuccess, h), kind picks the branch. Most other methods read no kind at all. A
 * target or kind that does not match the callback in use fails with a ClassCastException at the
 * first cast.
 */
package com.facebook.login

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.applovin.impl.ve
import com.applovin.impl.xe
import com.braze.events.IValueCallback
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.picsart.createflow.CreateFlowTagsLoader
import com.picsart.search.ui.fragment.SearchKeywordsFragment
import com.picsart.studio.editor.component.view.CenterAlignedRecyclerView
import com.picsart.studio.editor.home.ui.nux.EditorNuxItemModel
import com.picsart.studio.editor.home.ui.nux.NuxClusterListener
import com.picsart.studio.editor.home.ui.nux.NuxClusterSelector
import com.picsart.studio.editor.tool.crop.CropEditorView
import com.picsart.studio.editor.tool.drawing.DrawingFragment
import com.picsart.studio.editor.tool.free_crop.FreeCropHelper
import com.picsart.studio.editor.tool.selection.SelectionDrawController
import com.picsart.studio.editor.tool.selection.SelectionFragment
import com.picsart.studio.editor.tool.selection.SelectionTask
import com.picsart.studio.editor.tool.stretch.StretchViewModel
import com.picsart.studio.editor.tools.addobjects.text.ui.viewmodels.AddTextFragmentViewModel
import com.picsart.studio.editor.tools.addobjects.text.ui.views.FontsHandle
import com.picsart.studio.editor.tools.templates.TemplateResultHandler
import com.picsart.studio.editor.tools.templates.TemplateSuccessHandler
import com.picsart.studio.verification.VerificationAction
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import myobfuscated.jR.H
import myobfuscated.oL.N
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared callback object; [kind] selects which behaviour applies to [target]
 * where one interface method serves several callers.
 */
class ForwardingCallback(val target: Any, val kind: Int) :
    IValueCallback<Any?>,
    NuxClusterListener,
    SwipeRefreshLayout.OnRefreshListener,
    Continuation<Any?, Any?>,
    myobfuscated.oX.j,
    OnSuccessListener<Any?>,
    MediaCodecUtil.f,
    FontsHandle.Listener,
    ve.a,
    myobfuscated.hX.c.c,
    CenterAlignedRecyclerView.Listener,
    myobfuscated.N2.i.b,
    myobfuscated.q0.i {
    /**
     * Updates the selector's own checked state before notifying its listener, so the listener
     * already sees the new state; with no listener set, only the state changes.
     */
    override fun onClusterClick(cluster: EditorNuxItemModel.Cluster, isCheck: Boolean, view: View?) {
        val selector = target as NuxClusterSelector
        selector.setClusterChecked(cluster, isCheck)
        val clickListener = selector.clusterListener
        if (clickListener != null) {
            clickListener.onClusterClick(cluster, isCheck, view)
        }
    }

    /**
     * Passes target unboxed as Long and the argument as a nullable Long to xe.c and returns its
     * result unchanged; a non-Long argument throws ClassCastException.
     */
    override fun a(other: Any?): Any? {
        return xe.c(target as Long, other as Long?)
    }

    /**
     * Maps the boolean from decoderInfo.c(self) to 1 or 0. A DecoderQueryException is turned into
     * -1 instead of being thrown, so the caller always receives one of three values.
     */
    override fun e(other: Any?): Int {
        val self = target as Format
        val decoderInfo = other as com.google.android.exoplayer2.mediacodec.b
        return try {
            if (decoderInfo.c(self)) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            -1
        }
    }

    @Throws(IOException::class)
    override fun b(input: Any?): myobfuscated.ld.b.b {
        val request = input as myobfuscated.ld.b.a
        val self = target as myobfuscated.ld.b
        val url = request.a
        val tag = myobfuscated.rd.a.c("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        // Opening the connection happens outside the try below, so an IOException here is thrown
        // to the caller rather than mapped to a status.
        val httpURLConnection =
            request.a.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30000 ms, while the read timeout comes from the target's g
        // field.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(self.g)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically; the redirect branch below returns the Location
        // instead, and the caller decides what to do with it.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        // The body is sent compressed, and the caller also accepts a compressed reply, which the
        // success branch checks for.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is only added when request.c is non-null; without it the request goes
        // out with no key.
        val apiKey = request.c
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream, which finishes the compressed body, and
            // then the connection's output stream, in that order.
            httpURLConnection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    val encoder = self.a
                    val requestBody = request.b
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    val encoderBuilder = encoder.c
                    val context = myobfuscated.lg.e(
                        bufferedWriter,
                        encoderBuilder.a,
                        encoderBuilder.b,
                        encoderBuilder.c,
                        encoderBuilder.d
                    )
                    context.a(requestBody)
                    context.c()
                    // The flush must run inside the use blocks, before the gzip stream is closed,
                    // so buffered text reaches the compressed output.
                    context.b.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException, so they
            // must be caught before the IOException clause to get 500 rather than 400.
            myobfuscated.rd.a.b(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )
            // The result carries no URL and 0 in its long field, the same shape used for every
            // failure here.
            return myobfuscated.ld.b.b(500, null, 0L)
        } catch (e2: UnknownHostException) {
            myobfuscated.rd.a.b(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e2
            )
            return myobfuscated.ld.b.b(500, null, 0L)
        } catch (e3: EncodingException) {
            myobfuscated.rd.a.b(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e3
            )
            // Encoding failures and any other IOException during the write both map to 400.
            return myobfuscated.ld.b.b(400, null, 0L)
        } catch (e4: IOException) {
            myobfuscated.rd.a.b(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e4
            )
            return myobfuscated.ld.b.b(400, null, 0L)
        }
        // Reading the status blocks until the server replies; an IOException from here on is not
        // caught.
        val responseCode: Int = httpURLConnection.getResponseCode()
        val tag2 = myobfuscated.rd.a.c("CctTransportBackend")
        if (Log.isLoggable(tag2, Log.INFO)) {
            Log.i(tag2, String.format("Status Code: %d", responseCode))
        }
        // Both header lookups only pass values on with their format strings and do not affect the
        // returned result.
        myobfuscated.rd.a.a(
            httpURLConnection.getHeaderField("Content-Type"),
            "CctTransportBackend",
            "Content-Type: %s"
        )
        myobfuscated.rd.a.a(
            httpURLConnection.getHeaderField("Content-Encoding"),
            "CctTransportBackend",
            "Content-Encoding: %s"
        )
        // Only 200 reads the body; other codes return at once with 0 in the long field.
        return when {
            // For 301, 302 and 307, the Location header is turned into a URL for the caller. For
            // example, a 302 yields result(302, URL(Location), 0). 308 is not in this list and
            // falls into the non-200 branch.
            responseCode == 302 || responseCode == 301 || responseCode == 307 -> {
                val headerField: String? = httpURLConnection.getHeaderField("Location")
                myobfuscated.ld.b.b(responseCode, URL(headerField), 0L)
            }
            responseCode != 200 -> {
                myobfuscated.ld.b.b(responseCode, null, 0L)
            }
            else -> {
                // The body is decompressed only when the reply's Content-Encoding is exactly gzip;
                // otherwise the raw stream is read.
                httpURLConnection.getInputStream().use { inputStream ->
                    val bodyStream =
                        if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(
                            inputStream
                        ) else inputStream
                    bodyStream.use { stream ->
                        val nextRequestMillis = myobfuscated.md.j.a(
                            BufferedReader(
                                InputStreamReader(
                                    stream
                                )
                            )
                        ).a
                        myobfuscated.ld.b.b(responseCode, null, nextRequestMillis)
                    }
                }
            }
        }
    }

    /**
     * Piecewise mapping using target's fields a to e: inputs at or above e*d take (d^(1/a) - c)/b,
     * and lower inputs are simply divided by d.
     */
    override fun k(d: Double): Double {
        val params = target as myobfuscated.q0.p
        val ratio = params.e
        val scale = params.d
        // Example with a=2, b=1, c=0, d=4, e=0.5: the threshold is 2, so input 9 gives (3-0)/1 =
        // 3, while input 1 gives 1/4 = 0.25.
        return if (d >= ratio * scale) (Math.pow(
            d,
            1.0 / params.a
        ) - params.c) / params.b else d / scale
    }

    /**
     * d and g are deliberate no-ops for this adapter.
     */
    override fun d() {}

    override fun g() {}

    /**
     * Only defers to the interface's default onError.
     */
    override fun onError() {
        super.onError()
    }

    /**
     * Forwards every argument unchanged to the bridge interface's invocation handler.
     */
    override fun onPostMessage(
        view: WebView?,
        invocation: myobfuscated.N2.e?,
        origin: Uri?,
        isMainFrame: Boolean,
        replyHandler: myobfuscated.N2.a?
    ) {
        (target as WebViewBridgeInterface).onHandleInvocation(view, invocation, origin, isMainFrame, replyHandler)
    }

    /**
     * Continuation branches by kind. Reading task.result on a failed task throws its failure, so
     * branches that read the result propagate errors instead of handling them.
     */
    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Kind 4 ignores the task's result entirely and returns null after running the target.
            4 -> {
                (target as myobfuscated.AT.b).run()
                null
            }
            // Kind 13 returns Unit rather than null.
            13 -> {
                val result: Any? = task.result
                (target as myobfuscated.BE.v).invoke(result)
                Unit
            }
            // Uses non-short-circuit or, so target.z is read even when the result is true; a null
            // result fails the Boolean cast.
            20 -> (task.result as Boolean) or (target as H).z
            // Kind 21 routes a SelectionTask result by its action code. Each branch does nothing
            // when the task has no callback.
            21 -> {
                val runner = target as SelectionTask
                val result = task.result
                when (runner.action) {
                    0 -> {
                        val callback = runner.callback
                        if (callback != null) {
                            val bitmap = result as Bitmap?
                            val fragment = callback as SelectionFragment
                            if (fragment.isClosed()) {
                                if (bitmap != null && !bitmap.isRecycled) {
                                    myobfuscated.pX.a.k(bitmap, null)
                                }
                            } else {
                                val activity = fragment.activity
                                fragment.hideLoadingDialog()
                                if (bitmap != null && !bitmap.isRecycled) {
                                    try {
                                        fragment.setSelection(bitmap, null)
                                    } catch (e: OutOfMemoryError) {
                                        myobfuscated.NQ.i.a(
                                            fragment.activity,
                                            fragment.activity!!.supportFragmentManager
                                        )
                                    }
                                } else {
                                    // A null or recycled bitmap shows the generic error when an
                                    // activity is attached, and always asks the tool navigator to
                                    // act on the fragment.
                                    if (activity != null) {
                                        myobfuscated.Rr.c.h(activity, R.string.something_went_wrong)
                                    }
                                    fragment.toolNavigator.b(fragment)
                                }
                            }
                        }
                    }
                    // Actions 1 to 3 pass the result straight to the fragment; a null bitmap or
                    // canvas is passed as is.
                    1 -> {
                        val callback = runner.callback
                        if (callback != null) {
                            val bitmap = result as Bitmap?
                            (callback as SelectionFragment).applyMask(bitmap, runner.isMaskMode, runner.maskRect)
                        }
                    }
                    2 -> {
                        val callback = runner.callback
                        if (callback != null) {
                            val canvasBitmap = result as FreeCropHelper.CanvasBitmap?
                            (callback as SelectionFragment).applyCanvas(canvasBitmap)
                        }
                    }
                    3 -> {
                        val callback = runner.callback
                        if (callback != null) {
                            val bitmap = result as Bitmap?
                            (callback as SelectionFragment).applyBrush(bitmap, runner.isBrushMode)
                        }
                    }
                    // Action 4 expects a two-element list: index 0 feeds applyMask and index 1
                    // feeds applyBrush. A shorter list throws.
                    4 -> {
                        val callback = runner.callback
                        if (callback != null) {
                            val list = result as ArrayList<*>
                            val bitmap = list[0] as Bitmap?
                            val maskMode = runner.isMaskMode
                            val bitmap1 = list[1] as Bitmap?
                            val brushMode = runner.isBrushMode
                            val maskRect = runner.maskRect
                            val fragment = callback as SelectionFragment
                            if (fragment.isClosed()) {
                                if (bitmap != null && !bitmap.isRecycled) {
                                    myobfuscated.pX.a.k(bitmap, null)
                                }
                                if (bitmap1 != null && !bitmap1.isRecycled) {
                                    myobfuscated.pX.a.k(bitmap1, null)
                                }
                            } else {
                                fragment.hideLoadingDialog()
                                fragment.setProcessing(false)
                                // && binds tighter than ||. So this fails when the mask bitmap is
                                // null, or when the brush bitmap is null and no mask exists yet.
                                // Example: mask present, brush null, hasMask true, so both are
                                // applied and applyBrush gets null.
                                if (bitmap1 == null && !fragment.drawController.hasMask() || bitmap == null) {
                                    val activity = fragment.activity
                                    // With neither mask nor brush mode, the failure counts as an
                                    // empty selection rather than an error.
                                    if (!maskMode && !brushMode) {
                                        fragment.onEmptySelection()
                                    } else {
                                        myobfuscated.Rr.c.h(activity, R.string.something_went_wrong)
                                    }
                                    if (bitmap1 != null && !bitmap1.isRecycled) {
                                        myobfuscated.pX.a.k(bitmap1, null)
                                    }
                                    if (bitmap != null && !bitmap.isRecycled) {
                                        myobfuscated.pX.a.k(bitmap, null)
                                    }
                                } else {
                                    // Mask is applied before brush, using the modes captured from
                                    // the task.
                                    fragment.applyMask(bitmap, maskMode, maskRect)
                                    fragment.applyBrush(bitmap1, brushMode)
                                }
                            }
                        }
                    }
                    // Action 5 ignores the result and runs the completion only if the task was not
                    // cancelled.
                    5 -> {
                        val completion = runner.completionAction
                        if (completion != null && !runner.isCancelled) {
                            completion.run()
                        }
                    }
                    // Action 6 replaces the controller's mask canvas and bitmap with the result,
                    // provided the fragment is open and has a draw controller.
                    6 -> {
                        val callback = runner.callback
                        if (callback != null) {
                            val canvasBitmap = result as FreeCropHelper.CanvasBitmap?
                            val fragment = callback as SelectionFragment
                            if (!fragment.isClosed() && fragment.drawController != null) {
                                val activity = fragment.activity
                                fragment.setProcessing(false)
                                if (canvasBitmap == null) {
                                    myobfuscated.Rr.c.h(activity, R.string.something_went_wrong)
                                } else {
                                    val controller = fragment.drawController
                                    val canvas = canvasBitmap.canvas
                                    val bitmap = canvasBitmap.bitmap
                                    if (canvas != null && bitmap != null) {
                                        val oldBitmap = controller.maskBitmap
                                        if (oldBitmap != null && !oldBitmap.isRecycled) {
                                            myobfuscated.pX.a.k(controller.maskBitmap, null)
                                        }
                                        controller.maskCanvas = canvas
                                        controller.maskBitmap = bitmap
                                    }
                                    // Outside erase mode, a CLEAR fill type is switched to ADD;
                                    // any other fill type is left unchanged.
                                    if (!fragment.isEraseMode()) {
                                        val controller1 = fragment.drawController
                                        if (controller1.fillType == SelectionDrawController.FILL_TYPE.CLEAR) {
                                            controller1.setFillType(SelectionDrawController.FILL_TYPE.ADD)
                                        }
                                    }
                                }
                                // Views and mask are refreshed even when the result was null and
                                // only the error was shown.
                                fragment.updateViews()
                                fragment.drawController.invalidateMask()
                            }
                        }
                    }
                    else -> {}
                }
                null
            }
            // Kind 23 returns whether the stamp save counts as done.
            23 -> {
                val saveTask = target as DrawingFragment.SaveStampTask
                val cancellationSource = saveTask.cancellationSource
                val saved: Boolean
                // A cancelled token returns false without touching the fragment.
                if (cancellationSource != null && cancellationSource.token.isCancellationRequested) {
                    saved = false
                } else {
                    val fragment = saveTask.fragment
                    val activity = fragment.activity
                    val items = saveTask.items
                    val stamp = saveTask.stamp
                    // With no attached activity, the result is never checked and the save is
                    // treated as successful.
                    if (activity != null) {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                        // A false result shows the error, reports the stamp with a final flag of
                        // true, hides loading and returns false early. A null result throws on the
                        // cast instead.
                        if (!(task.result as Boolean)) {
                            myobfuscated.Aj.c.y(R.string.something_went_wrong, activity, Toast.LENGTH_SHORT).show()
                            val id = stamp.id
                            val stampName = saveTask.stampName
                            saveTask.fragment.onStampSaved(3, stamp, null, items, stampName, id, true)
                            fragment.hideLoading()
                            return false
                        }
                    }
                    // The success path reports the same stamp data, but with a final flag of
                    // false.
                    fragment.hideLoading()
                    val id = stamp.id
                    val stampName = saveTask.stampName
                    saveTask.fragment.onStampSaved(3, stamp, null, items, stampName, id, false)
                    saved = true
                }
                saved
            }
            else -> {
                (target as StretchViewModel).loadingState.value = false
                null
            }
        }
    }

    /**
     * Each pull-to-refresh sends a newly built request to the keywords view model.
     */
    override fun onRefresh() {
        (target as SearchKeywordsFragment).keywordsViewModel.i(N.a(true, null, null, 14))
    }

    /**
     * Sets the shared questionnaireChanged flag, then redraws only the list items for the stored
     * tag and for create_flow_for_you.
     */
    override fun f() {
        val listener = target as myobfuscated.Jt.s
        val tags = listener.b.c
        CreateFlowTagsLoader.questionnaireChanged = true
        // A missing stored value falls back to "-", which keeps the lookup below non-null.
        val selectedTag = myobfuscated.CC.a.e.a().b().getString("questionnaire_selected_tag", null) ?: "-"
        val selectedIndex = tags.M2(selectedTag)
        val forYouIndex = tags.M2("create_flow_for_you")
        // M2 returns a negative index for a tag that is not in the list, and such tags are
        // skipped.
        if (selectedIndex > -1) {
            tags.f.notifyItemChanged(selectedIndex)
        }
        if (forYouIndex > -1) {
            tags.f.notifyItemChanged(forYouIndex)
        }
    }

    /**
     * Shadow id 0 turns the shadow off; any other id enables it and is stored on the item as a
     * string.
     */
    override fun c(shadowId: Int) {
        val viewModel = target as AddTextFragmentViewModel
        val item = viewModel.selectedTextItem
        if (item != null) {
            item.setShadowEnabled(shadowId != 0, myobfuscated.c7.e(viewModel, 10))
            item.shadowId = shadowId.toString()
            item.applyShadow()
        }
        // The chosen id is saved under selected_shadow_panel_id even when no text item is
        // selected.
        viewModel.settings.c.h(shadowId, "selected_shadow_panel_id")
    }

    /**
     * The string argument is unused. Kind 18 runs the verification action, and every other kind
     * closes the holder's dialog.
     */
    override fun h(value: String?) {
        when (kind) {
            18 -> (target as VerificationAction).invoke()
            else -> {
                val holder = target as myobfuscated.r5.g
                // f is set before b is invoked, so b already sees it as true.
                holder.f = true
                holder.b.invoke()
                val dialog = holder.e
                if (dialog != null) {
                    dialog.dismiss()
                }
                // Clearing e after dismissing means a second call finds no dialog and skips the
                // dismiss.
                holder.e = null
            }
        }
    }

    /**
     * Success listener branching by kind. Kinds not listed fall to the same invoke call as kind 6.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 1 expects a String id. It puts the id into a one-entry map and passes the map
            // as additional data to the analytics client.
            1 -> {
                val id = result as String
                val analytics = target as myobfuscated.D70.a
                val map = HashMap<String, Any>()
                map["brazeCustomerId"] = id
                analytics.c.appsFlyerLib.setAdditionalData(map)
            }
            6 -> (target as myobfuscated.C6.k).invoke(result)
            8 -> (target as myobfuscated.lX.d).h()
            9 -> (target as TemplateSuccessHandler).invoke(result)
            10 -> (target as TemplateResultHandler).invoke(result)
            11 -> (target as myobfuscated.Lt.a).invoke(result)
            17 -> {
                val list = result as List<*>?
                val fragment = (target as myobfuscated.gQ.c.f).c.get()
                // A null fragment from c.get() means the result is dropped.
                if (fragment != null) {
                    fragment.U2(list)
                    myobfuscated.gQ.c.R2(fragment, list, true)
                }
            }
            // Kind 26 stores a non-empty tag id only when no tag is cached yet. If a tag is
            // already cached, or the id is null or empty, it starts a fresh load with target as
            // the Context.
            26 -> {
                val tagId = result as String?
                if (CreateFlowTagsLoader.cachedTag != null || TextUtils.isEmpty(tagId)) {
                    CreateFlowTagsLoader(target as Context, "").load(true, false)
                } else {
                    CreateFlowTagsLoader.cachedTag = tagId
                }
            }
            else -> (target as myobfuscated.C6.k).invoke(result)
        }
    }

    /**
     * Only invalidates the crop view, so it redraws on the next frame.
     */
    override fun i() {
        (target as CropEditorView).invalidate()
    }
}
