/*
 * Closed set of singleton failure reasons. Extending Exception lets each one serve as
 * ValidationResult.Fail.reason.
 */
package net.jalmelin.kitupapp.domain.authentication.validators

sealed class ValidationError : Exception() {

    object EmailEmptyError : ValidationError()

    object InvalidEmailRegexError : ValidationError()

    object EmptyPasswordError : ValidationError()

    object EmptyTokenError : ValidationError()

    object TooShortSearchText : ValidationError()
}
