/*
 * Accepts any password that is not blank, with no check on length or content.
 */
package net.jalmelin.kitupapp.domain.authentication.validators

import net.jalmelin.kitupapp.extentions.isNullOrEmptyOrBlank

class PasswordValidator : Validator<String> {

    override fun validate(input: String): ValidationResult {
        return when {
            // Any input rejected by isNullOrEmptyOrBlank becomes EmptyPasswordError, and
            // everything else succeeds.
            input.isNullOrEmptyOrBlank() -> ValidationResult.Fail(ValidationError.EmptyPasswordError)
            else -> ValidationResult.Success
        }
    }
}
