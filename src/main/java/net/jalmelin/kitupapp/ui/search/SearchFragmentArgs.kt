/*
 * Wraps the one required navigation argument, a non-null SearchType, and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "searchType". Writers and readers check at run time
 * whether SearchType is Parcelable or Serializable, and throw UnsupportedOperationException when
 * it is neither; an enum passes the Serializable check. Readers also reject a missing key or a
 * null value with IllegalArgumentException, so a built instance always holds a value.
 */
package net.jalmelin.kitupapp.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.jalmelin.kitupapp.domain.models.book.search.SearchType

data class SearchFragmentArgs(
  val searchType: SearchType
) : NavArgs {
  /**
   * Parcelable is tested first, so a type that implements both interfaces is stored with
   * putParcelable; fromBundle reads either form back through bundle.get.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
      result.putParcelable("searchType", this.searchType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
      result.putSerializable("searchType", this.searchType as Serializable)
    } else {
      throw UnsupportedOperationException(SearchType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and branch order as toBundle, so fromSavedStateHandle can read back what
   * this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
      result.set("searchType", this.searchType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
      result.set("searchType", this.searchType as Serializable)
    } else {
      throw UnsupportedOperationException(SearchType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // The class loader lets the bundle unmarshal Parcelable values of app classes before
      // bundle.get reads the value.
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      val __searchType : SearchType?
      if (bundle.containsKey("searchType")) {
        if (Parcelable::class.java.isAssignableFrom(SearchType::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
          // The cast accepts null; a value of another type stored under this key fails here with
          // ClassCastException.
          __searchType = bundle.get("searchType") as SearchType?
        } else {
          throw UnsupportedOperationException(SearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected rather than passed to the non-null
        // constructor parameter.
        if (__searchType == null) {
          throw IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__searchType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
      val __searchType : SearchType?
      if (savedStateHandle.contains("searchType")) {
        if (Parcelable::class.java.isAssignableFrom(SearchType::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
          __searchType = savedStateHandle.get<SearchType?>("searchType")
        } else {
          throw UnsupportedOperationException(SearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__searchType == null) {
          throw IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__searchType)
    }
  }
}
