package net.jalmelin.kitupapp.domain.authentication.validators

import net.jalmelin.kitupapp.base.Constants

/**
 * Concrete implementation of [Validator] aiming to verify a principal text for research.
 */
class SearchTextValidator : Validator<String> {

    override fun validate(input: String): ValidationResult {
        return when {
            // The main validation is the size of the input.
            input.length >= Constants.MIN_SEARCH_TEXT_LENGTH -> ValidationResult.Success
            else -> ValidationResult.Fail(ValidationError.TooShortSearchText)
        }
    }
}
