/*
 * Models whether a book is in the library, not in it, or cannot be read.
 */
package net.jalmelin.kitupapp.domain.models.book

sealed class BookState {
    data object InLibrary : BookState()
    data object NotInLibrary : BookState()
    data object CannotBeRead :  BookState()

    fun isNotInLibrary() = this is NotInLibrary

    companion object {
        /**
         * Maps an added flag to one of two states; CannotBeRead is never produced here.
         */
        fun by(isAdded: Boolean): BookState =
            if (isAdded) InLibrary else NotInLibrary
    }
}
