/*
 * Packs seven use cases into one immutable holder: reading and changing the application language,
 * user info, logout, account deletion, purchase restore and analytics.
 */
package net.jalmelin.kitupapp.domain.usecase.groups

import net.jalmelin.kitupapp.domain.usecase.application.ChangeApplicationLanguageUseCase
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.profile.DeleteAccountUseCase
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase
import net.jalmelin.kitupapp.domain.usecase.profile.LogoutUserUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.RestorePurchasesUseCase

/**
 * Only a plain constructor with val properties. Nothing is created, checked or cached here, so
 * whoever builds the group decides which instances are shared.
 */
class ProfileUseCaseGroup(
    val changeApplicationLanguageUseCase: ChangeApplicationLanguageUseCase,
    val getUserInfoUseCase: GetUserInfoUseCase,
    val logoutUserUseCase: LogoutUserUseCase,
    val getApplicationLanguageUseCase: GetApplicationLanguageUseCase,
    val sendAnalyticEventUseCase: SendAnalyticEventUseCase,
    val restorePurchasesUseCase: RestorePurchasesUseCase,
    val deleteAccountUseCase: DeleteAccountUseCase
)
