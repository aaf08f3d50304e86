/*
 * A single-method callback with no arguments and no result, so a lambda can implement it.
 */
package com.picsart.studio.verification

fun interface VerificationAction {
    fun invoke()
}
