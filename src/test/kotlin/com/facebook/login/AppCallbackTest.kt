/*
 * Robolectric tests of ForwardingCallback against app-side targets. Each test wraps a target with
 * a kind number, calls one callback method or chains it on a Task, then checks the state the
 * target ends in. The app preferences and the CreateFlowTagsLoader companion fields are shared, so
 * tests that read them set them first.
 */
package com.facebook.login

import android.app.Dialog
import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.picsart.createflow.CreateFlowTagsLoader
import com.picsart.growth.appsflyer.AppsFlyerAnalyticsImpl
import com.picsart.search.ui.fragment.SearchKeywordsFragment
import com.picsart.studio.editor.tools.templates.TemplateResultHandler
import com.picsart.studio.editor.tools.templates.TemplateSuccessHandler
import com.picsart.studio.verification.VerificationAction
import myobfuscated.CC.a.e
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppCallbackTest {
    private val preferences = e.a().b()

    /**
     * continueWith runs the callback on the main thread, so the looper is idled to let it finish
     * before the Task is returned.
     */
    private fun then(task: Task<Any?>, target: Any, kind: Int): Task<Any?> =
        task.continueWith(ForwardingCallback(target, kind)).also { shadowOf(getMainLooper()).idle() }

    @Test
    fun refreshAsksTheKeywordsModelToRefresh() {
        val fragment = SearchKeywordsFragment()
        // Kind 0 on the fragment is expected to hand its view model a request with refresh set.
        ForwardingCallback(fragment, 0).onRefresh()
        assertTrue(fragment.keywordsViewModel.state.value!!.refresh)
    }

    @Test
    fun questionnaireChangeRefreshesOnlyRowsThatExist() {
        // Builds rows for the given tags and records the start of every range reported as changed.
        // It then fires f through a page wrapper over those rows.
        fun changedRows(tags: List<String>): List<Int> {
            val rows = myobfuscated.Ht.i(tags)
            val changed = ArrayList<Int>()
            rows.f.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) {
                    changed.add(start)
                }
            })
            ForwardingCallback(myobfuscated.Jt.s(myobfuscated.Jt.TagsPage(rows)), 0).f()
            return changed
        }
        // Reset first, because the flag lives in a companion shared with other tests.
        CreateFlowTagsLoader.questionnaireChanged = false
        // For the tags - and art, only position 0 is expected to refresh, and the change flag is
        // expected to be set afterwards.
        assertEquals(listOf(0), changedRows(listOf("-", "art")))
        assertTrue(CreateFlowTagsLoader.questionnaireChanged)
        // Once travel is stored, its row at position 2 is expected to refresh first, then row 0.
        preferences.edit().putString("questionnaire_selected_tag", "travel").commit()
        assertEquals(listOf(2, 0), changedRows(listOf("create_flow_for_you", "art", "travel")))
    }

    @Test
    fun createFlowTagIsCachedOrReloaded() {
        val context = RuntimeEnvironment.getApplication()
        // With nothing cached, kind 26 is expected to leave the passed string as the cached tag.
        CreateFlowTagsLoader.cachedTag = null
        ForwardingCallback(context, 26).onSuccess("new")
        assertEquals("new", CreateFlowTagsLoader.cachedTag)
        // Once a tag is stored, the stored value is expected to win over the passed one, even with
        // an empty string and a cleared cache.
        preferences.edit().putString("questionnaire_selected_tag", "stored").commit()
        ForwardingCallback(context, 26).onSuccess("other")
        assertEquals("stored", CreateFlowTagsLoader.cachedTag)
        CreateFlowTagsLoader.cachedTag = null
        ForwardingCallback(context, 26).onSuccess("")
        assertEquals("stored", CreateFlowTagsLoader.cachedTag)
    }

    @Test
    fun verificationRunsAndDialogHolderFinishesWithOrWithoutADialog() {
        var runs = 0
        // Kind 18 with h(null) is expected to run the verification action once.
        ForwardingCallback(VerificationAction { runs++ }, 18).h(null)
        val dialog = Dialog(RuntimeEnvironment.getApplication()).apply { show() }
        // Whether or not a dialog is shown, h is expected to mark the holder finished, drop its
        // dialog and run its action.
        for (shown in listOf(dialog, null)) {
            val holder = myobfuscated.r5.g { runs++ }.apply { e = shown }
            ForwardingCallback(holder, 0).h("done")
            assertTrue(holder.f)
            assertNull(holder.e)
        }
        assertFalse(dialog.isShowing)
        // One run from the verification action plus one for each of the two holders gives 3.
        assertEquals(3, runs)
    }

    @Test
    fun brazeCustomerIdReachesAppsFlyer() {
        val analytics = myobfuscated.D70.a(AppsFlyerAnalyticsImpl(AppsFlyerLib.getInstance()))
        // Kind 1 is expected to put the id into the additional custom data as a brazeCustomerId
        // JSON field. The data string doubles as the assertion message.
        ForwardingCallback(analytics, 1).onSuccess("customer-7")
        val data = AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.ADDITIONAL_CUSTOM_DATA)
        assertTrue(data, data!!.contains("\"brazeCustomerId\":\"customer-7\""))
    }

    @Test
    fun handlersGetTheResult() {
        val got = ArrayList<Any?>()
        // mapOf keeps insertion order, so results arrive in the order listed. Kind 8's handler
        // takes no result and adds h instead.
        val handlers = mapOf(
            6 to myobfuscated.C6.k { got.add(it) },
            9 to TemplateSuccessHandler { got.add(it) },
            10 to TemplateResultHandler { got.add(it) },
            11 to myobfuscated.Lt.a { got.add(it) },
            0 to myobfuscated.C6.k { got.add(it) },
            8 to myobfuscated.lX.d { got.add("h") }
        )
        for ((kind, handler) in handlers) ForwardingCallback(handler, kind).onSuccess(kind)
        assertEquals(listOf(6, 9, 10, 11, 0, "h"), got)
    }

    @Test
    fun taskResultsReachTheirTargets() {
        val got = ArrayList<Any?>()
        val handler = myobfuscated.BE.v { got.add(it) }
        // A successful task's result is expected to reach the handler. A failed task keeps its
        // exception and adds nothing, so only ok is recorded.
        then(Tasks.forResult("ok"), handler, 13)
        assertTrue(then(Tasks.forException(IllegalStateException()), handler, 13).exception is IllegalStateException)
        assertEquals(listOf("ok"), got)
        // With kind 20 and a false result, the continuation's result is expected to follow the
        // boolean H was built with.
        assertEquals(true, then(Tasks.forResult(false), myobfuscated.jR.H(true), 20).result)
        assertEquals(false, then(Tasks.forResult(false), myobfuscated.jR.H(false), 20).result)
    }

    @Test
    fun tagListGoesToTheFragmentWhileItIsThere() {
        val fragment = myobfuscated.gQ.c()
        // While the weak reference holds the fragment, kind 17 is expected to hand it the list and
        // mark it loaded.
        ForwardingCallback(myobfuscated.gQ.c.f(fragment), 17).onSuccess(listOf("a"))
        assertEquals(listOf("a"), fragment.items)
        assertTrue(fragment.isLoaded)
        val gone = myobfuscated.gQ.c()
        // Clearing the reference first makes the fragment unreachable, and the list is then
        // expected to go nowhere.
        ForwardingCallback(myobfuscated.gQ.c.f(gone).apply { c.clear() }, 17).onSuccess(listOf("b"))
        assertNull(gone.items)
    }
}
