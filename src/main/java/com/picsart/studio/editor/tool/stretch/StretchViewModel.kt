package com.picsart.studio.editor.tool.stretch

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s

class StretchViewModel : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val loadingState: LiveData<Boolean> = s() as LiveData<Boolean>
}
