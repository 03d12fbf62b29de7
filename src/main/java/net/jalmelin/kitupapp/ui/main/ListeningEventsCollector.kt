/*
 * Turns each audio preparation state of a book into activity UI: it dismisses dialogs, reports
 * errors, opens the player, or shows a downloading dialog.
 */
package net.jalmelin.kitupapp.ui.main

import kotlinx.coroutines.flow.FlowCollector
import net.jalmelin.kitupapp.domain.models.book.audio.BookAudioPreparation

internal class ListeningEventsCollector(private val activity: MainActivity) :
    FlowCollector<BookAudioPreparation?> {

    override suspend fun emit(value: BookAudioPreparation?) {
        // The order matters. Null and error are checked before ready, and any remaining state is
        // treated as still in progress.
        when {
            // With no pending preparation, any downloading dialog is simply dismissed.
            value == null -> activity.releaseDownloadingDialog()
            value.isError() -> {
                activity.releaseDownloadingDialog()
                activity.showSomethingWentError()
            }
            value.isReady() -> {
                // The preparation is marked consumed in the view model before the player view
                // opens with its saved position.
                activity.mainViewModel.preparationConsumed()
                activity.showAudioPlayView(
                    bookId = value.bookAudio.bookId,
                    lastListenPosition = value.lastListenPosition,
                    startExpanded = value.startExpanded,
                )
            }
            else -> activity.showDownloadingDialogIfNeeded()
        }
    }
}
