/*
 * A single-method callback told of a cluster click, with its check state and an optional view.
 */
package com.picsart.studio.editor.home.ui.nux

import android.view.View

fun interface NuxClusterListener {
    fun onClusterClick(cluster: EditorNuxItemModel.Cluster, isCheck: Boolean, view: View?)
}
