/*
 * Caches the questionnaire's selected tag for the whole process. load reads the tag from the app
 * preferences only when asked to, or while the cache is empty. It also stores the changed flag in
 * the same companion, so every instance sees one value.
 */
package com.picsart.createflow

import android.content.Context

/** Loads the create-flow tag, the one that the questionnaire stored. */
class CreateFlowTagsLoader(val context: Context, val source: String) {
    /** Reads the stored tag when [reload] is set or none is cached; [changed] becomes questionnaireChanged. */
    fun load(reload: Boolean, changed: Boolean) {
        if (reload || cachedTag == null) {
            // A missing key leaves the cache null, so the next load reads the preferences again.
            cachedTag = myobfuscated.CC.a.e.a().b().getString("questionnaire_selected_tag", null)
        }
        questionnaireChanged = changed
    }

    companion object {
        @JvmStatic
        var questionnaireChanged = false

        @JvmStatic
        var cachedTag: String? = null
    }
}
