/*
 * A view model exposing one LiveData loading flag, which has no value until one is set.
 */
package com.picsart.studio.editor.tool.stretch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StretchViewModel : ViewModel() {
    val loadingState = MutableLiveData<Boolean>()
}
