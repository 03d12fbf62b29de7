package net.jalmelin.kitupapp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.datasource.local.database.JalmelinDatabase
import net.jalmelin.kitupapp.server.Backend
import net.jalmelin.kitupapp.ui.authentication.AuthenticationActivity
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailFragment
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailViewModel
import net.jalmelin.kitupapp.domain.models.user.SubscriptionPlatform
import net.jalmelin.kitupapp.ui.main.MainActivity
import net.jalmelin.kitupapp.ui.main.MainViewModel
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
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The library and profile tabs of MainActivity, signed in, reached through the bottom navigation. */
@RunWith(JalmelinTestRunner::class)
class LibraryAndProfileJobsTest {
    private lateinit var activity: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    private fun signIn(email: String = "ada@example.com", password: String = "secret123") {
        activity = signedInMainActivity(email, password)
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private inline fun <reified T : Fragment> tab(item: Int): T {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        awaitUntil { host.childFragmentManager.primaryNavigationFragment.let { it is T && it.view != null } }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    private inline fun <reified T : Fragment> shown(parent: Fragment): T {
        awaitUntil { parent.childFragmentManager.fragments.any { it is T && it.view != null } }
        return parent.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    private fun <V : View> Fragment.find(id: Int): V = requireView().findViewById(id)

    private fun Fragment.click(id: Int) = find<View>(id).performClick().also { pause(100) }

    private fun sheet(id: Int): Fragment {
        awaitUntil { host.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<View>(id) != null }
        return host.childFragmentManager.fragments.last()
    }

    private fun Fragment.books(): List<String> =
        (find<RecyclerView>(R.id.rv_library_books).adapter as LibraryBookListAdapter)
            .snapshot().items.map { it.book.id }

    @Suppress("UNCHECKED_CAST")
    private fun backend(field: String): Set<String> = synchronized(Backend.current) {
        val map = Backend.current.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(Backend.current) as Map<String, Any>
        if (field == "users") map.keys.toSet() else (map["us01"] as Set<String>?).orEmpty().toSet()
    }

    private fun roomBooks(): Set<String> =
        JalmelinDatabase.getInstance(app).openHelper.readableDatabase.query("SELECT book_id FROM books").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }

    private fun View.shows(text: String): Boolean = (this as? TextView)?.text?.toString() == text ||
        (this as? ViewGroup)?.let { g -> (0 until g.childCount).any { g.getChildAt(it).shows(text) } } == true

    private fun library(): LibraryFragment = tab(R.id.nav_graph_library)

    /** Opens the library options sheet as the library tab does, and clicks [button] in it. */
    private fun libraryOption(bookId: String, isRead: Boolean, button: Int) {
        host.navController.navigate(LibraryFragmentDirections.actionLibraryFragmentToLibraryBookOptionBottomSheet(bookId, isRead))
        sheet(button).click(button)
    }

    @After
    fun resetAdapty() = Adapty.setProfileForTest(null)

    @Test
    fun myListShowsTheLibraryAndItsSuggestionsAndARowOpensTheBooksOptions() {
        signIn()
        val library = library()
        assertEquals(2, library.find<ViewPager2>(R.id.library_view_pager).adapter!!.itemCount)
        val myList = shown<MyListFragment>(library)
        awaitUntil { myList.books().isNotEmpty() }
        assertEquals(listOf("bk01", "bk03"), myList.books())
        val suggested = ViewModelProvider(myList)[MyListViewModel::class.java].suggestedBooksStateFlow
        awaitUntil { suggested.value is State.Success }
        val ids = (suggested.value as State.Success).data.map { it.book.id }
        assertTrue(ids.isNotEmpty() && "bk01" !in ids && "bk03" !in ids)
        val rows = myList.find<RecyclerView>(R.id.rv_library_books)
        awaitUntil { rows.findViewHolderForAdapterPosition(0) != null }
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.textview_item_library_book_name))
        sheet(R.id.book_option_read_button)
    }

