/*
 * A single-method callback taking one result of any type, possibly null.
 */
package com.picsart.studio.editor.tools.templates

fun interface TemplateResultHandler {
    fun invoke(result: Any?)
}
