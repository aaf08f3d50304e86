/*
 * Holds the text tool's selected item and its settings. TextItem keeps a shadow on/off flag
 * together with its e, and applyShadow copies the pending shadowId into appliedShadowId.
 */
package com.picsart.studio.editor.tools.addobjects.text.ui.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import myobfuscated.c7.e

class AddTextFragmentViewModel : ViewModel() {
    var selectedTextItem: TextItem? = null
    /**
     * Reads e's shared instance when the model is built, so App.onCreate must have set it first or
     * the lateinit read throws.
     */
    val settings = TextSettings(PreferenceStore(myobfuscated.CC.a.e.a().b()))
}

class TextItem {
    var hasShadow = false
    var shadow: e? = null
    var shadowId: String? = null
    var appliedShadowId: String? = null

    fun setShadowEnabled(enabled: Boolean, shadow: e) {
        hasShadow = enabled
        this.shadow = shadow
    }

    fun applyShadow() {
        appliedShadowId = shadowId
    }
}

class TextSettings(val c: PreferenceStore)

class PreferenceStore(private val preferences: SharedPreferences) {
    fun h(value: Int, key: String) {
        // apply updates the in-memory values at once and writes to disk in the background.
        preferences.edit().putInt(key, value).apply()
    }
}
