/*
 * One-shot input errors that the reset password view model sends to its screen.
 */
package net.jalmelin.kitupapp.ui.authentication.resetPassword

sealed class ResetPasswordEvents {
    object EmptyPassword : ResetPasswordEvents()
    object EmptyToken : ResetPasswordEvents()
}
