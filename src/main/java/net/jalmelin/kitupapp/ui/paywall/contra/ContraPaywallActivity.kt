/*
 * Shows a paywall screen with an offer image, texts, two products and a countdown, all driven by
 * ContraPaywallViewModel, and sends taps back to it. onCreate hands the PaywallConfig read from
 * the launching intent to the view model. When the UI model flow reports State.Initial, the
 * activity asks for the paywall by the intent's ActionKey, shows a progress dialog while Loading
 * and fills the views on success. A separate timer flow updates the countdown label and closes the
 * screen when the timer finishes, while onResume and onPause resume or pause that timer. Subscribe
 * and restore results arrive as event flows: success shows a snackbar and closes the screen, and
 * failure shows a generic error.
 */
package net.jalmelin.kitupapp.ui.paywall.contra

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.BaseActivity
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onError
import net.jalmelin.kitupapp.base.onFail
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.ActivityContraPaywallBinding
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.domain.premium.ConfigColors
import net.jalmelin.kitupapp.domain.premium.PaywallConfig
import net.jalmelin.kitupapp.domain.premium.themeResolved
import net.jalmelin.kitupapp.extentions.asTimeStampMMS
import net.jalmelin.kitupapp.extentions.load
import net.jalmelin.kitupapp.extentions.snackbar
import net.jalmelin.kitupapp.extentions.toBrowsableURI
import net.jalmelin.kitupapp.extentions.tryLaunchingUrl
import net.jalmelin.kitupapp.ui.paywall.PaywallProductUiModel
import net.jalmelin.kitupapp.ui.paywall.setPaywallAsButton
import net.jalmelin.kitupapp.ui.paywall.setPaywallTitleApplySpanIfPossible

