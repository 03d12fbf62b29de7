/*
 * Defines a closed set of UI actions; only the book options action carries an id.
 */
package net.jalmelin.kitupapp.ui.main

sealed class Action {
    data object AddBookToLibrary : Action()
    data object GetPremium : Action()
    data object OpenBookDetailContent : Action()
    data class OpenBookOptions(val id: String) : Action()
}
