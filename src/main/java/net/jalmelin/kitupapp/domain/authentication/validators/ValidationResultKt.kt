/*
 * Chainable callbacks on a ValidationResult: each runs its action only for the matching case and
 * returns the same result, so onSuccess and onFail can be chained.
 */
@file:JvmName("ValidationResultKt")

package net.jalmelin.kitupapp.domain.authentication.validators

fun ValidationResult.onSuccess(action: () -> Unit): ValidationResult {
    if (this is ValidationResult.Success) action()
    return this
}

fun ValidationResult.onFail(action: () -> Unit): ValidationResult {
    if (this is ValidationResult.Fail) action()
    return this
}
