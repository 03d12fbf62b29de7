/*
 * Runs an email validator and a password validator on a login input and merges the two results
 * into one. Both validators are injected, so this class only combines results and logs them. The
 * merge keeps the first failure, checking email before password.
 */
package net.jalmelin.kitupapp.domain.authentication.validators

import timber.log.Timber

/**
 * Concrete implementation of [AuthenticationInputValidator] aiming to verify a combination of email & password.
 */
class AuthenticationInputValidatorImpl(
    private val emailValidator: Validator<String>,
    private val passwordValidator: Validator<String>
) : AuthenticationInputValidator {

    override fun validate(email: String, password: String): ValidationResult {
        val emailResult = emailValidator.validate(email)
        val passwordResult = passwordValidator.validate(password)
        // Both checks always run, and plus keeps the email failure first: a blank email with a
        // blank password gives Fail(EmailEmptyError).
        val combinedResult = emailResult + passwordResult

        // Logs the whole result object, not a Boolean, despite the isValid label.
        Timber.d("AuthenticationInputValidator validation result : isValid = $combinedResult")
        return combinedResult
    }
}
