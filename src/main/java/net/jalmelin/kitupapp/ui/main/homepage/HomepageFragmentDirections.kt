/*
 * Builds the navigation requests for each move away from the homepage screen, pairing a navigation
 * action id with a Bundle of arguments. Callers use the companion factory functions, which return
 * plain NavDirections so the concrete classes stay private. Actions without arguments use
 * ActionOnlyNavDirections. The data classes hold the argument values and write them into a Bundle
 * only when arguments is read.
 */
package net.jalmelin.kitupapp.ui.main.homepage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.domain.models.book.BookRequest

class HomepageFragmentDirections private constructor() {
    private data class ActionHomepageFragmentToBookDetailFragment(val bookId: String) : NavDirections {
        override val actionId: Int = R.id.action_homepageFragment_to_bookDetailFragment

        /**
         * Builds a fresh Bundle on every read, so changing a returned bundle does not change this
         * object; the receiving screen must read the same "bookId" key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("bookId", this.bookId)
            return result
        }
    }

    private data class ActionHomepageFragmentToBookListFragment(val bookListRequest: BookRequest) : NavDirections {
        override val actionId: Int = R.id.action_homepageFragment_to_bookListFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Picks the Bundle write at runtime from the interfaces BookRequest implements:
            // Parcelable wins if both apply, and neither makes this getter throw on each read, not
            // when the object is built.
            if (Parcelable::class.java.isAssignableFrom(BookRequest::class.java)) {
                result.putParcelable("bookListRequest", this.bookListRequest as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BookRequest::class.java)) {
                result.putSerializable("bookListRequest", this.bookListRequest as Serializable)
            } else {
                throw UnsupportedOperationException(BookRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
    }

    private data class ActionHomepageFragmentToOutlineDetailFragment(
        val outlineId: String,
        val outlineTitle: String,
        val outlineImage: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_homepageFragment_to_outlineDetailFragment

        /**
         * Stores the three strings under keys equal to the parameter names, which the destination
         * screen must read back exactly.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("outlineId", this.outlineId)
            result.putString("outlineTitle", this.outlineTitle)
            result.putString("outlineImage", this.outlineImage)
            return result
        }
    }

    companion object {
        /**
         * Navigating here passes no arguments, so only the action id is needed.
         */
        fun actionHomepageFragmentToCategoriesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homepageFragment_to_categoriesFragment)

        fun actionHomepageFragmentToBookDetailFragment(bookId: String): NavDirections =
            ActionHomepageFragmentToBookDetailFragment(bookId)

        fun actionHomepageFragmentToOutlinesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homepageFragment_to_outlinesFragment)

        fun actionHomepageFragmentToOutlineDetailFragment(
            outlineId: String,
            outlineTitle: String,
            outlineImage: String
        ): NavDirections = ActionHomepageFragmentToOutlineDetailFragment(
            outlineId = outlineId,
            outlineTitle = outlineTitle,
            outlineImage = outlineImage
        )

        /**
         * The request is only checked for Parcelable or Serializable later, when the navigation
         * component reads arguments.
         */
        fun actionHomepageFragmentToBookListFragment(bookListRequest: BookRequest): NavDirections =
            ActionHomepageFragmentToBookListFragment(bookListRequest)
    }
}
