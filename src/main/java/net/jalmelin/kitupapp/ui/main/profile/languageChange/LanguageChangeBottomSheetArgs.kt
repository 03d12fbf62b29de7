/*
 * Holds the single required navigation argument, currentLanguage, for the language sheet and moves
 * it in and out of a Bundle or a SavedStateHandle under the key "currentLanguage". Each direction
 * checks at runtime whether AppLanguage is Parcelable, then Serializable, and stores or reads it
 * in that form. If neither applies, it throws UnsupportedOperationException. The readers also
 * throw IllegalArgumentException when the key is absent or holds null, so a built instance always
 * has a language.
 */
package net.jalmelin.kitupapp.ui.main.profile.languageChange

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.jalmelin.kitupapp.domain.models.app.AppLanguage

data class LanguageChangeBottomSheetArgs(val currentLanguage: AppLanguage) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
        // Parcelable is tested first, so a type that is both goes in as Parcelable. AppLanguage is
        // Serializable, as the sheet's result code shows, so it takes the Serializable branch
        // unless it is also Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AppLanguage::class.java)) {
      result.putParcelable("currentLanguage", this.currentLanguage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppLanguage::class.java)) {
      result.putSerializable("currentLanguage", this.currentLanguage as Serializable)
        } else {
      throw UnsupportedOperationException(AppLanguage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same type checks as toBundle, but stores into a SavedStateHandle for
   * ViewModel-side reads.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AppLanguage::class.java)) {
      result.set("currentLanguage", this.currentLanguage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppLanguage::class.java)) {
      result.set("currentLanguage", this.currentLanguage as Serializable)
        } else {
      throw UnsupportedOperationException(AppLanguage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LanguageChangeBottomSheetArgs {
      // Sets the app's class loader so the bundle can unmarshal AppLanguage values.
      bundle.classLoader = LanguageChangeBottomSheetArgs::class.java.classLoader
      val __currentLanguage : AppLanguage?
      if (bundle.containsKey("currentLanguage")) {
        if (Parcelable::class.java.isAssignableFrom(AppLanguage::class.java) ||
            Serializable::class.java.isAssignableFrom(AppLanguage::class.java)) {
          // A stored value of another type fails here with ClassCastException, not with the
          // messages below.
          __currentLanguage = bundle.get("currentLanguage") as AppLanguage?
        } else {
          throw UnsupportedOperationException(AppLanguage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected as well as a missing key.
        if (__currentLanguage == null) {
          throw IllegalArgumentException("Argument \"currentLanguage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentLanguage\" is missing and does not have an android:defaultValue")
      }
      return LanguageChangeBottomSheetArgs(__currentLanguage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LanguageChangeBottomSheetArgs {
      val __currentLanguage : AppLanguage?
      if (savedStateHandle.contains("currentLanguage")) {
        if (Parcelable::class.java.isAssignableFrom(AppLanguage::class.java) ||
            Serializable::class.java.isAssignableFrom(AppLanguage::class.java)) {
          // Reads the value with a typed get; the same null and missing-key rules as fromBundle
          // follow.
          __currentLanguage = savedStateHandle.get<AppLanguage?>("currentLanguage")
        } else {
          throw UnsupportedOperationException(AppLanguage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__currentLanguage == null) {
          throw IllegalArgumentException("Argument \"currentLanguage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentLanguage\" is missing and does not have an android:defaultValue")
      }
      return LanguageChangeBottomSheetArgs(__currentLanguage)
    }
  }
}
