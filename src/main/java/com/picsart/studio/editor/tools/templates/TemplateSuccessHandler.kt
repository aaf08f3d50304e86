/*
 * A single-method callback taking one untyped, possibly null result, the same shape as
 * TemplateResultHandler.
 */
package com.picsart.studio.editor.tools.templates

fun interface TemplateSuccessHandler {
    fun invoke(result: Any?)
}
