/*
 * Reads the stored app language and returns it as a Result, while also publishing Loading and then
 * that outcome as State on a shared flow. It can also take a language from the device locale, or
 * fall back to the default language when the stored one can't be read.
 */
package net.jalmelin.kitupapp.domain.usecase.application

import android.content.Context

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.repository.application.AppRepository
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.models.app.toAppLanguageOrDefault
import net.jalmelin.kitupapp.extentions.toState
import net.jalmelin.kitupapp.utils.getCurrentLocale

class GetApplicationLanguageUseCase(
    private val appRepository: AppRepository,
    private val context: Context
) {

    /**
     * With default settings there is no replay, so a collector that subscribes after an emit never
     * sees that state.
     */
    private val _applicationLanguageMutableSharedFlow = MutableSharedFlow<State<AppLanguage>>()
    val applicationLanguageSharedFlow
        get() = _applicationLanguageMutableSharedFlow as SharedFlow<State<AppLanguage>>

    suspend operator fun invoke(): Result<AppLanguage> {
        _applicationLanguageMutableSharedFlow.emit(State.Loading)

        val languageResult = appRepository.getApplicationLanguage()
        _applicationLanguageMutableSharedFlow.emit(languageResult.toState())
        return languageResult
    }

    fun getCurrentLanguage(): AppLanguage {
        // Only the locale's language code is used, so for pt-BR the value is pt, which is then
        // mapped to an AppLanguage or the default.
        return getCurrentLocaleCode(context).toAppLanguageOrDefault()
    }

    suspend fun getOrDefault(): AppLanguage {
        return appRepository.getApplicationLanguage().getOrElse { AppLanguage.defaultLanguage() }
    }

    companion object {
        fun getCurrentLocaleCode(context: Context): String {
            return getCurrentLocale(context).language
        }
    }
}
