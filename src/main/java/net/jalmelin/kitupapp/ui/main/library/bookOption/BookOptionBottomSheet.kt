/*
 * Shows a bottom sheet offering to read or listen to one book, plus a cancel button. The book id
 * and audible flag come from navigation arguments. Each action button posts a BookOption under
 * BOOK_OPTIONS_REQUEST_KEY through the fragment result API and then dismisses the sheet, so the
 * receiving screen must listen on that key. Cancel only dismisses. The view binding exists only
 * between onViewCreated and onDestroyView.
 */
package net.jalmelin.kitupapp.ui.main.library.bookOption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.BottomSheetItemLibraryReadListenBinding

class BookOptionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Holds the binding only while the view exists, and is cleared in onDestroyView so the sheet
     * keeps no view reference after teardown.
     */
    private var binder: BottomSheetItemLibraryReadListenBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so use it only from view
     * callbacks.
     */
    private val binding: BottomSheetItemLibraryReadListenBinding
        get() = binder!!

    private val bookOptionArgs: BookOptionBottomSheetArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_item_library_read_listen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder = BottomSheetItemLibraryReadListenBinding.bind(view)
        initViews()
    }

    private fun initViews() {
        binding.bookOptionReadButton.setOnClickListener {
            sendLibraryBookOptionResult(BookOption.Read(bookOptionArgs.bookId))
            closeDialog()
        }
        binding.bookOptionListenButton.run {
            // Listen is hidden unless the arguments mark the book as audible, so a Listen result
            // can only come from an audible book.
            visibility = if (bookOptionArgs.isAudible) View.VISIBLE else View.GONE
            setOnClickListener {
                sendLibraryBookOptionResult(BookOption.Listen(bookOptionArgs.bookId))
                closeDialog()
            }
        }
        binding.bookOptionCancelButton.setOnClickListener {
            closeDialog()
        }
    }

    private fun sendLibraryBookOptionResult(bookOption: BookOption) {
        // Each click handler calls this before dismiss, wrapping the option in a Bundle under
        // BOOK_OPTIONS_RESULT_KEY.
        setFragmentResult(
            BOOK_OPTIONS_REQUEST_KEY,
            bundleOf(BOOK_OPTIONS_RESULT_KEY to bookOption)
        )
    }

    private fun closeDialog() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binder = null
    }

    companion object {
        const val BOOK_OPTIONS_REQUEST_KEY = "BOOK_OPTIONS_REQUEST_KEY"
        const val BOOK_OPTIONS_RESULT_KEY = "BOOK_OPTIONS_RESULT_KEY"
    }
}
