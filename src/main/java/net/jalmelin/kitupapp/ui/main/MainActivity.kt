/*
 * Hosts the app's main screens: a navigation host with a bottom bar, a toolbar search action, a
 * collapsible audio player container and the paywall flows. View-model flows are collected while
 * the lifecycle is at least STARTED and handed to collector classes, which call back into the
 * internal methods here to open readers, show the player or show dialogs. The shared NavController
 * is assigned in onCreate before anything navigates. Paywall and reader callbacks arrive through
 * listener interfaces registered in onCreate, and the reader listener is removed in onDestroy.
 */
package net.jalmelin.kitupapp.ui.main

import android.app.NotificationManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.NavGraphMainDirections
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.ActivityMainBinding
import net.jalmelin.kitupapp.domain.models.app.FileType
import net.jalmelin.kitupapp.domain.models.book.search.SearchType
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.domain.premium.PaywallArgs
import net.jalmelin.kitupapp.domain.premium.PaywallConfig
import net.jalmelin.kitupapp.domain.premium.PaywallContract
import net.jalmelin.kitupapp.domain.premium.PaywallListener
import net.jalmelin.kitupapp.domain.premium.PaywallManager
import net.jalmelin.kitupapp.extentions.isTrue
import net.jalmelin.kitupapp.extentions.openActivity
import net.jalmelin.kitupapp.extentions.setMenuItemIsVisible
import net.jalmelin.kitupapp.ui.bookRead.Reader
import net.jalmelin.kitupapp.ui.bookaudio.AudioBookPlayerFragment
import net.jalmelin.kitupapp.ui.bookaudio.AudioBookViewModel
import net.jalmelin.kitupapp.ui.bookaudio.DownloadDialog
import net.jalmelin.kitupapp.ui.paywall.contra.ContraPaywallActivity
import net.jalmelin.kitupapp.ui.search.SearchFragmentDirections
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), PaywallListener, Reader.Listener {

	private val log get() = Timber.tag(TAG)

	companion object {
		// Read in every onStart from the launching intent; a missing extra counts as false.
		const val FROM_QUIZ_EXTRA_KEY = "FROM_QUIZ_EXTRA_KEY"
		private const val TAG = "MainActivity"
	}

	@Inject lateinit var paywallManager: PaywallManager
	@Inject lateinit var reader: Reader

	internal lateinit var navController: NavController
	internal val mainViewModel: MainViewModel by viewModels()

	private var downloadingDialog: DownloadDialog? = null
	private val audioBookViewModel: AudioBookViewModel by viewModels()
	/**
	 * Registered as a property initializer so the contract exists before the activity reaches
	 * STARTED, as the Activity Result API requires. A null result or a false userClosed is only
	 * logged.
	 */
	private val paywallResultRegistry = registerForActivityResult(PaywallContract()) {
		log.d("paywallResultRegistry: $it")
		if (it?.userClosed.isTrue()) paywallManager.onUserCloseStaticPaywall()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs before the navigation and listener setup, so purchases are reconfigured before the
		// paywall manager gets this activity as listener.
		reconfigurePurchasesRecreated(savedInstanceState)

		setupNavigation()
		setUpToolbar()
		setUpBackPressedCallback()
		paywallManager.setEventListener(this)
		reader.setListener(this)
	}

	//When the activity is recreated, purchases are reconfigured
	private fun reconfigurePurchasesRecreated(savedInstanceState: Bundle?) {
		// savedInstanceState is non-null only when the activity is recreated, so a first launch
		// skips the reconfiguration.
		savedInstanceState?.let { mainViewModel.reconfigurePurchases() }
	}

	private fun setUpBackPressedCallback() {
		onBackPressedDispatcher.addCallback(onBackPressedCallback)
	}

	private fun setupNavigation() {
		val navHostFragment =
			supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
		// Every later navigate call uses this lateinit field, so this must run in onCreate before
		// any collector or click can navigate.
		navController = navHostFragment.navController
		setupTheBottomNavigationViewWithNavController(navController)
	}

	private fun setupTheBottomNavigationViewWithNavController(navController: NavController) {
		val navView = binding.bottomNavigation
		navView.setupWithNavController(navController)

		addNavigationListenerTo(navController)
	}

	/**
	 * Updates the motion layout and the search item on every destination change, and lets
	 * bottom nav items be selected only while a top-level screen is shown.
	 **/
	private fun addNavigationListenerTo(navController: NavController) {
		navController.addOnDestinationChangedListener { _, destination, _ ->
			animateMotionLayoutBy(destination)
			setSearchVisibilityBy(destination)
		}

		binding.bottomNavigation.setOnItemSelectedListener {
			val shouldShowComponents = navController.currentDestination?.let {
				getShouldShowComponents(it)
			} ?: false
			// Returning false leaves the tapped item unselected, so from a nested screen a
			// bottom-bar tap neither navigates nor moves the highlight.
			if (shouldShowComponents) NavigationUI.onNavDestinationSelected(it, navController)
			shouldShowComponents
		}

	}

	private fun animateMotionLayoutBy(destination: NavDestination) {
		// Top-level screens move the motion layout to its start state and every other screen moves
		// it to its end state; the progress collector below reads these same two states.
		if (getShouldShowComponents(destination)) binding.motionlayoutContainer.transitionToStart()
		else binding.motionlayoutContainer.transitionToEnd()
	}

	private fun setSearchVisibilityBy(destination: NavDestination) {
		val isSearchVisible =
			destination.id == R.id.homepageFragment || destination.id == R.id.libraryFragment
		binding.toolbarMain.setMenuItemIsVisible(R.id.action_search, isSearchVisible)
	}

	/**
	 * A null destination, or any id besides these three, gives false.
	 */
	internal fun getShouldShowComponents(destination: NavDestination?): Boolean = when (destination?.id) {
		R.id.homepageFragment -> true
		R.id.libraryFragment -> true
		R.id.profileFragment -> true
		else -> false
	}

	//Mark: Toolbar Stuff
	private fun setUpToolbar() {
		binding.toolbarMain.setOnMenuItemClickListener { item ->
			when (item?.itemId) {
				R.id.action_search -> {
					val currentDestinationId = navController.currentDestination?.id
					Timber.d("Search Clicked on $currentDestinationId")
					// Home opens search in General mode and library in Favorites mode; any other
					// screen gives null and the click is still reported as handled.
					val directions = when (currentDestinationId) {
						R.id.homepageFragment -> SearchFragmentDirections.actionGlobalSearchFragment(SearchType.General)
						R.id.libraryFragment -> SearchFragmentDirections.actionGlobalSearchFragment(SearchType.Favorites)
						else -> null
					}
					directions?.let { navController.navigate(it) }
					true
				}
				else -> false
			}
		}
	}

	private val onBackPressedCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			val navHostFragment =
				supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
			// Looks the controller up again on each press and writes it back into the shared
			// field.
			navController = navHostFragment.navController
			// When nothing is left to pop, the callback disables itself and re-dispatches, so the
			// press goes to the next enabled callback or the default finish. It stays disabled
			// afterwards.
			isEnabled = navController.popBackStack()
			if (!isEnabled) {
				onBackPressedDispatcher.onBackPressed()
			}
		}

	}

	//Mark: Observe
	override fun observe() {
		super.observe()
		collectAudioViewAnimationProgress()
		collectPurchasableContentEvent()
		collectEvents()
		collectListeningEvents()
		observeAudioPlay()
	}

	private fun collectAudioViewAnimationProgress() {
		lifecycleScope.launch {
			// Lets a value through only while the layout is mid-transition, or when it is exactly
			// 0 or 1. So a resting layout ignores partial values such as 0.3.
			val filter: suspend (Float) -> Boolean = { animationProgress: Float ->
				with(binding.motionlayoutContainer) {
					(currentState != R.id.end && currentState != R.id.start
							|| animationProgress == 0f || animationProgress == 1f)
				}
			}

			// Snaps a value to a settle point. If the layout rests at end or start, the result is
			// 1 or 0 whatever came in. Mid-transition at progress 0.4, an incoming 0.8 moves
			// forward and gives 1, and 0.6 gives 0.51. At progress 0.6, an incoming 0.2 gives 0,
			// and 0.4 gives 0.49.
			val transform: suspend (Float) -> Float = { animationProgress: Float ->
				with(binding.motionlayoutContainer) {
					when {
						currentState == R.id.end -> 1f
						currentState == R.id.start -> 0f
						progress < animationProgress -> {
							if (animationProgress >= 0.75f) 1f else 0.51f
						}
						else -> {
							if (animationProgress <= 0.25f) 0f else 0.49f
						}
					}
				}
			}

			mainViewModel.animationProgress.flowWithLifecycle(lifecycle)
				.filter(filter).map(transform).collect {
					binding.motionlayoutContainer.progress = it
				}
		}
	}

	private fun collectPurchasableContentEvent() {
		lifecycleScope.launch {
			// Only ShowPaywall events reach the collector; the cast after the filter cannot fail.
			mainViewModel.purchasableContentEvent.flowWithLifecycle(lifecycle)
				.filter { it is PurchasableContentEvents.ShowPaywall }
				.map { it as PurchasableContentEvents.ShowPaywall }
				.collect(PaywallEventCollector(this@MainActivity))
		}
	}

	private fun observeAudioPlay() {
		lifecycleScope.launch {
			audioBookViewModel.isPlaying.flowWithLifecycle(lifecycle).collect(::createPlayerViewIfNeeded)
		}
	}

	internal fun createPlayerViewIfNeeded(isPlaying: Boolean) {
		// Reads the fragment now in the player container. A repeated true emission therefore adds
		// no second player, and a false emission leaves an existing one in place.
		val fragment = binding.playScreenFrameLayout.getFragment<Fragment?>()

		if (isPlaying && fragment == null) {
			audioBookViewModel.getBookId()?.let {
				// Restores the player with no saved position and collapsed. If the view model has
				// no book id, no player is created.
				showAudioPlayView(it, null, false)
			}
		}
	}

	//Mark: Subscriptions
	private fun collectEvents() {
		lifecycleScope.launch {
			mainViewModel.events.flowWithLifecycle(lifecycle).collect(MainEventsCollector(this@MainActivity))
		}
	}

	internal fun downloadReaderError() {
		hideAndReleaseProgressDialog()
		showSomethingWentError()
	}

	internal fun resolveReadingEvent(event: MainViewModel.Events.StartReadingBook) {
		// A substring test: any path containing the EPUB extension anywhere opens the EPUB reader,
		// and every other path goes to the PDF viewer.
		if (event.filePath.contains(FileType.EPUB.extension)) {
			readEpub(
				bookId = event.bookId,
				path = event.filePath,
				lastReadPositionJson = event.lastReadPositionJson
			)
		} else {
			readPdf(event.filePath)
		}
	}

	private fun readEpub(bookId: String, path: String, lastReadPositionJson: String?) {
		// The reader reports positions back through onSaveLastReadPosition, since this activity is
		// its listener.
		reader.start(
			bookId = bookId,
			epubPath = path,
			context = this,
			lastReadPositionJson = lastReadPositionJson
		)
	}

	private fun readPdf(path: String) {
		val bundle = bundleOf("pdfPath" to path)
		// The path goes in under the "pdfPath" key, which the viewer destination must read with
		// the same name.
		navController.navigate(R.id.action_global_pdfViewerActivity, bundle)
	}

	internal fun showAudioPlayView(bookId: String, lastListenPosition: Long?, startExpanded: Boolean) {
		// replace keeps at most one player in the container. The same slide animations cover
		// enter, exit, pop-enter and pop-exit. commit runs asynchronously, so getFragment may not
		// see the new player at once.
		supportFragmentManager.beginTransaction()
			.setCustomAnimations(
				R.anim.slide_in_left,
				R.anim.slide_out_left,
				R.anim.slide_in_left,
				R.anim.slide_out_left
			)
			.replace(
				R.id.play_screen_frame_layout, AudioBookPlayerFragment.newInstance(
					bookId = bookId, lastListenPosition = lastListenPosition, startExpanded = startExpanded
				)
			).setReorderingAllowed(true).commit()
	}

	private fun collectListeningEvents() {
		lifecycleScope.launch {
			mainViewModel.bookAudioPreparation.flowWithLifecycle(lifecycle).collect(ListeningEventsCollector(this@MainActivity))
		}
	}

	internal fun showDownloadingDialogIfNeeded() {
		// The held reference keeps a second call from showing a second dialog until
		// releaseDownloadingDialog clears it.
		if (downloadingDialog == null) {
			downloadingDialog = DownloadDialog.create()
			downloadingDialog?.show(supportFragmentManager, "DownloadDialog")
		}
	}

	internal fun releaseDownloadingDialog() {
		downloadingDialog?.dismiss()
		downloadingDialog = null
	}

	override fun onPaywallOpenError(paywallArgs: PaywallArgs, error: Throwable) {
		log.e("onPaywallOpenError: Paywall Open Error: $error")
		log.e("onPaywallOpenError: opening static paywall with key ${paywallArgs.actionKey}")
		// Falls back to a static paywall after clearing the loading dialog that onPaywallRequested
		// showed.
		hideAndReleaseProgressDialog()
		openStaticPaywall(paywallArgs.paywallConfig, paywallArgs.actionKey)
	}

	private fun openStaticPaywall(paywallConfig: PaywallConfig?, action: ActionKey) {
		// Contra keys open a separate activity whose result is never read. All other keys go
		// through the result contract, whose callback can report a user close to the paywall
		// manager.
		if (action.isContra) {
			openContraStaticPaywall(paywallConfig, action)
		} else {
			openDefaultStaticPaywall(paywallConfig, action)
		}
	}

	private fun openContraStaticPaywall(paywallConfig: PaywallConfig?, action: ActionKey) {
		log.d("openContraStaticPaywall: opening contra paywall")
		openActivity(ContraPaywallActivity::class.java) {
			putExtra("l4d4tqKR75ljeoR", action as Serializable)
			putExtra("yqtJotq1N6bqQXq", paywallConfig as Serializable?)
		}
	}

	private fun openDefaultStaticPaywall(paywallConfig: PaywallConfig?, action: ActionKey) {
		log.d("openDefaultStaticPaywall: opening default paywall")
		paywallResultRegistry.launch(PaywallArgs(paywallConfig, action))
	}

	override fun onPurchaseSuccess() {
		super<PaywallListener>.onPurchaseSuccess()
		Timber.d("Paywall Purchase Success")
		mainViewModel.onSuccessfulPurchase()
		mainViewModel.sendPremiumPurchasedEvent()
		lifecycleScope.launch {
			// Keeps the progress dialog up for 5000 ms after success. The coroutine is cancelled
			// if the activity is destroyed first, and the dialog is then left to the base class.
			delay(5000)
			hideAndReleaseProgressDialog()
		}
	}

	override fun onPurchaseFailed() {
		super<PaywallListener>.onPurchaseFailed()
		hideAndReleaseProgressDialog()
		Timber.d("Paywall Purchase Failed")
	}

	override fun onPurchasingProduct() {
		super<PaywallListener>.onPurchasingProduct()
		hideAndReleaseProgressDialog()
		Timber.d("Paywall Purchasing Product")
	}

	override fun onPaywallRequested() {
		super<PaywallListener>.onPaywallRequested()
		showLoadingProgressDialogIfPossible()
		Timber.d("Paywall Requested")
	}

	override fun onPaywallOpened() {
		super<PaywallListener>.onPaywallOpened()
		hideAndReleaseProgressDialog()
		Timber.d("Paywall Opened")
	}

	override fun onPaywallNotOpened() {
		super<PaywallListener>.onPaywallNotOpened()
		hideAndReleaseProgressDialog()
		Timber.d("Paywall Not Opened")
	}

	override fun onPaywallClosed() {
		super<PaywallListener>.onPaywallClosed()
		hideAndReleaseProgressDialog()
		Timber.d("Paywall Closed")
	}

	override fun onRestoreSuccess() {
		super<PaywallListener>.onRestoreSuccess()
		hideAndReleaseProgressDialog()
		Timber.d("Paywall Restore Success")
	}

	override fun onRestoreFailed() {
		super<PaywallListener>.onRestoreFailed()
		hideAndReleaseProgressDialog()
		Timber.d("Paywall Restore Failed")
	}

	override fun onResponseFailure() {
		super<PaywallListener>.onResponseFailure()
		hideAndReleaseProgressDialog()
		Timber.d("Paywall Response Failure")
	}

	override fun getViewBinding(): ActivityMainBinding =
		ActivityMainBinding.inflate(layoutInflater)

	//------------------------------------------------------------------------------------------
	// Lifecycle
	//------------------------------------------------------------------------------------------
	override fun onStart() {
		super.onStart()
		// Runs on every start, so a new intent delivered before a restart updates the flag.
		mainViewModel.isFromQuiz = intent.getBooleanExtra(FROM_QUIZ_EXTRA_KEY, false)
		lifecycleScope.launch {
			// The notification opt-in takes priority; the review check runs only on starts where
			// no opt-in is shown.
			if (shouldShowNotifOptInRequest()) {
				navigateNotifOptInDialog()
			} else if (mainViewModel.shouldShowReview()) {
				showReviewDialog()
			}
		}
	}

	override fun onSaveLastReadPosition(lastReadPosition: String, bookId: String) {
		mainViewModel.saveLastReadPosition(lastReadPosition, bookId)
	}

	private suspend fun shouldShowNotifOptInRequest(): Boolean {
		val notificationsEnabled = areNotificationsEnabled()
		val hasSeenRequest = mainViewModel.hasSeenNotificationPermissionRequest()
		// True only when notifications are off and the request was never seen. Off and unseen
		// gives true; enabled or already seen gives false.
		return !(notificationsEnabled || hasSeenRequest)
	}

	private fun navigateNotifOptInDialog() {
		navController.navigate(NavGraphMainDirections.actionGlobalNotificationPermissionDialog())
	}

	private fun showReviewDialog() {
		val manager = ReviewManagerFactory.create(this)
		val request = manager.requestReviewFlow()
		// Both steps are asynchronous. A failed request is ignored, so no review dialog appears
		// and nothing is reported.
		request.addOnCompleteListener { task ->
			if (task.isSuccessful) {
				val reviewInfo = task.result
				val flow = manager.launchReviewFlow(this, reviewInfo)
				flow.addOnCompleteListener { _ ->
					// The flow has finished. The API does not indicate whether the user
					// reviewed or not, or even whether the review dialog was shown. Thus, no
					// matter the result, we continue our app flow.
				}
			}
		}
	}

	private fun areNotificationsEnabled(): Boolean {
		val systemService = getSystemService(NotificationManager::class.java)
		// Reflects the app-wide notification switch for this package, not any single channel.
		return systemService.areNotificationsEnabled()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Drops the reader listener and any download dialog so neither outlives this activity.
		reader.removeListener()
		releaseDownloadingDialog()
	}
}
