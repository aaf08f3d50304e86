/*
 * A View subclass that adds nothing to View.
 */
package com.picsart.studio.editor.tool.crop

import android.content.Context
import android.view.View

class CropEditorView(context: Context) : View(context)
