/*
 * Runs after a sign-in or sign-up. It fetches the current user, identifies them to purchases and
 * to analytics under the same id, then logs an analytics event chosen by the authentication type.
 * invoke drives the whole path, and the private helpers only pick and build the event.
 */
package net.jalmelin.kitupapp.domain.usecase.authentication

import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent
import net.jalmelin.kitupapp.domain.analytics.AnalyticEventSender
import net.jalmelin.kitupapp.domain.models.authentication.AuthenticationType
import net.jalmelin.kitupapp.domain.models.user.UserInfo
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.ConfigurePurchasesUseCase

class OnAuthenticationHappenedUseCase(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val analyticEventSender: AnalyticEventSender,
    private val configurePurchasesUseCase: ConfigurePurchasesUseCase,
    private val sendAnalyticEventUseCase: SendAnalyticEventUseCase
) {
    suspend operator fun invoke(authenticationType: AuthenticationType) {
        val getUserResult = getUserInfoUseCase()
        // If the user lookup fails, the whole step is skipped silently: there is no
        // identification, no event, and the failure is not reported.
        if (getUserResult.isSuccess) {
            val userInfo = getUserResult.getOrThrow()
            val userId = userInfo.id
            // Identification runs first, so the event is sent only after
            // analyticEventSender.identifyUser has been given this id.
            configurePurchasesUseCase.identifyNewUser(userId)
            analyticEventSender.identifyUser(userId)
            sendAuthenticationEvent(userInfo, authenticationType)
        }
    }

    private fun sendAuthenticationEvent(user: UserInfo, authenticationType: AuthenticationType) {
        when (authenticationType) {
            AuthenticationType.SignIn -> sendSignInAnalyticEvent(user)
            AuthenticationType.SignUp -> sendSignUpAnalyticEvent()
            is AuthenticationType.SignUpWithFacebook -> sendSignUpAnalyticEventIfNewUser(
                isNewUser = authenticationType.isNewUser
            )
        }
    }

    private fun sendSignInAnalyticEvent(user: UserInfo) {
        sendAnalyticEventUseCase.sendEvent(
            AnalyticEvent.LoginEvent.signIn(
                id = user.id,
                email = user.email,
                firstName = user.name,
                lastName = user.lastName
            )
        )
    }

    private fun sendSignUpAnalyticEvent() {
        sendAnalyticEventUseCase.sendEvent(
            AnalyticEvent.RegisterEvent.signUp()
        )
    }

    /**
     * A returning Facebook user (isNewUser false) gets no analytics event at all, neither sign-up
     * nor sign-in.
     */
    private fun sendSignUpAnalyticEventIfNewUser(isNewUser: Boolean) {
        if (isNewUser) {
            sendSignUpAnalyticEvent()
        }
    }
}
