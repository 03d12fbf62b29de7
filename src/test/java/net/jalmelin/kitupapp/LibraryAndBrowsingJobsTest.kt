package net.jalmelin.kitupapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.domain.models.book.search.SearchType
import net.jalmelin.kitupapp.server.Backend
import net.jalmelin.kitupapp.ui.main.MainActivity
import net.jalmelin.kitupapp.ui.main.homepage.HomepageViewModel
import net.jalmelin.kitupapp.ui.main.homepage.model.HomeUiSection
import net.jalmelin.kitupapp.ui.main.library.LibraryViewModel
import net.jalmelin.kitupapp.ui.search.SearchViewModel
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Ada signs in through the app's own sign-in view model; each job then runs through MainActivity's Hilt view models. */
@RunWith(JalmelinTestRunner::class)
class LibraryAndBrowsingJobsTest {
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        activity = signedInMainActivity()
    }

    private inline fun <reified T : ViewModel> vm(): T = ViewModelProvider(activity)[T::class.java]

    @Suppress("UNCHECKED_CAST")
    private fun backendSet(field: String): Set<String> = synchronized(Backend.current) {
        val map = Backend.current.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(Backend.current)
        (map as Map<String, Set<String>>)["us01"].orEmpty().toSet()
    }

    @Test
    fun homePageShowsItsSectionsAndAnOutlineCardOpensTheOutline() {
        val home = vm<HomepageViewModel>()
        awaitUntil { home.homeUiStateFlow.value.sections.isNotEmpty() }
        val sections = home.homeUiStateFlow.value.sections
        val free = sections.filterIsInstance<HomeUiSection.Free>().single()
        assertTrue(free.books.map { it.book.id }.containsAll(listOf("bk01", "bk03", "bk06", "bk09", "bk14")))
        assertTrue(sections.any { it is HomeUiSection.PremiumBanner })
        activity.findViewById<RecyclerView>(R.id.rv_homepage).scrollToPosition(sections.indexOfFirst { it is HomeUiSection.Outline })
        val card = { activity.findViewById<RecyclerView?>(R.id.rv_outlines)?.findViewHolderForAdapterPosition(0)?.itemView }
        awaitUntil { card()?.isShown == true }
        tap(card()!!.findViewById(R.id.textview_item_outline_title))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        awaitUntil { host.navController.currentDestination?.id == R.id.outlineDetailFragment }
    }

    @Test
    fun searchFindsABookByTitle() {
        val search = vm<SearchViewModel>()
        search.onSearchTextEntered(SearchType.General, "Old Roads")
        awaitUntil { (search.searchBookListStateFlow.value as? State.Success)?.data?.isNotEmpty() == true }
        val found = (search.searchBookListStateFlow.value as State.Success).data
        assertTrue(found.map { it.id } == listOf("bk05"))
    }

    @Test
    fun togglingABookIntoTheLibraryReachesTheBackend() {
        val home = vm<HomepageViewModel>()
        awaitUntil { home.homeUiStateFlow.value.sections.isNotEmpty() }
        val book = home.homeUiStateFlow.value.sections.filterIsInstance<HomeUiSection.Free>().single()
            .books.first { it.book.id == "bk09" }
        home.onBookAddRemoveToggled(book, isAdded = true)
        awaitUntil { "bk09" in backendSet("library") }
        home.onBookAddRemoveToggled(book, isAdded = false)
        awaitUntil { "bk09" !in backendSet("library") }
        assertTrue(backendSet("library") == setOf("bk01", "bk03"))
    }

    @Test
    fun markingABookReadReachesTheBackend() {
        val library = vm<LibraryViewModel>()
        library.onBookMarkedAsRead("bk01")
        awaitUntil { "bk01" in backendSet("read") }
        assertTrue("bk06" in backendSet("read"))
    }
}
