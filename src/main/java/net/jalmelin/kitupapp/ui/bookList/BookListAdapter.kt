/*
 * Shows paged StatefulBook items as cards and keeps each card's add/remove library toggle in step
 * with results that arrive later. Callers report progress, success or failure by book id. The
 * adapter finds that item's index in the current snapshot and calls notifyItemChanged with a
 * string payload. The payload-aware onBindViewHolder sends that payload to a Holder method that
 * only touches the toggle, so the rest of the card is not rebound. Holder writes the user's choice
 * into the item's mutable bookState at once, which is why a failure payload flips both the state
 * and the button back.
 */
package net.jalmelin.kitupapp.ui.bookList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.databinding.ItemBookListBinding
import net.jalmelin.kitupapp.domain.models.book.BookState
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.extentions.loadOptimizedS3Url
import net.jalmelin.kitupapp.extentions.removeCheckedChangeListener

class BookListAdapter(
    private val onItemClicked: (container: View, bookId: String, title: String) -> Unit,
    private val onAddRemoveToggleButtonClicked: (book: StatefulBook, isChecked: Boolean) -> Unit,
    private val onLockedToggleButtonClicked: () -> Unit
) : PagingDataAdapter<StatefulBook, BookListAdapter.Holder>(DiffCallBack()) {

    /**
     * Payload tokens passed through notifyItemChanged. Each one selects a branch in the
     * payload-aware onBindViewHolder.
     */
    companion object {
        private const val BOOK_TOGGLE_ADDED = "BOOK_TOGGLE_ADDED"
        private const val BOOK_TOGGLE_REMOVED = "BOOK_TOGGLE_REMOVED"
        private const val BOOK_TOGGLE_PROCESSING = "BOOK_TOGGLE_PROCESSING"
        private const val BOOK_TOGGLE_PROCESSED = "BOOK_TOGGLE_PROCESSED"
        private const val BOOK_TOGGLE_FAILED = "BOOK_TOGGLE_FAILED"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemBookListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    /**
     * Full bind. A position whose item is still a null placeholder is left unbound; the getItem
     * call is what lets PagingDataAdapter load pages near this position.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (getItem(position) != null) {
            holder.onBind(snapshot()[position])
        }
    }

    /**
     * Only the last payload decides the branch. If tokens merge before a bind, for example
     * [PROCESSING, ADDED], the ADDED branch runs. An empty list or an unknown token falls through
     * to super, which does a full bind.
     */
    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        // Processing state payloads leave the item view untouched
        if (payloads.lastOrNull() == BOOK_TOGGLE_PROCESSING) {
            return
        } else if (payloads.lastOrNull() == BOOK_TOGGLE_PROCESSED) {
            return
        } else if (payloads.lastOrNull() == BOOK_TOGGLE_ADDED) {
            getItem(position)?.let { holder.setBookToggleButtonToAdded(it) }
        } else if (payloads.lastOrNull() == BOOK_TOGGLE_REMOVED) {
            getItem(position)?.let { holder.setBookToggleButtonToRemoved(it) }
        } else if (payloads.lastOrNull() == BOOK_TOGGLE_FAILED) {
            // A failure flips the toggle away from its current checked value instead of setting a
            // fixed one.
            getItem(position)?.let { holder.revertBookToggleButton(it) }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * A book id that matches no loaded item is ignored and nothing is notified; the same holds for
     * every notify method below.
     */
    fun notifyBookToggleFailed(bookId: String) {
        doOnItemWithBookIdIfExists(bookId) { index ->
            notifyItemChanged(index, BOOK_TOGGLE_FAILED)
        }
    }

    private fun doOnItemWithBookIdIfExists(bookId: String, block: (Int) -> Unit) {
        getIndexOfBookWithId(bookId)?.let(block)
    }

    /**
     * Searches only the items loaded so far, and placeholders are skipped by the safe calls.
     * Returns the index of the first item with this id, or null when none has it.
     */
    private fun getIndexOfBookWithId(bookId: String): Int? {
        val snapshot = snapshot()
        return snapshot.firstOrNull { it?.book?.id == bookId }?.let { snapshot.indexOf(it) }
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
     * True sends PROCESSING and false sends PROCESSED. onBindViewHolder returns early on both, so
     * neither one changes the view.
     */
    fun notifyBookToggleProcessChanged(isLoading: Boolean, bookId: String) {
        if (isLoading)
            notifyBookToggleProcessing(bookId)
        else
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

    inner class Holder(
        val binding: ItemBookListBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item leaves the view as it was. The checked listener is removed before isChecked
         * is restored from bookState, so rebinding a recycled view never calls
         * onAddRemoveToggleButtonClicked.
         */
        fun onBind(
            bookInAdapter: StatefulBook?,
        ) {
            bookInAdapter?.let { currentItem ->

                binding.itemBookListCardContainer.transitionName = "book_${currentItem.book.id}"

                binding.containerItemBookList.setOnClickListener {
                    onItemClicked(
                        binding.itemBookListCardContainer,
                        currentItem.book.id,
                        currentItem.book.name
                    )
                }

                binding.imageviewItemBookListImage.loadOptimizedS3Url(currentItem.book.thumbnail)
                binding.textviewItemBookListBookName.text = currentItem.book.name
                binding.textviewItemBookListBookAuthor.text = currentItem.book.authorName
                binding.imageviewItemBookListIsAudio.visibility =
                    if (currentItem.book.isAudible) View.VISIBLE else View.GONE
                // The free tag is visible only when isFree is true.
                binding.textviewItemBookListFreeTag.visibility =
                    if (currentItem.book.isFree.not()) View.GONE else View.VISIBLE

                binding.addRemoveFromLibraryButtonBookList.removeCheckedChangeListener()
                setAddRemoveLockViewsBy(currentItem.bookState, binding)
                setAddRemoveLockViewClickListener(binding)
                setAddRemoveToggleButtonCheckedListener(binding, currentItem)
            }
        }

        /**
         * For CannotBeRead, the locked button takes the place of the toggle container. The toggle
         * is checked only for InLibrary; every other state renders it unchecked.
         */
        private fun setAddRemoveLockViewsBy(
            bookState: BookState,
            binding: ItemBookListBinding
        ) {
            binding.addRemoveFromLibraryButtonContainerBookList.visibility =
                if (bookState != BookState.CannotBeRead) View.VISIBLE
                else View.GONE
            binding.buttonItemBookListLocked.visibility =
                if (bookState != BookState.CannotBeRead) View.GONE
                else View.VISIBLE

            binding.addRemoveFromLibraryButtonBookList.isChecked = when (bookState) {
                BookState.InLibrary -> true
                else -> false
            }
        }

        private fun setAddRemoveLockViewClickListener(binding: ItemBookListBinding) {
            binding.buttonItemBookListLocked.setOnClickListener {
                onLockedToggleButtonClicked()
            }
        }

        /**
         * Reports the new checked value to the callback, then records it in the item's bookState.
         * A later full bind from the same object then shows the user's choice.
         */
        private fun setAddRemoveToggleButtonCheckedListener(
            binding: ItemBookListBinding,
            currentItem: StatefulBook
        ) {
            binding.addRemoveFromLibraryButtonBookList.setOnCheckedChangeListener { _, isChecked ->
                onAddRemoveToggleButtonClicked(currentItem, isChecked)
                currentItem.bookState =
                    if (isChecked) BookState.InLibrary else BookState.NotInLibrary
            }
        }

        fun setBookToggleButtonToAdded(currentItem: StatefulBook) {
            setBookToggleButtonWithoutNotifyingListeners(
                newCheckValue = true,
                currentItem = currentItem
            )
        }

        fun setBookToggleButtonToRemoved(currentItem: StatefulBook) {
            setBookToggleButtonWithoutNotifyingListeners(
                newCheckValue = false,
                currentItem = currentItem
            )
        }

        /**
         * Example: the user checked the toggle and the add failed. revertedCheckValue becomes
         * false, bookState becomes NotInLibrary and the button is unchecked, all without calling
         * the callback.
         */
        fun revertBookToggleButton(currentItem: StatefulBook) {
            val revertedCheckValue = !binding.addRemoveFromLibraryButtonBookList.isChecked
            currentItem.bookState =
                if (revertedCheckValue) BookState.InLibrary else BookState.NotInLibrary
            setBookToggleButtonWithoutNotifyingListeners(
                newCheckValue = revertedCheckValue,
                currentItem = currentItem
            )
        }

        /**
         * Detach, set, reattach. A change made by code therefore never reaches
         * onAddRemoveToggleButtonClicked, and never reaches the bookState write in the listener.
         */
        private fun setBookToggleButtonWithoutNotifyingListeners(
            newCheckValue: Boolean,
            currentItem: StatefulBook
        ) {
            binding.addRemoveFromLibraryButtonBookList.removeCheckedChangeListener()
            binding.addRemoveFromLibraryButtonBookList.isChecked = newCheckValue
            setAddRemoveToggleButtonCheckedListener(binding, currentItem)
        }
    }

    /**
     * Items are matched by book id. Their contents are compared with StatefulBook's equals, which
     * decides whether a matched item is rebound.
     */
    class DiffCallBack : DiffUtil.ItemCallback<StatefulBook>() {
        override fun areItemsTheSame(
            oldItem: StatefulBook,
            newItem: StatefulBook
        ): Boolean {
            return oldItem.book.id == newItem.book.id
        }

        override fun areContentsTheSame(
            oldItem: StatefulBook,
            newItem: StatefulBook
        ): Boolean {
            return oldItem == newItem
        }
    }
}
