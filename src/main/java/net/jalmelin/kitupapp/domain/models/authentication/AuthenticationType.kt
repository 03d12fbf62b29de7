/*
 * Separates sign-in, plain sign-up and Facebook sign-up, where the last also records whether the
 * user is new.
 */
package net.jalmelin.kitupapp.domain.models.authentication

sealed class AuthenticationType {

    data object SignIn : AuthenticationType()

    data object SignUp : AuthenticationType()

    data class SignUpWithFacebook(val isNewUser: Boolean) : AuthenticationType()
}
