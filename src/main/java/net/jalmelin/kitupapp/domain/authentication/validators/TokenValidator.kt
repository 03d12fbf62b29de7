/*
 * Accepts any token that is not blank, with no check on its format.
 */
package net.jalmelin.kitupapp.domain.authentication.validators

import net.jalmelin.kitupapp.extentions.isNullOrEmptyOrBlank

class TokenValidator : Validator<String> {

    override fun validate(input: String): ValidationResult {
        return when {
            // Input rejected by isNullOrEmptyOrBlank becomes EmptyTokenError, and anything else
            // passes.
            input.isNullOrEmptyOrBlank() -> ValidationResult.Fail(ValidationError.EmptyTokenError)
            else -> ValidationResult.Success
        }
    }
}
