/*
 * Outcome of a validation, either the Success singleton or a Fail carrying the reason.
 */
package net.jalmelin.kitupapp.domain.authentication.validators

sealed class ValidationResult {

    object Success : ValidationResult()

    data class Fail(val reason: Exception) : ValidationResult()

    /**
     * Left-biased merge: Fail(a) + anything gives Fail(a), Success + Fail(b) gives Fail(b), and
     * Success + Success gives Success.
     */
    operator fun plus(that: ValidationResult): ValidationResult = when (this) {
        !is Success -> this
        is Success -> when (that) {
            Success -> Success
            else -> that
        }
    }
}
