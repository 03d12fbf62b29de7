/*
 * One language option; isSelected is a var, so selection can be changed in place.
 */
package net.jalmelin.kitupapp.ui.main.profile.languageChange

data class LanguageModel(
    val imageResource: Int,
    val name: String,
    val languageCode: String,
    var isSelected: Boolean
)
