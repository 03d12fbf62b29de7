/*
 * Checks an email string, reporting a blank value apart from one that does not fit the shared
 * email pattern.
 */
package net.jalmelin.kitupapp.domain.authentication.validators

import net.jalmelin.kitupapp.base.Constants
import net.jalmelin.kitupapp.extentions.isNullOrEmptyOrBlank

class EmailValidator : Validator<String> {

    override fun validate(input: String): ValidationResult {
        return when {
            // The blank check runs first, so empty input gives EmailEmptyError and never
            // InvalidEmailRegexError.
            input.isNullOrEmptyOrBlank() -> ValidationResult.Fail(ValidationError.EmailEmptyError)
            // Matcher.matches() needs the whole string to fit the pattern, not just a part of it.
            !Constants.jalmelinEmailRegex.matcher(input).matches() -> ValidationResult.Fail(ValidationError.InvalidEmailRegexError)
            else -> ValidationResult.Success
        }
    }
}
