/*
 * Carries the three string arguments of the outline detail screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys outlineId, outlineTitle and outlineImage. The
 * writers and readers must use identical key strings, or reading back fails. Each reader requires
 * all three keys with non-null values. It checks them in the order id, title, image and throws
 * IllegalArgumentException at the first one that is missing or null.
 */
package net.jalmelin.kitupapp.ui.outlines.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OutlineDetailFragmentArgs(
  val outlineId: String,
  val outlineTitle: String,
  val outlineImage: String
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call, so later changes to the returned bundle do not touch this
   * object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("outlineId", this.outlineId)
    result.putString("outlineTitle", this.outlineTitle)
    result.putString("outlineImage", this.outlineImage)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("outlineId", this.outlineId)
    result.set("outlineTitle", this.outlineTitle)
    result.set("outlineImage", this.outlineImage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OutlineDetailFragmentArgs {
      // Sets the class loader before any read, so unparceling the bundle's contents uses the
      // loader that loaded this class.
      bundle.classLoader = OutlineDetailFragmentArgs::class.java.classLoader
      val __outlineId : String
      // A key that is present but maps to null is told apart from an absent key; both throw, with
      // different messages. For example, putString("outlineId", null) leads to the "non-null"
      // error, while omitting the key leads to the "missing" error.
      if (bundle.containsKey("outlineId")) {
        __outlineId = bundle.getString("outlineId") ?:
            throw IllegalArgumentException("Argument \"outlineId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"outlineId\" is missing and does not have an android:defaultValue")
      }
      val __outlineTitle : String
      if (bundle.containsKey("outlineTitle")) {
        __outlineTitle = bundle.getString("outlineTitle") ?:
            throw IllegalArgumentException("Argument \"outlineTitle\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"outlineTitle\" is missing and does not have an android:defaultValue")
      }
      val __outlineImage : String
      if (bundle.containsKey("outlineImage")) {
        __outlineImage = bundle.getString("outlineImage") ?:
            throw IllegalArgumentException("Argument \"outlineImage\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"outlineImage\" is missing and does not have an android:defaultValue")
      }
      return OutlineDetailFragmentArgs(__outlineId, __outlineTitle, __outlineImage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OutlineDetailFragmentArgs {
      val __outlineId : String?
      if (savedStateHandle.contains("outlineId")) {
        // Unlike fromBundle, no class loader is set here. The null check after the read
        // smart-casts the nullable local to String, so it can be passed to the constructor at the
        // end.
        __outlineId = savedStateHandle["outlineId"]
        if (__outlineId == null) {
          throw IllegalArgumentException("Argument \"outlineId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"outlineId\" is missing and does not have an android:defaultValue")
      }
      val __outlineTitle : String?
      if (savedStateHandle.contains("outlineTitle")) {
        __outlineTitle = savedStateHandle["outlineTitle"]
        if (__outlineTitle == null) {
          throw IllegalArgumentException("Argument \"outlineTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"outlineTitle\" is missing and does not have an android:defaultValue")
      }
      val __outlineImage : String?
      if (savedStateHandle.contains("outlineImage")) {
        __outlineImage = savedStateHandle["outlineImage"]
        if (__outlineImage == null) {
          throw IllegalArgumentException("Argument \"outlineImage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"outlineImage\" is missing and does not have an android:defaultValue")
      }
      return OutlineDetailFragmentArgs(__outlineId, __outlineTitle, __outlineImage)
    }
  }
}
