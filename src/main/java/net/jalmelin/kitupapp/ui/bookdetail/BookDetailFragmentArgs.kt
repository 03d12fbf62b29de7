package net.jalmelin.kitupapp.ui.bookdetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The one argument is a required non-null string, with no default.
 */
data class BookDetailFragmentArgs(
  val bookId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bookId", this.bookId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bookId", this.bookId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookDetailFragmentArgs {
      bundle.classLoader = BookDetailFragmentArgs::class.java.classLoader
      val __bookId : String
      if (bundle.containsKey("bookId")) {
        __bookId = bundle.getString("bookId") ?:
            throw IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
      }
      return BookDetailFragmentArgs(__bookId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookDetailFragmentArgs {
      val __bookId : String?
      if (savedStateHandle.contains("bookId")) {
        __bookId = savedStateHandle["bookId"]
        if (__bookId == null) {
          throw IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
      }
      return BookDetailFragmentArgs(__bookId)
    }
  }
}
