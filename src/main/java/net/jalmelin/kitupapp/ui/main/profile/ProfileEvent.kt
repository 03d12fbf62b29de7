/*
 * Profile screen events; the only one carries an account deletion's result.
 */
package net.jalmelin.kitupapp.ui.main.profile

import net.jalmelin.kitupapp.domain.usecase.profile.DeleteAccountUseCase

sealed class ProfileEvent {
    data class AccountDeletion(val result: DeleteAccountUseCase.Result): ProfileEvent()
}
