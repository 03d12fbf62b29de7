/*
 * Builds the navigation action from the book list to the book detail screen, carrying the chosen
 * book's id as a Bundle argument next to the action id.
 */
package net.jalmelin.kitupapp.ui.bookList

import android.os.Bundle
import androidx.navigation.NavDirections
import net.jalmelin.kitupapp.R

class BookListFragmentDirections private constructor() {
  /**
   * Kept private, so callers only get it as a NavDirections through the companion factory.
   */
  private data class ActionBookListFragmentToBookDetailFragment(
    val bookId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookListFragment_to_bookDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bookId", this.bookId)
        return result
      }
  }

  companion object {
    fun actionBookListFragmentToBookDetailFragment(bookId: String): NavDirections =
        ActionBookListFragmentToBookDetailFragment(bookId)
  }
}
