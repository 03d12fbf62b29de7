/*
 * Events sent to the activity. Authenticated groups both success outcomes for one exhaustive when.
 */
package net.jalmelin.kitupapp.ui.authentication

import java.util.Locale

sealed interface AuthenticationEvent {

    sealed interface Authenticated : AuthenticationEvent

    data object SignUpDone : Authenticated

    data object SignInDone : Authenticated

    data class LocaleUpdate(val newLocale: Locale) : AuthenticationEvent
}
