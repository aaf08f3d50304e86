/*
 * Keeps checked clusters in insertion order and adds or removes one per setClusterChecked call.
 * Adding a present cluster or removing an absent one changes nothing, and the listener is only
 * stored here.
 */
package com.picsart.studio.editor.home.ui.nux

class NuxClusterSelector {
    val checkedClusters = LinkedHashSet<EditorNuxItemModel.Cluster>()
    var clusterListener: NuxClusterListener? = null

    fun setClusterChecked(cluster: EditorNuxItemModel.Cluster, checked: Boolean) {
        if (checked) checkedClusters.add(cluster) else checkedClusters.remove(cluster)
    }
}
