/*
 * Namespace for Cluster, a named item that is not a data class, so sets compare clusters by
 * identity.
 */
package com.picsart.studio.editor.home.ui.nux

class EditorNuxItemModel {
    class Cluster(val name: String)
}
