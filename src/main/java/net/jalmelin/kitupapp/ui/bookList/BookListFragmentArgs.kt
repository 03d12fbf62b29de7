/*
 * Holds the single required BookRequest navigation argument under the key "bookListRequest" and
 * converts it to and from a Bundle or a SavedStateHandle. Writes pick Parcelable or Serializable
 * by checking BookRequest's class at runtime. Reads require the key to be present with a non-null
 * value and throw IllegalArgumentException otherwise. Both directions throw
 * UnsupportedOperationException when BookRequest is neither type.
 */
package net.jalmelin.kitupapp.ui.bookList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.jalmelin.kitupapp.domain.models.book.BookRequest

data class BookListFragmentArgs(
  val bookListRequest: BookRequest
) : NavArgs {
  /**
   * Parcelable is checked first, so a type implementing both is stored as Parcelable. The
   * suppressed warning concerns the cast, which the isAssignableFrom check before it guards.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BookRequest::class.java)) {
      result.putParcelable("bookListRequest", this.bookListRequest as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BookRequest::class.java)) {
      result.putSerializable("bookListRequest", this.bookListRequest as Serializable)
    } else {
      throw UnsupportedOperationException(BookRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branching as toBundle. An unsupported type throws before anything is stored in
   * the handle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BookRequest::class.java)) {
      result.set("bookListRequest", this.bookListRequest as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BookRequest::class.java)) {
      result.set("bookListRequest", this.bookListRequest as Serializable)
    } else {
      throw UnsupportedOperationException(BookRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookListFragmentArgs {
      // Sets the class loader so the Bundle can rebuild the app's BookRequest class when reading
      // it.
      bundle.classLoader = BookListFragmentArgs::class.java.classLoader
      val __bookListRequest : BookRequest?
      if (bundle.containsKey("bookListRequest")) {
        if (Parcelable::class.java.isAssignableFrom(BookRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(BookRequest::class.java)) {
          // bundle.get returns whatever object is stored under the key. The cast throws
          // ClassCastException if that object is not a BookRequest.
          __bookListRequest = bundle.get("bookListRequest") as BookRequest?
        } else {
          throw UnsupportedOperationException(BookRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported separately from a missing key.
        if (__bookListRequest == null) {
          throw IllegalArgumentException("Argument \"bookListRequest\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookListRequest\" is missing and does not have an android:defaultValue")
      }
      return BookListFragmentArgs(__bookListRequest)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookListFragmentArgs {
      val __bookListRequest : BookRequest?
      if (savedStateHandle.contains("bookListRequest")) {
        if (Parcelable::class.java.isAssignableFrom(BookRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(BookRequest::class.java)) {
          // The generic get takes BookRequest? from the declared type, and no class loader step is
          // needed here.
          __bookListRequest = savedStateHandle["bookListRequest"]
        } else {
          throw UnsupportedOperationException(BookRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bookListRequest == null) {
          throw IllegalArgumentException("Argument \"bookListRequest\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookListRequest\" is missing and does not have an android:defaultValue")
      }
      return BookListFragmentArgs(__bookListRequest)
    }
  }
}
