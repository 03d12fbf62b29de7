/*
 * Runs the library screen, which shows a two-tab pager and passes messages between option bottom
 * sheets, the library ViewModel and the main ViewModel. In onCreate, result listeners turn bundles
 * returned by the sheets into ViewModel calls or events. In observe, the fragment collects the
 * ViewModel's event flow while it is started and turns each event into either navigation to a
 * sheet or a request to mainViewModel. The library ViewModel is scoped to the nav_graph_library
 * back stack entry rather than to this fragment, so it outlives the fragment's own instance while
 * that graph stays on the back stack.
 */
package net.jalmelin.kitupapp.ui.main.library

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.FragmentLibraryBinding
import net.jalmelin.kitupapp.extentions.launchOnViewLifecycleOwnerScope
import net.jalmelin.kitupapp.ui.main.MainViewModel
import net.jalmelin.kitupapp.ui.main.library.bookOption.BookOption
import net.jalmelin.kitupapp.ui.main.library.bookOption.LibraryBookOption

import timber.log.Timber

@AndroidEntryPoint
class LibraryFragment :
    Hilt_LibraryFragment<FragmentLibraryBinding>(R.layout.fragment_library) {

    // ViewModel scoped to the nested library navigation graph
    private val libraryViewModel: LibraryViewModel by hiltNavGraphViewModels(R.id.nav_graph_library)

    // Create LibraryPagerAdapter
    private val libraryPagerAdapter: LibraryPagerAdapter
        get() = LibraryPagerAdapter(
            fragmentManager = childFragmentManager, lifecycle = lifecycle
        )

    /**
     * Both listeners are registered in onCreate, before any view exists, so a result sent while
     * the view is being recreated still finds a listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLibraryBookOptionListener()
        setBookOptionListener()
    }

    private fun setLibraryBookOptionListener() {
        // SetFragmentResultListener for library book options
        setFragmentResultListener(
            requestKey = "LIBRARY_BOOK_OPTIONS_REQUEST_KEY"
        ) { requestKey, bundle ->
            val libraryBookOption =
                bundle.get("LIBRARY_BOOK_OPTIONS_RESULT_KEY") as? LibraryBookOption
            // The as? cast yields null when the key is missing or holds another type, so the null
            // branch covers both cases and drops the result.
            when (libraryBookOption) {
                // Handle mark as read option
                is LibraryBookOption.MarkAsRead -> {
                    Timber.e("Mark as read")
                    libraryViewModel.onBookMarkedAsRead(libraryBookOption.bookId)
                }
                // Handle remove from library option
                is LibraryBookOption.RemoveFromLibrary -> {
                    Timber.e("Remove from library")
                    libraryViewModel.onBookRemovedFromLibrary(libraryBookOption.bookId)
                }
                is LibraryBookOption.MarkAsUnread -> {
                    Timber.e("Mark as Unread")
                    libraryViewModel.onBookMarkedAsUnread(libraryBookOption.bookId)
                }
                // No result: nothing to do
                null -> {

                }
            }
        }
    }

    private fun setBookOptionListener() {
        // SetFragmentResultListener for book options
        setFragmentResultListener(
            requestKey = "BOOK_OPTIONS_REQUEST_KEY"
        ) { requestKey, bundle ->
            val bookOption = bundle.get("BOOK_OPTIONS_RESULT_KEY") as? BookOption
            // This result is not handled directly. It is wrapped in BookOptionEvent and sent back
            // into the ViewModel. The collector in observe has no branch for that event, so here
            // it falls through to else.
            bookOption?.let {
                libraryViewModel.sendLibraryEvent(LibraryEvents.BookOptionEvent(it))
            }
        }
    }

    /**
     * The libraryPagerAdapter getter builds a new adapter on every read. It is read once per
     * initUI, so each view creation gets a fresh adapter bound to childFragmentManager and the
     * fragment's lifecycle.
     */
    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        // Set the adapter for the ViewPager
        binding.libraryViewPager.adapter = libraryPagerAdapter
        // Attach the TabLayout to the ViewPager
        TabLayoutMediator(binding.tabLayout, binding.libraryViewPager) { tab, position ->
            when (position) {
                // The mediator calls this lambda once per tab position. Any position other than
                // the two adapter constants leaves its tab without text.
                LibraryPagerAdapter.MY_LIST_PAGE_INDEX -> tab.text = getString(R.string.my_list)
                LibraryPagerAdapter.HISTORY_PAGE_INDEX -> tab.text = getString(R.string.readed)
            }
        }.attach()
    }

    override fun observe() {
        super.observe()
        // Observe library events and handle them
        launchOnViewLifecycleOwnerScope {
            // Collection pauses whenever the fragment's own lifecycle falls below STARTED and
            // resumes when it returns. Events emitted during the pause reach this collector only
            // if the shared flow replays them.
            libraryViewModel.libraryEventSharedFlow.flowWithLifecycle(
                this@LibraryFragment.lifecycle,
                Lifecycle.State.STARTED
            )
                .collect { event ->
                    when (event) {
                        // Handle opening library
                        // book options event
                        is LibraryEvents.OpenLibraryBookOptions -> {
                            navigate(
                                LibraryFragmentDirections
                                    .actionLibraryFragmentToLibraryBookOptionBottomSheet(
                                        event.bookId,
                                        event.isRead
                                    )
                            )
                        }
                        // Handle opening book options event
                        is LibraryEvents.OpenBookOptions -> {
                            navigate(
                                LibraryFragmentDirections
                                    .actionLibraryFragmentToBookOptionBottomSheet(
                                        event.bookId,
                                        event.isAudible
                                    )
                            )
                        }
                        // Handle start listening book event
                        is LibraryEvents.StartListeningBook -> {
                            // The analytics event is sent before the request. Playback itself is
                            // handed to mainViewModel together with the audio and a false flag, so
                            // this fragment starts nothing on its own.
                            libraryViewModel.sendBookListenAnalyticEvent()

                            mainViewModel.sendEvent(MainViewModel.Events.BookListenRequest(
                                event.bookAudio, false))
                        }

                        // Handle start reading book event
                        is LibraryEvents.StartReadingBook -> {
                            // Analytics receives only the book name, while the whole read model
                            // goes to mainViewModel in the read request.
                            libraryViewModel.sendBookReadAnalyticEvent(event.bookReadModel.bookName)
                            mainViewModel.sendEvent(
                                MainViewModel.Events.BookReadRequest(bookReadModel = event.bookReadModel))
                        }

                        else -> {}
                    }
                }
        }
    }
}
