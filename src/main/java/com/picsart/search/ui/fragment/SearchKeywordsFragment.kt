/*
 * A fragment owns a keywords view model whose i publishes each N it is handed as the LiveData
 * value, replacing the previous one.
 */
package com.picsart.search.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import myobfuscated.oL.N

class SearchKeywordsFragment : Fragment() {
    val keywordsViewModel = KeywordsViewModel()
}

class KeywordsViewModel : ViewModel() {
    /** The last request taken. */
    val state = MutableLiveData<N>()

    fun i(action: N) {
        state.value = action
    }
}
