/*
 * Defines the fixed set of app languages, each a singleton holding a short language code. The
 * companion lists them all and names Turkish as the fallback.
 */
package net.jalmelin.kitupapp.domain.models.app

import java.io.Serializable

sealed class AppLanguage(val languageCode: String) : Serializable {
    object Turkish : AppLanguage("tr")
    object English : AppLanguage("en")
    object Russian : AppLanguage("ru")
    object French : AppLanguage("fr")
    object Spanish : AppLanguage("es")
    object Portuguese : AppLanguage("pt")
    object Indonesian : AppLanguage("in")
    object Thai : AppLanguage("th")

    /**
     * Printing a language gives only its code, so English prints as "en".
     */
    override fun toString(): String = languageCode

    companion object {
        /**
         * Built on first access and then reused.
         */
        val all: List<AppLanguage> by lazy { listOf(
            Turkish,
            English,
            Russian,
            French,
            Spanish,
            Portuguese,
            Indonesian,
            Thai
        ) }

        fun defaultLanguage(): AppLanguage = Turkish
    }
}
