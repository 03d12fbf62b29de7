/*
 * Exposes the main graph's global navigation actions from the search screen's scope, and forwards
 * each call with its argument unchanged to NavGraphMainDirections; the private constructor leaves
 * only the companion functions usable.
 */
package net.jalmelin.kitupapp.ui.search

import androidx.navigation.NavDirections
import net.jalmelin.kitupapp.NavGraphMainDirections
import net.jalmelin.kitupapp.domain.models.book.search.SearchType

class SearchFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSearchFragment(searchType: SearchType): NavDirections =
        NavGraphMainDirections.actionGlobalSearchFragment(searchType)

    fun actionGlobalNotificationPermissionDialog(): NavDirections =
        NavGraphMainDirections.actionGlobalNotificationPermissionDialog()

    fun actionGlobalPdfViewerActivity(pdfPath: String): NavDirections =
        NavGraphMainDirections.actionGlobalPdfViewerActivity(pdfPath)
  }
}
