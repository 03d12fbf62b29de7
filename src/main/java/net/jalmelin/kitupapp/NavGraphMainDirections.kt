/*
 * Builds NavDirections for global navigation actions. The search and PDF viewer actions are
 * private data classes that pack their argument into a Bundle when arguments is read. The
 * notification permission dialog action carries no arguments, and the companion functions are the
 * only way to create any of these.
 */
package net.jalmelin.kitupapp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.jalmelin.kitupapp.domain.models.book.search.SearchType

public class NavGraphMainDirections private constructor() {
  private data class ActionGlobalSearchFragment(
    public val searchType: SearchType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_searchFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, under the key "searchType".
        val result = Bundle()
        // The type test runs at run time, trying Parcelable first and then Serializable. A Java
        // enum is Serializable, so an enum SearchType takes the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
          result.putParcelable("searchType", this.searchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
          result.putSerializable("searchType", this.searchType as Serializable)
        } else {
          // Reached only when SearchType implements neither interface, and then reading arguments
          // throws instead of returning a Bundle.
          throw UnsupportedOperationException(SearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalPdfViewerActivity(
    public val pdfPath: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_pdfViewerActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The path string is stored as given under the key "pdfPath", and each read of arguments
        // builds a fresh Bundle.
        result.putString("pdfPath", this.pdfPath)
        return result
      }
  }

  public companion object {
    public fun actionGlobalSearchFragment(searchType: SearchType): NavDirections =
        ActionGlobalSearchFragment(searchType)

    public fun actionGlobalNotificationPermissionDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_notificationPermissionDialog)

    public fun actionGlobalPdfViewerActivity(pdfPath: String): NavDirections =
        ActionGlobalPdfViewerActivity(pdfPath)
  }
}
