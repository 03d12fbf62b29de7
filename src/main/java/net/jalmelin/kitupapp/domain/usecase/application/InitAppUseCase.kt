/*
 * Runs app startup and returns whether the user is signed in. It first sets the app language from
 * the device locale and reads the sign-in state, one after the other. Then it starts purchase
 * setup, the subscription info fetch, analytics setup and app-open counting in parallel on the IO
 * dispatcher.
 */
package net.jalmelin.kitupapp.domain.usecase.application

import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.domain.models.app.toAppLanguageOrDefault
import net.jalmelin.kitupapp.domain.usecase.authentication.GetIsUserAuthenticatedUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.ConfigurePurchasesUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.FetchSubInfoUseCase

class InitAppUseCase @Inject constructor(
    private val getIsUserAuthenticatedUseCase: GetIsUserAuthenticatedUseCase,
    private val changeApplicationLanguageUseCase: ChangeApplicationLanguageUseCase,
    private val configurePurchasesUseCase: ConfigurePurchasesUseCase,
    @Named("backend") private val fetchSubInfoUseCase: FetchSubInfoUseCase,
    private val appReviewUseCase: AppReviewUseCase,
    private val initAnalyticsUseCase: InitAnalyticsUseCase,
) {

    suspend operator fun invoke(): Boolean {
        saveApplicationLanguage()
        // The sign-in state is read before the parallel jobs start, so none of those jobs can
        // change the value that is returned.
        val isAuthenticated = checkUserAuthenticationState()
        // coroutineScope waits for all four jobs before invoke resumes. An exception in any job
        // cancels the others and is rethrown from invoke.
        coroutineScope {
            launch(Dispatchers.IO) {
                configurePurchasesUseCase()
            }
            launch(Dispatchers.IO) {
                fetchSubInfoUseCase()
            }
            launch(Dispatchers.IO) {
                initAnalyticsUseCase()
            }
            launch(Dispatchers.IO) {
                appReviewUseCase.incrementAppOpenCount()
            }
        }
        return isAuthenticated
    }

    private suspend fun saveApplicationLanguage() {
        // Only the language part of the locale is used, so a device set to fr_CA passes "fr".
        val currentLanguage = Locale.getDefault().language
        setApplicationLanguage(currentLanguage)
    }

    private suspend fun setApplicationLanguage(currentLanguage: String) {
        val appLanguage = currentLanguage.toAppLanguageOrDefault()
        changeApplicationLanguageUseCase(appLanguage, true)
    }

    // A failed lookup counts as not authenticated.
    private suspend fun checkUserAuthenticationState(): Boolean {
        return getIsUserAuthenticatedUseCase.isUserAuthenticated().getOrDefault(false)
    }
}
