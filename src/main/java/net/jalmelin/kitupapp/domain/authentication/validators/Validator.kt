/*
 * Generic single-input check that reports its outcome as a ValidationResult.
 */
package net.jalmelin.kitupapp.domain.authentication.validators

interface Validator<T> {

    fun validate(input: T): ValidationResult
}
