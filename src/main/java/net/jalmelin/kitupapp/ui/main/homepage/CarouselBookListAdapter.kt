/*
 * Shows books as cards with a cover, badges, title and author. When the adapter is stateful, each
 * card also shows either a toggle that adds or removes the book from the library or a lock button.
 * ListAdapter diffs submitted lists by book id. The public notify methods let outside code target
 * one item by id with a payload string, so only its toggle is updated and the rest of the card is
 * not rebound. Each toggle update detaches the checked listener, sets the value and reattaches it,
 * so programmatic changes never call back into onAddRemoveToggleButtonClicked.
 */
package net.jalmelin.kitupapp.ui.main.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.databinding.ItemBookHomepageBinding
import net.jalmelin.kitupapp.domain.models.book.BookState
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.extentions.loadOptimizedS3Url
import net.jalmelin.kitupapp.extentions.removeCheckedChangeListener

/**
 * When isStateful is false, onBind leaves the toggle and lock views as inflated and attaches no
 * toggle or lock listeners.
 */
class CarouselBookListAdapter(
    private val onItemClicked: (bookId: String) -> Unit,
    private val onAddRemoveToggleButtonClicked: (book: StatefulBook, isCheckedNow: Boolean) -> Unit,
    private val onLockedToggleButtonClicked: () -> Unit,
    private val isStateful: Boolean = true,
) : ListAdapter<StatefulBook, CarouselBookListAdapter.Holder>(DiffCallBack()) {

    /**
     * Payload keys passed to notifyItemChanged and matched by equality in the payload-aware
     * onBindViewHolder.
     */
    companion object {
        private const val BOOK_TOGGLE_PROCESSING = "BOOK_TOGGLE_PROCESSING"
        private const val BOOK_TOGGLE_PROCESSED = "BOOK_TOGGLE_PROCESSED"
        private const val BOOK_TOGGLE_ADDED = "BOOK_TOGGLE_ADDED"
        private const val BOOK_TOGGLE_REMOVED = "BOOK_TOGGLE_REMOVED"
        private const val BOOK_TOGGLE_FAILED = "BOOK_TOGGLE_FAILED"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemBookHomepageBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.onBind(
            currentItem = getItem(position),
            position = position
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        // Only the last payload is used. If ADDED and then FAILED are queued for the same item
        // before a bind, only FAILED is applied. An empty payload list falls to else, and the base
        // class then does a full bind.
        when (payloads.lastOrNull()) {

            // Listing these keys keeps them out of else, so a processing notification leaves the
            // card as it is instead of triggering a full rebind.
            BOOK_TOGGLE_PROCESSING -> {
                // Nothing to rebind for this payload.
            }
            BOOK_TOGGLE_PROCESSED -> {
                // Nothing to rebind for this payload.
            }
            BOOK_TOGGLE_ADDED -> {
                holder.setBookToggleButtonToAdded(currentItem = getItem(position))
            }
            BOOK_TOGGLE_REMOVED -> {
                holder.setBookToggleButtonToRemoved(currentItem = getItem(position))
            }
            BOOK_TOGGLE_FAILED -> {
                // Inverts whatever the toggle currently shows, which undoes the flip made by the
                // user's tap. For example, checked true becomes false.
                holder.revertBookToggleButton(currentItem = getItem(position))
            }

            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    fun notifyBookToggleFailed(bookId: String) {
        doOnItemWithBookIdIfExists(bookId) { index ->
            notifyItemChanged(index, BOOK_TOGGLE_FAILED)
        }
    }

    private fun doOnItemWithBookIdIfExists(bookId: String, block: (index: Int) -> Unit) {
        getIndexOfBookWithId(bookId)?.let(block)
    }

    private fun getIndexOfBookWithId(bookId: String): Int? {
        // Linear search for the first item with a matching id. It returns null when the book is
        // not in the current list, so notifications about other books are silently ignored.
        return currentList.find { book -> book.book.id == bookId }?.let { bookFound ->
            currentList.indexOf(bookFound)
        }
    }

    fun notifyBookAddedToLibrary(bookId: String) {
        doOnItemWithBookIdIfExists(bookId) { index ->
            notifyItemChanged(index, BOOK_TOGGLE_ADDED)
        }
    }

    fun notifyBookRemovedFromLibrary(bookId: String) {
        doOnItemWithBookIdIfExists(bookId) { index ->
            notifyItemChanged(index, BOOK_TOGGLE_REMOVED)
        }
    }

    /**
     * Expression body: both branches return Unit.
     */
    fun notifyBookToggleProcessChanged(isLoading: Boolean, bookId: String) =
        if (isLoading) {
            notifyBookToggleProcessing(bookId)
        } else {
            notifyBookToggleProcessed(bookId)
        }

    private fun notifyBookToggleProcessing(bookId: String) {
        doOnItemWithBookIdIfExists(bookId) { index ->
            notifyItemChanged(index, BOOK_TOGGLE_PROCESSING)
        }
    }

    private fun notifyBookToggleProcessed(bookId: String) {
        doOnItemWithBookIdIfExists(bookId) { index ->
            notifyItemChanged(index, BOOK_TOGGLE_PROCESSED)
        }
    }

    override fun onViewRecycled(holder: Holder) {
        super.onViewRecycled(holder)
        // Detaches the listener so a recycled view cannot report checked changes against the item
        // it showed before.
        holder.binding.addRemoveFromLibraryButton.removeCheckedChangeListener()
    }

    class DiffCallBack : DiffUtil.ItemCallback<StatefulBook>() {
        /**
         * Identity is the book id alone. Content equality checks only the name and bookState, so a
         * change only to the thumbnail, author or badges does not rebind the card.
         */
        override fun areItemsTheSame(oldItem: StatefulBook, newItem: StatefulBook): Boolean =
            oldItem.book.id == newItem.book.id

        override fun areContentsTheSame(oldItem: StatefulBook, newItem: StatefulBook): Boolean =
            oldItem.book.name == newItem.book.name &&
                    oldItem.bookState == newItem.bookState
    }

    inner class Holder(val binding: ItemBookHomepageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(currentItem: StatefulBook, position: Int) {
            // The name is built from the bind position, so the item at position 3 gets
            // "book_card_3".
            binding.itemBookCard.transitionName = "book_card_$position" // Important for shared transition
            binding.root.setOnClickListener {
                // Uses the item captured at bind time; it is replaced on the next full bind.
                onItemClicked(currentItem.book.id)
            }
            binding.itemBookImage.loadOptimizedS3Url(currentItem.book.thumbnail)
            binding.itemBookAudibleImage.visibility =
                if (currentItem.book.isAudible) View.VISIBLE else View.GONE
            binding.itemBookFreeBadgeView.visibility =
                if (currentItem.book.isFree) View.VISIBLE else View.GONE
            binding.itemBookNameText.text = currentItem.book.name
            binding.itemBookAuthorText.text = currentItem.book.authorName

            if (isStateful) {
                // Must run before the next line. Setting isChecked with the previous listener
                // still attached would report the bound state as a user toggle.
                binding.addRemoveFromLibraryButton.removeCheckedChangeListener()
                setAddRemoveLockViewsBy(state = currentItem.bookState, binding = binding)
                setAddRemoveLockViewClickListener(binding = binding)
                setAddRemoveToggleButtonCheckedListener(binding, currentItem)
            }
        }

        private fun setAddRemoveLockViewsBy(
            state: BookState,
            binding: ItemBookHomepageBinding
        ) {
            // CannotBeRead shows only the lock button. Every other state shows the toggle, which
            // is checked only for InLibrary.
            binding.addRemoveFromLibraryButton.visibility =
                if (state != BookState.CannotBeRead) View.VISIBLE else View.GONE
            binding.buttonItemBookLocked.visibility =
                if (state == BookState.CannotBeRead) View.VISIBLE else View.GONE
            binding.addRemoveFromLibraryButton.isChecked = state == BookState.InLibrary
        }

        private fun setAddRemoveLockViewClickListener(binding: ItemBookHomepageBinding) =
            binding.buttonItemBookLocked.setOnClickListener {
                onLockedToggleButtonClicked()
            }

        /**
         * The callback receives the item captured at bind and the new checked value.
         */
        private fun setAddRemoveToggleButtonCheckedListener(
            binding: ItemBookHomepageBinding,
            currentItem: StatefulBook,
        ) =
            binding.addRemoveFromLibraryButton.setOnCheckedChangeListener { _, isCheckedNow ->
                onAddRemoveToggleButtonClicked(currentItem, isCheckedNow)
            }

        fun revertBookToggleButton(currentItem: StatefulBook) =
            setBookToggleButtonWithoutNotifyingListeners(!binding.addRemoveFromLibraryButton.isChecked, currentItem)

        /**
         * Order matters: detach, set, reattach. Setting isChecked while the listener is attached
         * would fire onAddRemoveToggleButtonClicked again.
         */
        private inline fun setBookToggleButtonWithoutNotifyingListeners(
            newCheckValue: Boolean,
            currentItem: StatefulBook,
        ) {
            binding.addRemoveFromLibraryButton.removeCheckedChangeListener()
            binding.addRemoveFromLibraryButton.isChecked = newCheckValue
            setAddRemoveToggleButtonCheckedListener(binding, currentItem)
        }

        fun enableBookToggleButton() {
            binding.addRemoveFromLibraryButton.isClickable = true
        }

        fun disableBookToggleButton() {
            binding.addRemoveFromLibraryButton.isClickable = false
        }

        /**
         * Used for the ADDED payload; it forces the checked state regardless of the current value.
         */
        fun setBookToggleButtonToAdded(currentItem: StatefulBook) =
            setBookToggleButtonWithoutNotifyingListeners(true, currentItem)

        /**
         * Used for the REMOVED payload; it forces the unchecked state.
         */
        fun setBookToggleButtonToRemoved(currentItem: StatefulBook) =
            setBookToggleButtonWithoutNotifyingListeners(false, currentItem)
    }
}
