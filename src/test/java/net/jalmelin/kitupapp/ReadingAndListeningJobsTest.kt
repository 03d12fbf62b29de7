package net.jalmelin.kitupapp

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.folioreader.model.locators.ReadLocator
import java.io.File
import java.net.URI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.jalmelin.kitupapp.domain.models.book.BookReadModel
import net.jalmelin.kitupapp.domain.usecase.groups.MainViewModelUseCaseGroup
import net.jalmelin.kitupapp.domain.usecase.groups.ProfileUseCaseGroup
import net.jalmelin.kitupapp.extentions.asTimeStampMMS
import net.jalmelin.kitupapp.server.Backend
import net.jalmelin.kitupapp.service.DownloadService
import net.jalmelin.kitupapp.service.PlaybackService
import net.jalmelin.kitupapp.ui.bookRead.Reader
import net.jalmelin.kitupapp.ui.bookaudio.AudioBookPlayerFragment
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailFragment
import net.jalmelin.kitupapp.ui.bookdetail.BookDetailViewModel
import net.jalmelin.kitupapp.ui.main.MainActivity
import net.jalmelin.kitupapp.ui.main.MainViewModel
import net.jalmelin.kitupapp.ui.main.profile.PdfViewerActivity
import net.jalmelin.kitupapp.ui.main.profile.ProfileViewModel
import net.jalmelin.kitupapp.utils.JalmelinFileProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Ada signs in; each job starts on a book's detail screen in MainActivity, against the backend stand-in's files. */
@RunWith(JalmelinTestRunner::class)
class ReadingAndListeningJobsTest {
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        activity = signedInMainActivity()
    }

    @After
    fun resetAdapty() = Adapty.setProfileForTest(null)

    private val app get() = RuntimeEnvironment.getApplication()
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
    private fun detail(bookId: String): BookDetailViewModel = ViewModelProvider(detailScreen(bookId))[BookDetailViewModel::class.java]

    private fun detailScreen(bookId: String): BookDetailFragment {
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .navController.navigate(R.id.bookDetailFragment, bundleOf("bookId" to bookId))
        awaitUntil { shown<BookDetailFragment>()?.let { ViewModelProvider(it)[BookDetailViewModel::class.java].bookInDetail } != null }
        return shown<BookDetailFragment>()!!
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

    @Test
    fun readingAPdfOfAPaidProfileOpensThePdfViewerOnTheDownloadedFile() {
        Adapty.setProfileForTest(AdaptyProfile(subscriptions = mapOf("premium" to AdaptyProfile.Subscription(true))))
        main.reconfigurePurchases() // as the splash's start does
        runBlocking { field<ProfileUseCaseGroup>(ViewModelProvider(activity)[ProfileViewModel::class.java], "useCaseGroup").restorePurchasesUseCase() }
        // bk13 is not free and has only a PDF.
        detail("bk13").onBookReadRequest()
        val viewer = awaitStarted()
        assertEquals(PdfViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals(downloaded("bk13.pdf").path, viewer.getStringExtra("pdfPath"))
        val screen = Robolectric.buildActivity(PdfViewerActivity::class.java, viewer).setup().get()
        awaitUntil { screen.findViewById<ViewGroup>(R.id.pdf_viewer_frame).childCount > 0 }
    }

    @Test
    fun listeningDownloadsTheAudioInTheForegroundAndThePlayerDrivesTheSession() {
        val download = Robolectric.buildService(DownloadService::class.java).create()
        bound(download.get(), Intent(app, DownloadService::class.java))
        val sessionIntent = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, PlaybackService::class.java.name)
        val playback = bound(Robolectric.buildService(PlaybackService::class.java, sessionIntent).create().get(), sessionIntent)
        val progress = mutableListOf<Int>()
        var dialogShown = false
        activity.lifecycleScope.launch {
            main.bookAudioPreparation.collect {
                it?.let { progress += it.progress }
                if (field<Any?>(activity, "downloadingDialog") != null) dialogShown = true
            }
        }
        detail("bk06").onBookListenRequest()
        lateinit var started: Intent
        awaitUntil { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.hasExtra("url") }?.also { started = it } != null }
        // The app is bound to the service and follows its progress before the download starts.
        awaitUntil { field<MutableSharedFlow<*>>(download.get(), "_progress").subscriptionCount.value > 0 }
        download.withIntent(started).startCommand(0, 1)
        awaitUntil { activity.supportFragmentManager.findFragmentById(R.id.play_screen_frame_layout) is AudioBookPlayerFragment }
        assertTrue(progress.first() < 100 && progress.last() == 100 && dialogShown)
        assertTrue(downloaded("bk06.mp3").length() > 0)

        val player = field<MediaSession>(playback, "mediaSession").player
        val view = activity.supportFragmentManager.findFragmentById(R.id.play_screen_frame_layout)!!.requireView()
        fun <V : View> v(id: Int) = view.findViewById<V>(id)
        val duration = v<TextView>(R.id.textview_audio_book_player_progress_duration)
        val play = v<View>(R.id.button_audio_book_player_play)
        awaitUntil { player.playbackState == Player.STATE_READY && duration.text == player.duration.asTimeStampMMS() && play.isEnabled }
        assertEquals("The Patient Parent", player.mediaMetadata.title)
        assertEquals(downloaded("bk06.mp3").path, player.currentMediaItem!!.localConfiguration!!.uri.path)
        assertEquals("The Patient Parent", v<TextView>(R.id.textview_audio_book_name).text)
        v<View>(R.id.button_audio_book_speed_rate).performClick()
        awaitUntil { player.playbackParameters.speed == 1.25f }
        v<View>(R.id.button_audio_book_player_forward_15).performClick()
        awaitUntil { player.currentPosition == player.duration }
        play.performClick()
        awaitUntil { player.playWhenReady }
    }

    @Test
    fun sharingToAnInstagramStoryHandsTheStoryImageOverThroughTheFileProvider() {
        val share = detailScreen("bk01").requireView().findViewById<View>(R.id.ic_instagram)
        share.performClick()
        val story = awaitStarted()
        assertEquals("com.instagram.share.ADD_TO_STORY", story.action)
        assertEquals("image/png", story.type)
        assertEquals(JalmelinFileProvider.AUTHORITY, story.data!!.authority)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, story.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertEquals(activity.getString(R.string.facebook_app_id), story.getStringExtra("source_application"))
        val file = File(app.cacheDir, "instagram").listFiles()!!.single()
        assertEquals(file.name, story.data!!.lastPathSegment)
        val image = BitmapFactory.decodeFile(file.path)
        assertTrue(image.height > image.width)
        // Without Instagram the launch fails; the share's fallback takes it and the screen stays.
        shadowOf(app).checkActivities(true)
        share.performClick()
        pause(1500)
        assertTrue(shadowOf(activity).nextStartedActivity == null && shown<BookDetailFragment>() != null)
    }

    @Test
    fun aFailedDownloadIsAnErrorAndIsTriedAgainWhileADoneOneIsNotFetchedTwice() {
        val download = field<MainViewModelUseCaseGroup>(main, "useCaseGroup").downloadReadableBookContentUseCase
        fun book(id: String, path: String) = BookReadModel(id, id, URI(Backend.url).resolve(path).toString(), null)
        val missing = book("bk98", "/files/none.epub")
        assertTrue(runBlocking { download(missing, false) }.isFailure)
        assertTrue(runBlocking { download(missing, false) }.isFailure)
        val done = runBlocking { download(book("bk03", "/files/bk03-en.epub"), false) }.getOrThrow()
        done.writeText("kept")
        assertEquals("kept", runBlocking { download(book("bk03", "/files/bk03-en.epub"), false) }.getOrThrow().readText())
    }

    @Test
    fun aSavedReadPositionThatCannotBeReadOpensTheBookAtItsStart() {
        val download = field<MainViewModelUseCaseGroup>(main, "useCaseGroup").downloadReadableBookContentUseCase
        val epub = runBlocking { download(BookReadModel("bk03", "bk03", URI(Backend.url).resolve("/files/bk03-en.epub").toString(), null), false) }.getOrThrow()
        val reported = mutableListOf<String>()
        activity.reader.setListener(object : Reader.Listener {
            override fun onSaveLastReadPosition(lastReadPosition: String, bookId: String) { reported += lastReadPosition }
        })
        activity.reader.start("bk03", epub.path, activity, "{not a position")
        assertEquals("OEBPS/chapter.xhtml", ReadLocator.fromJson(reported.single())!!.href)
    }
}
