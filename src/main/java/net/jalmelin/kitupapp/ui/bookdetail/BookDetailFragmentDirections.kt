package net.jalmelin.kitupapp.ui.bookdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.domain.models.book.BookRequest

/**
 * Both actions are global actions of nav_graph_main; the constructor is private, so directions are
 * built only through the companion factory.
 */
class BookDetailFragmentDirections private constructor() {
  private data class ActionBookDetailFragmentToBookDetailFragment(
    val bookId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookDetailFragment_to_bookDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bookId", this.bookId)
        return result
      }
  }

  private data class ActionBookDetailFragmentToBookListFragment(
    val bookListRequest: BookRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookDetailFragment_to_bookListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BookRequest::class.java)) {
          result.putParcelable("bookListRequest", this.bookListRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookRequest::class.java)) {
          result.putSerializable("bookListRequest", this.bookListRequest as Serializable)
        } else {
          throw UnsupportedOperationException(BookRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionBookDetailFragmentToBookDetailFragment(bookId: String): NavDirections =
        ActionBookDetailFragmentToBookDetailFragment(bookId)

    fun actionBookDetailFragmentToBookListFragment(request: BookRequest): NavDirections =
        ActionBookDetailFragmentToBookListFragment(request)
  }
}
