/*
 * Builds navigation requests from the library screen to two bottom sheets and a book detail
 * screen. Callers use the companion functions. Each returns a NavDirections whose actionId picks
 * the navigation action and whose arguments bundle carries the book id, plus one boolean flag for
 * the sheets. Any destination reading these values must use the same string keys.
 */
package net.jalmelin.kitupapp.ui.main.library

import android.os.Bundle
import androidx.navigation.NavDirections
import net.jalmelin.kitupapp.R

/**
 * The private constructor means no instance is made; only the companion functions are used.
 */
class LibraryFragmentDirections private constructor() {
  private data class ActionLibraryFragmentToLibraryBookOptionBottomSheet(
    val bookId: String,
    val isRead: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_libraryFragment_to_libraryBookOptionBottomSheet

    /**
     * A new Bundle is built on each read. For example, bookId "b1" with the default flag gives
     * bookId=b1 and isRead=false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bookId", this.bookId)
        result.putBoolean("isRead", this.isRead)
        return result
      }
  }

  /**
   * Same shape as the sheet above, but the flag marks the book as audible instead of read. The
   * bookId key is shared.
   */
  private data class ActionLibraryFragmentToBookOptionBottomSheet(
    val bookId: String,
    val isAudible: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_libraryFragment_to_bookOptionBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bookId", this.bookId)
        result.putBoolean("isAudible", this.isAudible)
        return result
      }
  }

  /**
   * Carries only the book id, so the bundle has a single entry.
   */
  private data class ActionLibraryFragmentToBookDetailFragment2(
    val bookId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_libraryFragment_to_bookDetailFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bookId", this.bookId)
        return result
      }
  }

  /**
   * The return type is the NavDirections interface, which keeps the private data classes hidden.
   * Flags default to false when omitted.
   */
  companion object {
    fun actionLibraryFragmentToLibraryBookOptionBottomSheet(bookId: String, isRead: Boolean =
        false): NavDirections = ActionLibraryFragmentToLibraryBookOptionBottomSheet(bookId,
        isRead)

    fun actionLibraryFragmentToBookOptionBottomSheet(bookId: String, isAudible: Boolean =
        false): NavDirections = ActionLibraryFragmentToBookOptionBottomSheet(bookId, isAudible)

    fun actionLibraryFragmentToBookDetailFragment2(bookId: String): NavDirections =
        ActionLibraryFragmentToBookDetailFragment2(bookId)
  }
}
