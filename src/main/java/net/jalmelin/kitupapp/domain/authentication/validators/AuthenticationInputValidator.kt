/*
 * Contract for checking an email and password pair together, giving one combined ValidationResult.
 */
package net.jalmelin.kitupapp.domain.authentication.validators

interface AuthenticationInputValidator {

    fun validate(email: String, password: String): ValidationResult
}