    @Test
    fun myListOfAUserWithNoBooksShowsTheEmptyState() {
        signIn("ben@example.com", "password1")
        val myList = shown<MyListFragment>(library())
        val empty = myList.find<View>(R.id.my_list_empty_error_layout)
        awaitUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, myList.find<View>(R.id.rv_library_books).visibility)
    }

    @Test
    fun historyShowsTheBooksMarkedRead() {
        signIn()
        val library = library()
        library.find<ViewPager2>(R.id.library_view_pager).currentItem = 1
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
        awaitUntil { "bk09" in backend("library") && "bk09" in roomBooks() }
        host.navController.popBackStack()
        library()
        libraryOption("bk09", false, R.id.librar_book_option_remove_from_library_button)
        awaitUntil { "bk09" !in backend("library") && "bk09" !in roomBooks() }
    }

    @Test
    fun markingReadTakesTheBookOutOfMyListAndUnreadClearsTheMark() {
        signIn()
        val myList = shown<MyListFragment>(library())
        awaitUntil { myList.books().size == 2 }
        libraryOption("bk03", false, R.id.library_book_option_mark_as_read_button)
        awaitUntil { "bk03" in backend("read") && myList.books() == listOf("bk01") }
        assertEquals(setOf("bk01"), backend("library"))
        libraryOption("bk06", true, R.id.library_book_option_mark_as_read_button)
        awaitUntil { "bk06" !in backend("read") }
        assertEquals(setOf("bk01"), backend("library"))
    }

    @Test
    fun profileShowsTheUserAndTheUpgradePrompt() {
        signIn()
        val profile = tab<ProfileFragment>(R.id.nav_graph_profile)
        val email = profile.find<TextView>(R.id.textview_profile_email)
        awaitUntil { email.text.toString() == "ada@example.com" }
        assertEquals(View.VISIBLE, profile.find<View>(R.id.layout_profile_account_up).visibility)
        assertEquals(app.getString(R.string.standard_plan_name),
            profile.find<TextView>(R.id.membership_expire_date).text.toString())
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
            awaitStarted().let { assertEquals(Intent.ACTION_VIEW to url, it.action to it.dataString) }
        }
        profile.click(R.id.layout_profile_feedback)
        val chooser = awaitStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(app.getString(R.string.feedback_intent_email), send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun profileRestoreOfAPaidProfileShowsItsPlatformAndManageSubscription() {
        signIn()
        Adapty.setProfileForTest(AdaptyProfile(mapOf("premium" to AdaptyProfile.Subscription(true)),
            mapOf("premium" to AdaptyProfile.AccessLevel("2031-05-01T00:00:00Z"))))
        ViewModelProvider(activity)[MainViewModel::class.java].reconfigurePurchases() // as the splash's start does
        val profile = tab<ProfileFragment>(R.id.nav_graph_profile)
        profile.click(R.id.layout_profile_restore)
        awaitUntil { profile.find<View>(R.id.membership_platform).isShown }
        assertEquals(View.GONE, profile.find<View>(R.id.layout_profile_account_up).visibility)
        assertEquals("01-05-2031", profile.find<TextView>(R.id.membership_expire_date).text.toString())
        profile.click(R.id.membership_section)
        assertEquals(SubscriptionPlatform.PlayStore.redirectUrl, awaitStarted().dataString)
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
        if (sheet.find<MaterialButtonToggleGroup>(R.id.language_selection_button_group).checkedButtonId != button) sheet.click(button)
        sheet.click(R.id.language_save_button) // updateLocale recreates MainActivity
        assertEquals(MainActivity::class.java.name, awaitStarted().component!!.className)
        assertEquals(code, Locale.getDefault().language)
        awaitUntil { bk01Name() == name }
    }

    @Test
    fun logoutReturnsToAuthentication() {
        signIn()
        tab<ProfileFragment>(R.id.nav_graph_profile).click(R.id.logout_button)
        val intent = awaitStarted()
        assertEquals(AuthenticationActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun deleteAccountNeedsTheUsersEmailThenRemovesTheUser() {
        signIn()
        tab<ProfileFragment>(R.id.nav_graph_profile).click(R.id.layout_profile_delete_account)
        val sheet = sheet(R.id.delete_button)
        fun type(email: String, confirm: String) {
            sheet.find<EditText>(R.id.edit_text_email).setText(email)
            sheet.find<EditText>(R.id.edit_text_email_confirm).setText(confirm)
            sheet.click(R.id.delete_button)
        }
        type("ada@example.com", "ada@example.org")
        assertNotNull(sheet.find<TextInputLayout>(R.id.input_layout_email_confirm).error)
        type("ben@example.com", "ben@example.com")
        val notMatched = app.getString(R.string.bottom_sheet_delete_account_email_not_matched_message)
        awaitUntil { (sheet as DialogFragment).requireDialog().window!!.decorView.shows(notMatched) }
        assertTrue("us01" in backend("users"))
        type("ada@example.com", "ada@example.com")
        awaitUntil { "us01" !in backend("users") }
        // Closing the sheet while the success message shows still logs the deleted user out.
        val deleted = app.getString(R.string.bottom_sheet_delete_account_success_message)
        awaitUntil { (sheet as DialogFragment).requireDialog().window!!.decorView.shows(deleted) }
        (sheet as DialogFragment).dismiss()
        assertEquals(AuthenticationActivity::class.java.name, awaitStarted().component!!.className)
    }
}