@AndroidEntryPoint
class ContraPaywallActivity :
    Hilt_ContraPaywallActivity<ActivityContraPaywallBinding>() {

    private val viewModel: ContraPaywallViewModel by viewModels()

    /**
     * Read again from the intent extras on every access. It is null when the extras or this entry
     * are absent, and then no paywall request is made.
     */
    private val actionKey: ActionKey?
        @Suppress("DEPRECATION")
        get() {
            val extras = intent.extras
            // The typed getSerializable overload exists from API 33 on
            return if (Build.VERSION.SDK_INT >= 33) {
                extras?.getSerializable("l4d4tqKR75ljeoR", ActionKey::class.java)
            } else {
                extras?.getSerializable("l4d4tqKR75ljeoR") as ActionKey?
            }
        }

    /**
     * Uses the same API-level split as actionKey, for the config that onCreate passes to the view
     * model.
     */
    private val paywallConfig: PaywallConfig?
        @Suppress("DEPRECATION")
        get() {
            val extras = intent.extras
            return if (Build.VERSION.SDK_INT >= 33) {
                extras?.getSerializable("yqtJotq1N6bqQXq", PaywallConfig::class.java)
            } else {
                extras?.getSerializable("yqtJotq1N6bqQXq") as PaywallConfig?
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setPaywallConfig(paywallConfig)
    }

    override fun initListeners() {
        super.initListeners()

        initCloseButtonListener()
        initSubscribeButtonListener()
        initFooterListeners()
    }

    private fun initCloseButtonListener() {
        binding.closeContraPaywallButton.setOnClickListener {
            closePaywall()
        }
    }

    private fun closePaywall() {
        // Closing goes through the back dispatcher rather than finish(), so any registered back
        // callbacks run just as they would for a system back press.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun initSubscribeButtonListener() {
        binding.subscribeButton.setOnClickListener {
            // The result comes back through subscribeEvents, not from this call;
            // collectSubscriptionEvents handles it.
            viewModel.subscribe(this)
        }
    }

    private fun initFooterListeners() {
        binding.paywallFooter.termsButton.setOnClickListener {
            tryLaunchingUrl(uri = "https://app-legal.example/en-privacy".toBrowsableURI())
        }

        binding.paywallFooter.restoreButton.setOnClickListener {
            // The outcome is delivered through restoreEvents and handled in collectRestoreEvents.
            viewModel.restore()
        }
    }

    override fun observe() {
        super.observe()

        collectContraPaywallModel()
        collectTimerState()
        collectSubscriptionEvents()
        collectRestoreEvents()
    }

    private fun collectContraPaywallModel() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and starts again on return.
            // collectLatest cancels handling of a state when a newer one arrives.
            viewModel.contraPaywallUIModel
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    // The request is triggered by seeing Initial, so it is sent only once
                    // collection runs. It is sent again each time an Initial state is collected.
                    if (it is State.Initial) {
                        actionKey?.let {
                            viewModel.getPaywall(actionKey = it)
                        }
                    }

                    // Every state other than Loading hides and releases the dialog, including
                    // Initial and error states.
                    showOrHideProgress(isLoading = it is State.Loading)

                    it.onSuccess(::updateUIWithModel).onError {
                        showSomethingWentError()
                    }
                }
        }
    }

    private fun showOrHideProgress(isLoading: Boolean) {
        if (isLoading) {
            showLoadingProgressDialogIfPossible()
        } else {
            hideAndReleaseProgressDialog()
        }
    }

    private fun updateUIWithModel(model: ContraPaywallUIModel) {
        // With no config, only the product texts change and the config-driven views keep what the
        // layout gives them.
        model.paywallConfig?.let(::setPaywallByConfig)

        setProductsInformation(
            normalProduct = model.normalProduct,
            discountedProduct = model.discountedProduct
        )
    }

    private fun setPaywallByConfig(paywallConfig: PaywallConfig) {
        paywallConfig.image?.let(binding.contraPaywallOfferImage::load)
        // A missing colorSchema yields null colors, which the title and button helpers receive as
        // is.
        val configColors = paywallConfig.colorSchema?.themeResolved(context = this)

        setPaywallTitle(paywallConfig, configColors)

        paywallConfig.description?.let(binding.contraPaywallDescription::setText)

        setExtraInformationText(paywallConfig.extraInformationText)
        setPaywallButton(paywallConfig, configColors)
    }

    private fun setPaywallTitle(paywallConfig: PaywallConfig, configColors: ConfigColors?) {
        binding.contraPaywallTitle.setPaywallTitleApplySpanIfPossible(
            paywallTitle = paywallConfig.title,
            titleSpannedText = paywallConfig.coloredSloganText,
            configColors = configColors
        )
    }

    private fun setExtraInformationText(extraInformationText: String?) {
        extraInformationText?.let(binding.contraPaywallExtraInfo::setText)
    }

    private fun setPaywallButton(paywallConfig: PaywallConfig, configColors: ConfigColors?) {
        binding.subscribeButton.setPaywallAsButton(paywallConfig, configColors)
    }

    private fun setProductsInformation(
        normalProduct: PaywallProductUiModel,
        discountedProduct: PaywallProductUiModel
    ) {
        binding.normalProductOfferTitle.setText(normalProduct.paywallProduct.title)
        binding.normalProductOfferPrice.setText(normalProduct.paywallProduct.price)

        binding.discountProductOfferTitle.setText(discountedProduct.paywallProduct.title)
        binding.discountProductOfferPrice.setText(discountedProduct.paywallProduct.price)
    }

    private fun collectTimerState() {
        lifecycleScope.launch {
            // This flow has no flowWithLifecycle, so it is collected for the whole life of
            // lifecycleScope. Countdown updates and the close on finish are therefore handled
            // while the activity is in the background too.
            viewModel.timerState.collectLatest { state ->
                startTimerIfNeeded(state)

                binding.contraPaywallTimer.setText(state.timeLeftMillis.asTimeStampMMS())

                // A finished state triggers a close each time it is collected.
                if (state.isTimerFinished) closePaywall()
            }
        }
    }

    /**
     * Any emitted state whose isTimerRunning is false calls startTimer, a paused state included.
     */
    private fun startTimerIfNeeded(timerState: TimerState) = with(timerState) {
        if (!isTimerRunning) viewModel.startTimer()
    }

    private fun collectRestoreEvents() {
        lifecycleScope.launch {
            // Uses collect rather than collectLatest, so each restore event is handled in full and
            // in order.
            viewModel.restoreEvents
                .flowWithLifecycle(lifecycle)
                .collect {
                    it.onSuccess {
                        binding.root.snackbar(R.string.main_activity_restore_successful).show()
                        closePaywall()
                    }.onFail {
                        // Failures here are matched with onFail, while the UI model uses onError.
                        showSomethingWentError()
                    }
                }
        }
    }

    private fun collectSubscriptionEvents() {
        lifecycleScope.launch {
            viewModel.subscribeEvents
                .flowWithLifecycle(lifecycle)
                .collect {
                    it.onSuccess {
                        binding.root.snackbar(R.string.subscription_succeeded).show()
                        closePaywall()
                    }.onFail {
                        showSomethingWentError()
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the current timer snapshot directly instead of waiting for the flow. resumeTimer
        // is called whenever the timer is not running at resume, the first resume included.
        resumeTimerIfNeeded(viewModel.timerState())
    }

    private fun resumeTimerIfNeeded(timerState: TimerState) = with(timerState) {
        if (!isTimerRunning) {
            viewModel.resumeTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only a running timer, so a timer that is stopped or finished is left untouched
        // when the screen goes to the background.
        pauseTimerIfNeeded(viewModel.timerState())
    }

    private fun pauseTimerIfNeeded(timerState: TimerState) {
        if (timerState.isTimerRunning) viewModel.pauseTimer()
    }

    override fun getViewBinding(): ActivityContraPaywallBinding {
        return ActivityContraPaywallBinding.inflate(layoutInflater)
    }
}
