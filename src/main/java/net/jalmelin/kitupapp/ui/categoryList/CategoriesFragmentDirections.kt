/*
 * Builds the navigation action from the category list to the book list, carrying a BookRequest.
 * The companion factory returns the action as NavDirections. Its arguments getter packs the
 * request into a new Bundle under "bookListRequest" each time it is read.
 */
package net.jalmelin.kitupapp.ui.categoryList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.domain.models.book.BookRequest

class CategoriesFragmentDirections private constructor() {
  private data class ActionCategoriesFragmentToBookListFragment(
    val bookListRequest: BookRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoriesFragment_to_bookListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a BookRequest that is both Parcelable and Serializable
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BookRequest::class.java)) {
          result.putParcelable("bookListRequest", this.bookListRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookRequest::class.java)) {
          result.putSerializable("bookListRequest", this.bookListRequest as Serializable)
        } else {
          // Thrown when arguments is read, not when the action is created.
          throw UnsupportedOperationException(BookRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionCategoriesFragmentToBookListFragment(bookListRequest: BookRequest): NavDirections =
        ActionCategoriesFragmentToBookListFragment(bookListRequest)
  }
}
