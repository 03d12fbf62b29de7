package net.jalmelin.kitupapp

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.folioreader.model.locators.ReadLocator
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.domain.usecase.groups.MainViewModelUseCaseGroup
import net.jalmelin.kitupapp.server.Backend
import net.jalmelin.kitupapp.ui.authentication.signin.SignInViewModel
import net.jalmelin.kitupapp.ui.bookRead.Reader
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailFragment
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailViewModel
import net.jalmelin.kitupapp.ui.main.MainActivity
import net.jalmelin.kitupapp.ui.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** Ada signs in; each job starts on a book's detail screen in MainActivity, against the backend stand-in's files. */
@RunWith(JalmelinTestRunner::class)
class ReadingAndListeningJobsTest {
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        Backend.fresh()
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val start = System.currentTimeMillis()
        awaitUntil { System.currentTimeMillis() - start > 1500 }
        val signIn = ViewModelProvider(activity)[SignInViewModel::class.java]
        var signedIn = false
        activity.lifecycleScope.launch { signIn.userSignInStateSharedFlow.collect { if (it is State.Success) signedIn = true } }
        signIn.onSignInRequest("ada@example.com", "secret123")
        awaitUntil { signedIn }
    }

    private val main get() = ViewModelProvider(activity)[MainViewModel::class.java]

    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    private fun savedReadPosition(bookId: String) = runBlocking {
        field<MainViewModelUseCaseGroup>(main, "useCaseGroup").lastReadPositionTracker.getLastReadPosition(bookId)
    }

    private inline fun <reified T : Fragment> shown(): T? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? T

    private fun downloaded(name: String) = activity.filesDir.walk().single { it.name == name }

    /** Opens the book's detail screen and waits for it to load. */
    private fun detail(bookId: String): BookDetailViewModel {
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .navController.navigate(R.id.bookDetailFragment, bundleOf("bookId" to bookId))
        awaitUntil { shown<BookDetailFragment>()?.let { ViewModelProvider(it)[BookDetailViewModel::class.java].bookInDetail } != null }
        return ViewModelProvider(shown<BookDetailFragment>()!!)[BookDetailViewModel::class.java]
    }

    @Test
    fun readingAnEpubOpensTheReaderAndTheNextOpenGoesOnWhereReadingStopped() {
        val reported = mutableListOf<String>()
        activity.reader.setListener(object : Reader.Listener {
            override fun onSaveLastReadPosition(lastReadPosition: String, bookId: String) {
                reported += lastReadPosition
                activity.onSaveLastReadPosition(lastReadPosition, bookId)
            }
        })
        val book = detail("bk09")
        book.onBookReadRequest()
        awaitUntil { reported.size == 1 }
        assertTrue(downloaded("bk09.epub").length() > 0)
        assertEquals("OEBPS/chapter.xhtml", ReadLocator.fromJson(reported[0])!!.href)
        awaitUntil { savedReadPosition("bk09") == reported[0] }
        // The reader moves on; the next open starts there.
        val later = """{"bookId":"bk09","href":"OEBPS/nav.xhtml"}"""
        activity.onSaveLastReadPosition(later, "bk09")
        awaitUntil { savedReadPosition("bk09") == later }
        book.onBookReadRequest()
        awaitUntil { reported.size == 2 }
        assertEquals("OEBPS/nav.xhtml", ReadLocator.fromJson(reported[1])!!.href)
    }
}
