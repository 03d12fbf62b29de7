/*
 * Signs users up by email and password or through Facebook via the authentication repository, and
 * reports progress on a shared flow. Each call emits Loading, then the state mapped from the
 * result, and also returns the result directly. On success, the authentication hook runs before
 * the final state is emitted.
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

class SignUpUserUseCaseImpl(
    private val authenticationRepository: AuthenticationRepository, 
    private val onAuthenticationHappenedUseCase: OnAuthenticationHappenedUseCase,
    private val getApplicationLanguageUseCase: GetApplicationLanguageUseCase
) : SignUpUserUseCase {
    /**
     * Exposes the mutable flow as read-only; because this is a getter, it can refer to the
     * property declared after it.
     */
    override val signUpState: SharedFlow<State<UserInfoWithIsNewUser>> get() = mutableSignUpState
    /**
     * The flow has no replay or buffer, so values emitted while nothing collects are dropped, and
     * while collectors exist, emit suspends until each has received the value.
     */
    private val mutableSignUpState = MutableSharedFlow<State<UserInfoWithIsNewUser>>()
    override suspend fun signUpUser(email: String, password: String): Result<UserInfoWithIsNewUser> {
        mutableSignUpState.emit(State.Loading)
        val result = authenticationRepository.signUpUser(email, password)
        result.onSuccess {
            // Runs before the final emit, so collectors see success only after this hook returns.
            onAuthenticationHappenedUseCase(AuthenticationType.SignUp)
        }
        mutableSignUpState.emit(result.toState())
        return result
    }

    override suspend fun signUpWithFacebook(facebookAuthInfo: FacebookAuthInfo): Result<UserInfoWithIsNewUser> {
        mutableSignUpState.emit(State.Loading)
        val language = getAppLanguage()
        val result = authenticationRepository.authenticateWithFacebook(facebookAuthInfo, language)
        // Passes whether the repository reported a new account, so the hook can tell a first
        // Facebook sign-up from a returning one.
        result.onSuccess { user ->
            onAuthenticationHappenedUseCase(AuthenticationType.SignUpWithFacebook(user.isNewUser))
        }
        mutableSignUpState.emit(result.toState())
        return result
    }

    // Falls back to the default language when the stored one can't be read.
    private suspend fun getAppLanguage(): AppLanguage = getApplicationLanguageUseCase().getOrDefault(
        AppLanguage.defaultLanguage()
    )

}
