/*
 * Checks a reset token and a new password together, merging both results so that a token failure
 * is reported ahead of a password failure.
 */
package net.jalmelin.kitupapp.domain.authentication.validators

import timber.log.Timber

class ResetInputValidator(
    private val tokenValidator: Validator<String>,
    private val passwordValidator: Validator<String>
) {

    fun validate(token: String, password: String): ValidationResult {
        // Both validators run even when the token fails, but only the first failure survives the
        // plus.
        val result = tokenValidator.validate(token) + passwordValidator.validate(password)
        Timber.d("ResetInputValidator validation result : isValid = $result")
        return result
    }
}
