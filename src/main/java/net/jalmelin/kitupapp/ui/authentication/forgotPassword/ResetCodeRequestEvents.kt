/*
 * Events the forgot-password screen receives when a reset request is rejected.
 */
package net.jalmelin.kitupapp.ui.authentication.forgotPassword

sealed class ResetCodeRequestEvents {
    object InvalidEmail : ResetCodeRequestEvents()
}
