package net.jalmelin.kitupapp

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.local.database.JalmelinDatabase
import net.jalmelin.kitupapp.server.Backend
import net.jalmelin.kitupapp.ui.authentication.AuthenticationActivity
import net.jalmelin.kitupapp.ui.authentication.signin.SignInViewModel
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailFragment
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailViewModel
import net.jalmelin.kitupapp.ui.main.MainActivity
import net.jalmelin.kitupapp.ui.main.homepage.HomepageViewModel
import net.jalmelin.kitupapp.ui.main.homepage.model.HomeUiSection
import net.jalmelin.kitupapp.ui.main.library.LibraryBookListAdapter
import net.jalmelin.kitupapp.ui.main.library.LibraryFragment
import net.jalmelin.kitupapp.ui.main.library.LibraryFragmentDirections
import net.jalmelin.kitupapp.ui.main.library.history.HistoryFragment
import net.jalmelin.kitupapp.ui.main.library.mylist.MyListFragment
import net.jalmelin.kitupapp.ui.main.library.mylist.MyListViewModel
import net.jalmelin.kitupapp.ui.main.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.util.Locale

/** The library and profile tabs of MainActivity, signed in, reached through the bottom navigation. */
@RunWith(JalmelinTestRunner::class)
class LibraryAndProfileJobsTest {
    private lateinit var activity: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    @Before
    fun start() = Backend.fresh()

