/*
 * Gives the PDF viewer screen the navigation graph's global actions, each function forwarding its
 * arguments unchanged to the matching NavGraphMainDirections factory.
 */
package net.jalmelin.kitupapp.ui.main.profile

import androidx.navigation.NavDirections
import net.jalmelin.kitupapp.NavGraphMainDirections
import net.jalmelin.kitupapp.domain.models.book.search.SearchType

/**
 * Never instantiated; callers use the companion functions directly.
 */
class PdfViewerActivityDirections private constructor() {
  companion object {
    fun actionGlobalSearchFragment(searchType: SearchType): NavDirections =
        NavGraphMainDirections.actionGlobalSearchFragment(searchType)

    fun actionGlobalNotificationPermissionDialog(): NavDirections =
        NavGraphMainDirections.actionGlobalNotificationPermissionDialog()

    fun actionGlobalPdfViewerActivity(pdfPath: String): NavDirections =
        NavGraphMainDirections.actionGlobalPdfViewerActivity(pdfPath)
  }
}
