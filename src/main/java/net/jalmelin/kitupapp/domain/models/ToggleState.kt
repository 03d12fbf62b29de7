/*
 * Models the status of one book's add/remove toggle as one of four serializable states, each
 * carrying that book's id.
 */
package net.jalmelin.kitupapp.domain.models

import java.io.Serializable

sealed class ToggleState(val bookId: String) : Serializable {
    class Loading(bookId: String) : ToggleState(bookId)

    class Added(bookId: String) : ToggleState(bookId)

    class Removed(bookId: String) : ToggleState(bookId)

    class Failed(bookId: String) : ToggleState(bookId)
}
