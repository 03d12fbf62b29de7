/*
 * Exposes the main graph's global navigation actions under this dialog's name, each forwarding its
 * arguments unchanged to NavGraphMainDirections. The private constructor leaves only the
 * companion's functions in use.
 */
package net.jalmelin.kitupapp.ui.notifications

import androidx.navigation.NavDirections
import net.jalmelin.kitupapp.NavGraphMainDirections
import net.jalmelin.kitupapp.domain.models.book.search.SearchType

class NotificationPermissionDialogDirections private constructor() {
  companion object {
    fun actionGlobalSearchFragment(
      searchType: SearchType,
    ): NavDirections =
        NavGraphMainDirections.actionGlobalSearchFragment(searchType)

    fun actionGlobalNotificationPermissionDialog(): NavDirections =
        NavGraphMainDirections.actionGlobalNotificationPermissionDialog()

    fun actionGlobalPdfViewerActivity(pdfPath: String): NavDirections =
        NavGraphMainDirections.actionGlobalPdfViewerActivity(pdfPath)
  }
}
