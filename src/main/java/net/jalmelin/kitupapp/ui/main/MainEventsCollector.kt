/*
 * Dispatches each MainViewModel event. Listen and read requests start preparation in the view
 * model, and reading results close the progress dialog and then open the book or show an error.
 * Analytics events send themselves.
 */
package net.jalmelin.kitupapp.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal class MainEventsCollector(private val activity: MainActivity) :
    FlowCollector<MainViewModel.Events> {

    override suspend fun emit(value: MainViewModel.Events) = when (value) {
        is MainViewModel.Events.BookListenRequest -> {
            activity.mainViewModel.prepareBookListen(
                bookAudio = value.bookAudio,
                startExpanded = value.startExpanded,
            )
        }
        is MainViewModel.Events.BookReadRequest -> {
            // The loading dialog goes up before read preparation starts, so the StartReadingBook
            // or ReadBookError that follows has a dialog to close.
            activity.showLoadingProgressDialogIfPossible()
            activity.mainViewModel.prepareBookRead(value.bookReadModel)
        }
        is MainViewModel.Events.StartReadingBook -> {
            activity.hideAndReleaseProgressDialog()
            activity.resolveReadingEvent(value)
        }
        MainViewModel.Events.ReadBookError -> {
            activity.hideAndReleaseProgressDialog()
            activity.showSomethingWentError()
        }
        MainViewModel.Events.BookNotFoundError -> activity.downloadReaderError()
        is MainViewModel.Events.SendGA -> value.sendGoogleAnalytics()
    }

}
