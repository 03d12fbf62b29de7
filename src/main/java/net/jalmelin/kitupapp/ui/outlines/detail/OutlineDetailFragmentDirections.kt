/*
 * Builds the navigation action from the outline detail screen to the book detail screen, carrying
 * bookId as its only argument.
 */
package net.jalmelin.kitupapp.ui.outlines.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import net.jalmelin.kitupapp.R

class OutlineDetailFragmentDirections private constructor() {
  private data class ActionOutlineDetailFragmentToBookDetailFragment(
    val bookId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_outlineDetailFragment_to_bookDetailFragment

    /**
     * Puts bookId under the key "bookId" in a new Bundle on every read of this property.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bookId", this.bookId)
        return result
      }
  }

  companion object {
    fun actionOutlineDetailFragmentToBookDetailFragment(bookId: String): NavDirections =
        ActionOutlineDetailFragmentToBookDetailFragment(bookId)
  }
}
