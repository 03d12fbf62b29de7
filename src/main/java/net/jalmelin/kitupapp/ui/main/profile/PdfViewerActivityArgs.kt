/*
 * Holds the PDF viewer's single pdfPath argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same "pdfPath" key. Both readers reject a missing key or a null value
 * with IllegalArgumentException, so any instance they return has a non-null path.
 */
package net.jalmelin.kitupapp.ui.main.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PdfViewerActivityArgs(
  val pdfPath: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pdfPath", this.pdfPath)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pdfPath", this.pdfPath)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PdfViewerActivityArgs {
      // Sets the class loader before any read so the bundle can unmarshal values of this app's
      // classes.
      bundle.setClassLoader(PdfViewerActivityArgs::class.java.classLoader)
      val __pdfPath : String?
      if (bundle.containsKey("pdfPath")) {
        __pdfPath = bundle.getString("pdfPath")
        if (__pdfPath == null) {
          throw IllegalArgumentException("Argument \"pdfPath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pdfPath\" is missing and does not have an android:defaultValue")
      }
      return PdfViewerActivityArgs(__pdfPath)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PdfViewerActivityArgs {
      val __pdfPath : String?
      if (savedStateHandle.contains("pdfPath")) {
        __pdfPath = savedStateHandle["pdfPath"]
        if (__pdfPath == null) {
          throw IllegalArgumentException("Argument \"pdfPath\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pdfPath\" is missing and does not have an android:defaultValue")
      }
      return PdfViewerActivityArgs(__pdfPath)
    }
  }
}
