/*
 * Shows a bottom sheet of library actions for one book: remove, mark as read or unread, and
 * cancel. The book id and its read state arrive as navigation arguments and decide which buttons
 * show and what the mark button sends. Each action posts a LibraryBookOption under
 * LIBRARY_BOOK_OPTIONS_REQUEST_KEY through the fragment result API and then dismisses the sheet.
 * Cancel only dismisses. The view binding is valid only between onViewCreated and onDestroyView.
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
import net.jalmelin.kitupapp.databinding.BottomSheetItemLibraryOptionsBinding
import net.jalmelin.kitupapp.extentions.themeColor

class LibraryBookOptionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Holds the binding only while the view exists, and is cleared in onDestroyView.
     */
    private var binder: BottomSheetItemLibraryOptionsBinding? = null
    private val binding: BottomSheetItemLibraryOptionsBinding
        get() = binder!!

    private val bookOptionArgs: LibraryBookOptionBottomSheetArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_item_library_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder = BottomSheetItemLibraryOptionsBinding.bind(view)
        initViews()
    }

    private fun initViews() {
        binding.librarBookOptionRemoveFromLibraryButton.setOnClickListener {
            sendLibraryBookOptionResult(LibraryBookOption.RemoveFromLibrary(bookOptionArgs.bookId))
            closeDialog()
        }
        // The remove button shows only for unread books, so RemoveFromLibrary can only be sent
        // while isRead is false.
        binding.librarBookOptionRemoveFromLibraryButton.visibility =
            if (!bookOptionArgs.isRead) View.VISIBLE else View.GONE
        initMarkAsButton()
        binding.libraryBookOptionCancelButton.setOnClickListener {
            closeDialog()
        }
    }

    private fun initMarkAsButton() {
        // Only the read case restyles the button, switching to the unread label and the theme's
        // colorError. The unread case keeps the layout's own text and color.
        if (bookOptionArgs.isRead) {
            binding.libraryBookOptionMarkAsReadButton
                .setText(getString(R.string.library_bottom_sheet_set_unreaded_text))
            binding.libraryBookOptionMarkAsReadButton
                .setTextColor(binding.root.context.themeColor(R.attr.colorError))
        }
        // The option is fixed once when the view is built; for example, isRead = true yields
        // MarkAsUnread(bookId), so every click sends that same choice.
        val libraryBookOption = if (bookOptionArgs.isRead) {
            LibraryBookOption.MarkAsUnread(bookOptionArgs.bookId)
        } else {
            LibraryBookOption.MarkAsRead(bookOptionArgs.bookId)
        }
        binding.libraryBookOptionMarkAsReadButton.setOnClickListener {
            sendLibraryBookOptionResult(libraryBookOption)
            closeDialog()
        }
    }

    private fun closeDialog() {
        dismiss()
    }

    private fun sendLibraryBookOptionResult(libraryBookOption: LibraryBookOption) {
        // Uses a different request key from the read/listen sheet, so one screen can listen to
        // both sheets without mixing their results.
        setFragmentResult(
            LIBRARY_BOOK_OPTIONS_REQUEST_KEY,
            bundleOf(LIBRARY_BOOK_OPTIONS_RESULT_KEY to libraryBookOption)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binder = null
    }

    companion object {
        const val LIBRARY_BOOK_OPTIONS_REQUEST_KEY = "LIBRARY_BOOK_OPTIONS_REQUEST_KEY"
        const val LIBRARY_BOOK_OPTIONS_RESULT_KEY = "LIBRARY_BOOK_OPTIONS_RESULT_KEY"
    }
}
