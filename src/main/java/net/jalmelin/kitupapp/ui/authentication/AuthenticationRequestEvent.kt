/*
 * Validation outcomes: a rejected email or a rejected password.
 */
package net.jalmelin.kitupapp.ui.authentication

sealed class AuthenticationRequestEvent {
    data object InvalidEmail : AuthenticationRequestEvent()

    data object InvalidPassword : AuthenticationRequestEvent()
}
