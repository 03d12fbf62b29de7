/*
 * Maps a possibly null string to an AppLanguage by checking, in a fixed order, whether it includes
 * each known code, and falls back to the default language.
 */
package net.jalmelin.kitupapp.domain.models.app

import net.jalmelin.kitupapp.extentions.includes

/**
 * The first matching branch wins, so when a string includes several codes the order decides the
 * result. Portuguese is checked before Spanish here, unlike in AppLanguage.all.
 */
fun String?.toAppLanguageOrDefault(): AppLanguage = when {
    includes(AppLanguage.Turkish.languageCode) -> AppLanguage.Turkish
    includes(AppLanguage.English.languageCode) -> AppLanguage.English
    includes(AppLanguage.Russian.languageCode) -> AppLanguage.Russian
    includes(AppLanguage.French.languageCode) -> AppLanguage.French
    includes(AppLanguage.Portuguese.languageCode) -> AppLanguage.Portuguese
    includes(AppLanguage.Spanish.languageCode) -> AppLanguage.Spanish
    includes(AppLanguage.Indonesian.languageCode) -> AppLanguage.Indonesian
    includes(AppLanguage.Thai.languageCode) -> AppLanguage.Thai
    else -> AppLanguage.defaultLanguage()
}