    private fun signIn(email: String = "ada@example.com", password: String = "secret123") {
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pause(1500)
        val signIn = ViewModelProvider(activity)[SignInViewModel::class.java]
        var signedIn = false
        activity.lifecycleScope.launch { signIn.userSignInStateSharedFlow.collect { if (it is State.Success) signedIn = true } }
        signIn.onSignInRequest(email, password)
        awaitUntil { signedIn }
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private inline fun <reified T : Fragment> tab(item: Int): T {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is T && host.childFragmentManager.primaryNavigationFragment!!.view != null }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    private inline fun <reified T : Fragment> shown(parent: Fragment = host): T {
        awaitUntil { parent.childFragmentManager.fragments.any { it is T && it.view != null } }
        return parent.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    private fun pause(ms: Long) = System.currentTimeMillis().let { start -> awaitUntil { System.currentTimeMillis() - start > ms } }

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick().also { pause(100) }

    /** The dialog on top of the nav host that holds [id]. */
    private fun sheet(id: Int): Fragment {
        awaitUntil { host.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<View>(id) != null }
        return host.childFragmentManager.fragments.last()
    }

    private fun Fragment.books(): List<String> =
        (requireView().findViewById<RecyclerView>(R.id.rv_library_books).adapter as LibraryBookListAdapter)
            .snapshot().items.map { it.book.id }

    @Suppress("UNCHECKED_CAST")
    private fun <T> backend(field: String): T = synchronized(Backend.current) {
        Backend.current.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(Backend.current) as T
    }

    private fun backendSet(field: String) = synchronized(Backend.current) { backend<Map<String, Set<String>>>(field)["us01"].orEmpty().toSet() }

    private fun roomBooks(): Set<String> =
        JalmelinDatabase.getInstance(app).openHelper.readableDatabase.query("SELECT book_id FROM books").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }

    private fun library(): LibraryFragment = tab(R.id.nav_graph_library)

    private fun startedIntent(): Intent {
        var intent: Intent? = null
        awaitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    @Test
    fun myListShowsTheLibraryAndItsSuggestions() {
        signIn()
        val library = library()
        assertEquals(2, library.requireView().findViewById<ViewPager2>(R.id.library_view_pager).adapter!!.itemCount)
        val myList = shown<MyListFragment>(library)
        awaitUntil { myList.books().isNotEmpty() }
        assertEquals(listOf("bk01", "bk03"), myList.books())
        val suggested = ViewModelProvider(myList)[MyListViewModel::class.java].suggestedBooksStateFlow
        awaitUntil { suggested.value is State.Success }
        val ids = (suggested.value as State.Success).data.map { it.book.id }
        assertTrue(ids.isNotEmpty() && "bk01" !in ids && "bk03" !in ids)
    }

    @Test
    fun myListOfAUserWithNoBooksShowsTheEmptyState() {
        signIn("ben@example.com", "password1")
        val myList = shown<MyListFragment>(library())
        val empty = myList.requireView().findViewById<View>(R.id.my_list_empty_error_layout)
        awaitUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, myList.requireView().findViewById<View>(R.id.rv_library_books).visibility)
    }

    @Test
    fun historyShowsTheBooksMarkedRead() {
        signIn()
        val library = library()
        library.requireView().findViewById<ViewPager2>(R.id.library_view_pager).currentItem = 1
        val history = shown<HistoryFragment>(library)
        awaitUntil { history.books().isNotEmpty() }
        assertEquals(listOf("bk06"), history.books())
    }

    @Test
    fun bookDetailAddsToRoomAndTheLibraryOptionsRemove() {
        signIn()
        host.navController.navigate(R.id.bookDetailFragment, bundleOf("bookId" to "bk09"))
        awaitUntil { host.childFragmentManager.primaryNavigationFragment.let { it is BookDetailFragment && it.view != null } }
        val detail = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[BookDetailViewModel::class.java]
        awaitUntil { detail.bookInDetail != null }
        detail.toggleBookFavorite(isAdded = true)
        awaitUntil { "bk09" in backendSet("library") && "bk09" in roomBooks() }
        host.navController.popBackStack()
        library()
        host.navController.navigate(LibraryFragmentDirections.actionLibraryFragmentToLibraryBookOptionBottomSheet("bk09", false))
        sheet(R.id.librar_book_option_remove_from_library_button).click(R.id.librar_book_option_remove_from_library_button)
        awaitUntil { "bk09" !in backendSet("library") && "bk09" !in roomBooks() }
    }

    @Test
    fun markingReadTakesTheBookOutOfMyListAndUnreadClearsTheMark() {
        signIn()
        val library = library()
        val myList = shown<MyListFragment>(library)
        awaitUntil { myList.books().size == 2 }
        host.navController.navigate(LibraryFragmentDirections.actionLibraryFragmentToLibraryBookOptionBottomSheet("bk03", false))
        sheet(R.id.library_book_option_mark_as_read_button).click(R.id.library_book_option_mark_as_read_button)
        awaitUntil { "bk03" in backendSet("read") && myList.books() == listOf("bk01") }
        assertEquals(setOf("bk01"), backendSet("library"))
        host.navController.navigate(LibraryFragmentDirections.actionLibraryFragmentToLibraryBookOptionBottomSheet("bk06", true))
        sheet(R.id.library_book_option_mark_as_read_button).click(R.id.library_book_option_mark_as_read_button)
        awaitUntil { "bk06" !in backendSet("read") }
        assertEquals(setOf("bk01"), backendSet("library"))
    }

    @Test
    fun profileShowsTheUserAndTheUpgradePrompt() {
        signIn()
        val profile = tab<ProfileFragment>(R.id.nav_graph_profile)
        val email = profile.requireView().findViewById<android.widget.TextView>(R.id.textview_profile_email)
        awaitUntil { email.text.toString() == "ada@example.com" }
        assertEquals(View.VISIBLE, profile.requireView().findViewById<View>(R.id.layout_profile_account_up).visibility)
        assertEquals(app.getString(R.string.standard_plan_name),
            profile.requireView().findViewById<android.widget.TextView>(R.id.membership_expire_date).text.toString())
    }

    @Test
    fun profileLinksStartTheirIntents() {
        signIn()
        val profile = tab<ProfileFragment>(R.id.nav_graph_profile)
        mapOf(
            R.id.layout_profile_support to "https://support.app.example",
            R.id.layout_profile_privacy_policy to "https://app.example/en-privacy",
            R.id.layout_profile_user_agreement to "https://app.example/terms-and-conditions",
        ).forEach { (id, url) ->
            profile.click(id)
            val intent = startedIntent()
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        profile.click(R.id.layout_profile_feedback)
        val chooser = startedIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(app.getString(R.string.feedback_intent_email), send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun changingTheLanguageReloadsTheHomeListsInIt() {
        signIn()
        val home = ViewModelProvider(activity)[HomepageViewModel::class.java]
        fun bk01Name() = home.homeUiStateFlow.value.sections.filterIsInstance<HomeUiSection.Free>().singleOrNull()
            ?.books?.first { it.book.id == "bk01" }?.book?.name
        awaitUntil { bk01Name() != null }
        val (button, code, name) = if (bk01Name() == "Small Steps") Triple(R.id.language_turkey_button, "tr", "Küçük Adımlar")
            else Triple(R.id.language_uk_button, "en", "Small Steps")
        val profile = tab<ProfileFragment>(R.id.nav_graph_profile)
        profile.click(R.id.layout_profile_language_select)
        val sheet = sheet(R.id.language_save_button)
        // The picker opens on the saved language (Turkish when none is saved), and a click on the checked one unchecks it.
        if (sheet.requireView().findViewById<MaterialButtonToggleGroup>(R.id.language_selection_button_group).checkedButtonId != button) sheet.click(button)
        // updateLocale recreates MainActivity; Robolectric can't give the recreated window focus (it has no
        // view root there, as with a plain activity.recreate()), so that last step of the recreation is let pass.
        runCatching { sheet.click(R.id.language_save_button); pause(300) }
            .onFailure { e -> if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e }
        assertEquals(MainActivity::class.java.name, startedIntent().component!!.className)
        assertEquals(code, Locale.getDefault().language)
        awaitUntil { bk01Name() == name }
    }

    @Test
    fun logoutReturnsToAuthentication() {
        signIn()
        tab<ProfileFragment>(R.id.nav_graph_profile).click(R.id.logout_button)
        assertEquals(AuthenticationActivity::class.java.name, startedIntent().component!!.className)
    }

    @Test
    fun deleteAccountNeedsTheUsersEmailThenRemovesTheUser() {
        signIn()
        tab<ProfileFragment>(R.id.nav_graph_profile).click(R.id.layout_profile_delete_account)
        val sheet = sheet(R.id.delete_button)
        fun type(email: String, confirm: String) {
            sheet.requireView().findViewById<EditText>(R.id.edit_text_email).setText(email)
            sheet.requireView().findViewById<EditText>(R.id.edit_text_email_confirm).setText(confirm)
            sheet.click(R.id.delete_button)
        }
        type("ada@example.com", "ada@example.org")
        assertNotNull(sheet.requireView().findViewById<TextInputLayout>(R.id.input_layout_email_confirm).error)
        type("ben@example.com", "ben@example.com")
        pause(1000)
        assertTrue("us01" in backend<Map<String, Any>>("users"))
        type("ada@example.com", "ada@example.com")
        awaitUntil { "us01" !in backend<Map<String, Any>>("users") }
        assertEquals(AuthenticationActivity::class.java.name, startedIntent().component!!.className)
    }
}
