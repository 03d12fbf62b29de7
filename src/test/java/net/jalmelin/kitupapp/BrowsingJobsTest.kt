package net.jalmelin.kitupapp

import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingSource
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import kotlinx.coroutines.runBlocking
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.network.mapper.bookdetail.BookDetailMapper
import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPageLoader
import net.jalmelin.kitupapp.datasource.repository.book.paging.BookPagingSource
import net.jalmelin.kitupapp.domain.models.book.BookRequest
import net.jalmelin.kitupapp.domain.models.book.BookState
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.models.book.search.SearchType
import net.jalmelin.kitupapp.domain.usecase.groups.ProfileUseCaseGroup
import net.jalmelin.kitupapp.server.Backend
import net.jalmelin.kitupapp.ui.bookList.BookListViewModel
import net.jalmelin.kitupapp.ui.main.MainActivity
import net.jalmelin.kitupapp.ui.main.MainViewModel
import net.jalmelin.kitupapp.ui.main.homepage.HomepageViewModel
import net.jalmelin.kitupapp.ui.main.profile.ProfileViewModel
import net.jalmelin.kitupapp.ui.search.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The browsing jobs, signed in as Ada, through MainActivity's navigation graph and the fragments' own views. */
@RunWith(JalmelinTestRunner::class)
class BrowsingJobsTest {
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        activity = signedInMainActivity()
    }

    private fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    /** The fragment of the current destination, once the navigation has landed and its view is up. */
    private fun shown(id: Int, previous: Fragment? = null): Fragment {
        var found: Fragment? = null
        awaitUntil {
            val destination = activity.host().navController.currentDestination
            val name = (destination as? FragmentNavigator.Destination)?.className ?: (destination as? DialogFragmentNavigator.Destination)?.className
            found = activity.host().childFragmentManager.fragments
                .lastOrNull { it !== previous && destination?.id == id && it.javaClass.name == name && it.view != null && it.isResumed }
            found != null
        }
        return found!!
    }

    private fun go(id: Int, vararg args: Pair<String, Any>): Fragment {
        val previous = activity.host().childFragmentManager.primaryNavigationFragment
        activity.host().navController.navigate(id, bundleOf(*args))
        return shown(id, previous)
    }

    private fun Fragment.list(id: Int): RecyclerView = requireView().findViewById(id)

    private fun RecyclerView.click(position: Int) {
        awaitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun Fragment.books(id: Int): List<StatefulBook> {
        val adapter = list(id).adapter.let { (it as? ConcatAdapter)?.adapters?.get(1) ?: it } as PagingDataAdapter<StatefulBook, *>
        awaitUntil { adapter.itemCount > 0 }
        return adapter.snapshot().items
    }

    private fun List<StatefulBook>.locked() = filter { it.bookState == BookState.CannotBeRead }.map { it.book.id }

    private fun detail(bookId: String): View = go(R.id.bookDetailFragment, "bookId" to bookId).requireView().also { view ->
        awaitUntil { view.findViewById<TextView>(R.id.textview_book_detail_book_name).text.isNotEmpty() }
    }

    /** Whether the paywall entry shows, and then read, listen and add-to-library. */
    private fun View.gate() = listOf(R.id.layout_book_detail_subscribe, R.id.button_book_detail_read, R.id.button_book_detail_listen,
        R.id.book_detail_add_remove_from_library_button).map { findViewById<View>(it).isShown }

    @After
    fun resetAdapty() = Adapty.setProfileForTest(null)

    @Test
    fun notificationPermissionDialogIsShownOnceFromTheStart() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        shown(R.id.notificationPermissionDialog).requireView().findViewById<View>(R.id.skip_notification_permission_button).performClick()
        shown(R.id.homepageFragment)
        controller.pause().stop().restart().start().resume()
        pause(1000)
        assertEquals(R.id.homepageFragment, activity.host().navController.currentDestination?.id)
    }

    @Test
    fun categoriesListTheSeedsCategoriesAndLeadToABookListWhoseRowOpensTheBook() {
        val categories = go(R.id.categoriesFragment).list(R.id.rv_categories)
        awaitUntil { categories.adapter!!.itemCount == 11 }
        categories.click(1)
        val list = shown(R.id.bookListFragment)
        val books = list.books(R.id.rv_book_list)
        assertEquals(listOf("bk01", "bk02", "bk08", "bk09", "bk12", "bk13"), books.map { it.book.id })
        val rows = list.list(R.id.rv_book_list)
        awaitUntil { rows.findViewHolderForAdapterPosition(0) != null }
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.textview_item_book_list_book_name))
        val name = shown(R.id.bookDetailFragment, list).requireView().findViewById<TextView>(R.id.textview_book_detail_book_name)
        awaitUntil { name.text.toString() == "Small Steps" }
    }

    @Test
    fun bookListByTagLocksItsPremiumBooks() {
        val fragment = go(R.id.bookListFragment, "bookListRequest" to BookRequest.Tag("tg01", "Habits"))
        val books = fragment.books(R.id.rv_book_list)
        assertEquals(listOf("bk01", "bk08", "bk12", "bk13"), books.map { it.book.id })
        assertEquals(listOf("bk08", "bk12", "bk13"), books.locked())
        val rows = fragment.list(R.id.rv_book_list)
        awaitUntil { rows.findViewHolderForAdapterPosition(1) != null }
        val view = { position: Int, id: Int -> rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id) }
        val lock = R.id.button_item_book_list_locked
        assertEquals(View.GONE to View.VISIBLE, view(0, lock).visibility to view(1, lock).visibility)
        val toggle = R.id.add_remove_from_library_button_book_list
        assertEquals(true to false, view(0, toggle).isShown to view(1, toggle).isShown)
    }

    @Test
    fun outlinesLeadToAnOutlineWithItsBooksInOrder() {
        val outlines = go(R.id.outlinesFragment).list(R.id.rv_outlines)
        awaitUntil { outlines.adapter!!.itemCount == 3 }
        outlines.click(0)
        val detail = shown(R.id.outlineDetailFragment)
        assertEquals(listOf("bk01", "bk09", "bk13", "bk08"), detail.books(R.id.rv_outline_book_list).map { it.book.id })
    }

    @Test
    fun searchOverTheLibraryIgnoresABlankSearch() {
        val search = ViewModelProvider(activity)[SearchViewModel::class.java]
        search.onSearchTextEntered(SearchType.Favorites, " ")
        pause(1000)
        assertEquals(State.Initial, search.searchBookListStateFlow.value)
        search.onSearchTextEntered(SearchType.Favorites, "The")
        awaitUntil { search.searchBookListStateFlow.value is State.Success }
        assertEquals(listOf("bk03"), (search.searchBookListStateFlow.value as State.Success).data.map { it.id })
    }

    @Test
    fun bookDetailGatesANonFreeBookAndOpensAFreeOne() {
        assertEquals(listOf(true, false, false, false), detail("bk02").gate())
        assertEquals(listOf(false, true, true, true), detail("bk09").gate())
    }

    @Test
    fun bookDetailOpensForAPaidProfile() {
        Adapty.setProfileForTest(AdaptyProfile(subscriptions = mapOf("premium" to AdaptyProfile.Subscription(true))))
        ViewModelProvider(activity)[MainViewModel::class.java].reconfigurePurchases() // as the splash's start does
        val group = ViewModelProvider(activity)[ProfileViewModel::class.java].let { vm ->
            vm.javaClass.getDeclaredField("useCaseGroup").apply { isAccessible = true }.get(vm) as ProfileUseCaseGroup
        }
        val hasActiveSub = ViewModelProvider(activity)[HomepageViewModel::class.java].getHasActiveSubUseCase
        awaitUntil { runBlocking { group.restorePurchasesUseCase(); hasActiveSub() } }
        // bk13 is not free, with audio and a PDF (no EPUB).
        assertEquals(listOf(false, true, true, true), detail("bk13").gate())
    }

    // ---- rules the jobs rest on

    @Test
    fun bookDetailMapperLocksNonFreeBooksReadsPdfsAndBlanksAMissingBook() {
        val pdfOnly = GetBookQuery.GetBook("bk", "Name", null, null, null, null, null, "/files/bk.pdf", false, false, false, 0, 0, 0, null, null, null, null, null)
        val book = runBlocking { BookDetailMapper()(GetBookQuery.Data(pdfOnly)) }.book
        assertEquals(true to true, book.isPremium to book.isReadable)
        assertEquals("", runBlocking { BookDetailMapper()(GetBookQuery.Data(null)) }.book.id)
    }

    @Test
    fun pagingEndsOnAShortPageAndPassesAFailureOn() {
        val fragment = go(R.id.bookListFragment, "bookListRequest" to BookRequest.Tag("tg01", "Habits"))
        val vm = ViewModelProvider(fragment)[BookListViewModel::class.java]
        val loader = vm.javaClass.getDeclaredField("bookPageLoader").apply { isAccessible = true }.get(vm) as BookPageLoader
        val source = BookPagingSource.Factory(loader).create("tg01")
        val first = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 3, false)) } as PagingSource.LoadResult.Page
        assertEquals(3 to 2, first.data.size to first.nextKey)
        val last = runBlocking { source.load(PagingSource.LoadParams.Append(2, 3, false)) } as PagingSource.LoadResult.Page
        assertEquals(listOf("bk13"), last.data.map { it.book.id })
        assertNull(last.nextKey)
        Backend.current.stop()
        assertTrue(runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 3, false)) } is PagingSource.LoadResult.Error)
    }

    @Test
    fun backendDownShowsTheBookDetailError() {
        Backend.current.stop()
        go(R.id.bookDetailFragment, "bookId" to "bk09")
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textview_error_dialog_info)
        assertEquals(activity.getString(R.string.something_went_wrong_error), message.text.toString())
    }
}
