/*
 * Typed arguments for the read/listen bottom sheet: a required book id and an audible flag that
 * defaults to false. They convert to and from a Bundle or a SavedStateHandle using the same two
 * keys, "bookId" and "isAudible", so both directions must keep those strings identical. Reading
 * back checks that bookId is present and non-null and throws IllegalArgumentException otherwise.
 */
package net.jalmelin.kitupapp.ui.main.library.bookOption

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BookOptionBottomSheetArgs(
  val bookId: String,
  val isAudible: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bookId", this.bookId)
    result.putBoolean("isAudible", this.isAudible)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bookId", this.bookId)
    result.set("isAudible", this.isAudible)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookOptionBottomSheetArgs {
      // Sets the class loader before any read so values in the bundle resolve against this app's
      // classes.
      bundle.setClassLoader(BookOptionBottomSheetArgs::class.java.classLoader)
      val __bookId : String?
      if (bundle.containsKey("bookId")) {
        __bookId = bundle.getString("bookId")
        if (__bookId == null) {
          throw IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
      }
      val __isAudible : Boolean
      // Without an isAudible key the flag is false; getBoolean is only called when the key exists.
      if (bundle.containsKey("isAudible")) {
        __isAudible = bundle.getBoolean("isAudible")
      } else {
        __isAudible = false
      }
      return BookOptionBottomSheetArgs(__bookId, __isAudible)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookOptionBottomSheetArgs {
      val __bookId : String?
      if (savedStateHandle.contains("bookId")) {
        // The handle returns whatever was stored, so a null here is rejected just like a missing
        // key.
        __bookId = savedStateHandle["bookId"]
        if (__bookId == null) {
          throw IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, a present but null isAudible throws here instead of becoming false;
      // only an absent key falls back to false.
      val __isAudible : Boolean?
      if (savedStateHandle.contains("isAudible")) {
        __isAudible = savedStateHandle["isAudible"]
        if (__isAudible == null) {
          throw IllegalArgumentException("Argument \"isAudible\" of type boolean does not support null values")
        }
      } else {
        __isAudible = false
      }
      return BookOptionBottomSheetArgs(__bookId, __isAudible)
    }
  }
}
