/*
 * Signs a user in with email and password or with Facebook through the authentication repository,
 * and returns the outcome as UserInfoWithIsNewUser. On success both paths call
 * onAuthenticationHappenedUseCase with the matching AuthenticationType. Both paths emit
 * State.Loading before the repository call. The result state is emitted only after that hook
 * returns, so collectors see the final state after the hook has finished.
 */
package net.jalmelin.kitupapp.domain.usecase.authentication

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepository
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.models.authentication.AuthenticationType
import net.jalmelin.kitupapp.domain.models.authentication.FacebookAuthInfo
import net.jalmelin.kitupapp.domain.models.user.UserInfoWithIsNewUser
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase
import net.jalmelin.kitupapp.extentions.toState

class SignInUserUseCase(
    private val authenticationRepository: AuthenticationRepository,
    private val onAuthenticationHappenedUseCase: OnAuthenticationHappenedUseCase,
    private val getApplicationLanguageUseCase: GetApplicationLanguageUseCase
) {

    private val _userSignInStateMutableSharedFlow: MutableSharedFlow<State<UserInfoWithIsNewUser>> =
        MutableSharedFlow()
    /**
     * Gives collectors the mutable flow typed as SharedFlow. It has no replay, so a collector that
     * subscribes late misses states that were already emitted.
     */
    val userSignInStateSharedFlow: SharedFlow<State<UserInfoWithIsNewUser>> = _userSignInStateMutableSharedFlow

    suspend fun signInUser(
        email: String,
        password: String
    ): Result<UserInfoWithIsNewUser> {
        _userSignInStateMutableSharedFlow.emit(State.Loading)
        // The repository returns plain user info for email sign-in, so this path always sets
        // isNewUser to false.
        return authenticationRepository.signInUser(email, password)
            .map { userInfo ->
                UserInfoWithIsNewUser(userInfo = userInfo, isNewUser = false)
            }
            .apply {
                if (isSuccess)
                    onAuthenticationHappenedUseCase(AuthenticationType.SignIn)
            }
            .also {
                _userSignInStateMutableSharedFlow.emit(it.toState())
            }
    }

    suspend fun userSignedInWithFacebook(facebookAuthInfo: FacebookAuthInfo): Result<UserInfoWithIsNewUser> {
        _userSignInStateMutableSharedFlow.emit(State.Loading)
        return authenticationRepository
            .authenticateWithFacebook(
                facebookAuthInfo,
                appLanguage = getAppLanguage()
            )
            .apply {
                if (isSuccess) {
                    onAuthenticationHappenedUseCase(
                        AuthenticationType.SignUpWithFacebook(
                            isNewUser = getOrThrow().isNewUser
                        )
                    )
                }
            }
            .also { _userSignInStateMutableSharedFlow.emit(it.toState()) }
    }

    /**
     * If the language lookup fails, AppLanguage.defaultLanguage() is used, so the failure does not
     * stop Facebook authentication.
     */
    private suspend fun getAppLanguage() = getApplicationLanguageUseCase()
        .getOrDefault(AppLanguage.defaultLanguage())
}
