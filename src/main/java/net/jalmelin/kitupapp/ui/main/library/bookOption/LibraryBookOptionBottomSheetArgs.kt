/*
 * Carries the book id and read flag passed to a bottom sheet, and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "bookId" and "isRead". The from* functions reverse
 * the to* functions: a missing or null bookId throws IllegalArgumentException, while a missing
 * isRead becomes false.
 */
package net.jalmelin.kitupapp.ui.main.library.bookOption

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LibraryBookOptionBottomSheetArgs(
    val bookId: String,
    val isRead: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("bookId", this.bookId)
        __result.putBoolean("isRead", this.isRead)
        return __result
    }

    /**
     * Uses the same keys as toBundle, so for example Args("42", true) becomes a handle with
     * bookId="42" and isRead=true, and fromSavedStateHandle turns that back into an equal Args.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("bookId", this.bookId)
        __result.set("isRead", this.isRead)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LibraryBookOptionBottomSheetArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = LibraryBookOptionBottomSheetArgs::class.java.classLoader
            val __bookId : String?
            if (bundle.containsKey("bookId")) {
                __bookId = bundle.getString("bookId")
                if (__bookId == null) {
                    throw IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
            }
            val __isRead : Boolean
            // getBoolean cannot return null, so isRead needs no null check here, unlike in
            // fromSavedStateHandle.
            if (bundle.containsKey("isRead")) {
                __isRead = bundle.getBoolean("isRead")
            } else {
                // Matches the constructor default, so an absent key and the default value give the
                // same result.
                __isRead = false
            }
            return LibraryBookOptionBottomSheetArgs(__bookId, __isRead)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LibraryBookOptionBottomSheetArgs {
            val __bookId : String?
            if (savedStateHandle.contains("bookId")) {
                __bookId = savedStateHandle["bookId"]
                if (__bookId == null) {
                    throw IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
            }
            val __isRead : Boolean?
            if (savedStateHandle.contains("isRead")) {
                __isRead = savedStateHandle["isRead"]
                // A handle can hold an explicit null under a key, so contains can be true while
                // the value is null; that case throws instead of falling back to false.
                if (__isRead == null) {
                    throw IllegalArgumentException("Argument \"isRead\" of type boolean does not support null values")
                }
            } else {
                __isRead = false
            }
            return LibraryBookOptionBottomSheetArgs(__bookId, __isRead)
        }
    }
}
