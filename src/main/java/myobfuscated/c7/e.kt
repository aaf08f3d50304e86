package myobfuscated.c7

import com.picsart.studio.editor.tools.addobjects.text.ui.viewmodels.AddTextFragmentViewModel

/** What setShadowEnabled is handed beside the flag: the view model and a number. */
class e(val viewModel: AddTextFragmentViewModel, val value: Int)
