/*
 * Shows a paywall screen that lists products and marketing copy and returns a PaywallResult to
 * whoever launched it. onCreate hands the config from the intent extras to PaywallViewModel and
 * registers a back callback. observe collects three view-model flows: the UI state, which fetches
 * the paywall on Initial and renders it on Success; subscribe events; and restore events. Every
 * exit, whether the close button, a successful purchase or restore, or a back press, goes through
 * the back dispatcher into setActivityResultAs, which sets the result and finishes the activity.
 */
package net.jalmelin.kitupapp.ui.paywall

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.BaseActivity
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onFail
import net.jalmelin.kitupapp.base.onLoading
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.ActivityPaywallBinding
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.domain.premium.PaywallConfig
import net.jalmelin.kitupapp.domain.premium.PaywallResult
import net.jalmelin.kitupapp.domain.premium.themeResolved
import net.jalmelin.kitupapp.extentions.snackbar
import net.jalmelin.kitupapp.extentions.toBrowsableURI
import net.jalmelin.kitupapp.extentions.tryLaunchingUrl
import net.jalmelin.kitupapp.extentions.verticalLinearLayoutManaged
import net.jalmelin.kitupapp.utils.BundleCompat
import timber.log.Timber

@AndroidEntryPoint
class PaywallActivity : Hilt_PaywallActivity<ActivityPaywallBinding>() {

    val log: Timber.Tree get() = Timber.tag(TAG)
    /**
     * Read by the back callback to fill PaywallResult. closePaywall sets it just before
     * dispatching back, so a plain back gesture reports whatever it last held, which is false
     * unless the close button was tapped.
     */
    private var isUserClosed: Boolean = false

    private val viewModel: PaywallViewModel by viewModels()
    /**
     * Getter, so it re-reads the intent extras on each access. It is null when the extra is
     * missing, and then getPaywall is never called.
     */
    private val actionKey get() = with(BundleCompat) { intent.extras.serializable<ActionKey>("l4d4tqKR75ljeoR") }
    private val paywallConfig get() = with(BundleCompat) { intent.extras.serializable<PaywallConfig>("yqtJotq1N6bqQXq") }
    private val copyAdapter by lazy { PaywallCopyAdapter() }
    private val productAdapter by lazy { PaywallProductAdapter { onProductClicked(it) } }
    /**
     * Enabled from the start, so it intercepts every back press, and leaving always returns a
     * result instead of the default finish.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setActivityResultAs(isUserClosed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the caller's config, possibly null, to the view model.
        viewModel.setPaywallConfig(paywallConfig)
        // Registered with this activity as lifecycle owner, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    @CallSuper
    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)
        with(binding) {
            rvProducts.apply {
                verticalLinearLayoutManaged()
                adapter = productAdapter
            }
            rvCopy.apply {
                verticalLinearLayoutManaged()
                adapter = copyAdapter
            }
        }
    }

    private fun onProductClicked(paywallProductUiModel: PaywallProductUiModel) {
        viewModel.onProductClicked(paywallProductUiModel)
    }

    @CallSuper
    override fun initListeners() {
        super.initListeners()
        initCloseButtonListener()
        initSubscribeButtonListener()
        initFooterListeners()
    }

    private fun initCloseButtonListener() {
        binding.closePaywallButton.setOnClickListener { closePaywall(userClosed = true) }
    }

    /**
     * Routing through the dispatcher keeps result-setting in one place, the back callback.
     */
    private fun closePaywall(userClosed: Boolean = true) {
        isUserClosed = userClosed
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Always RESULT_OK; callers tell dismissal from a purchase or restore only through
     * PaywallResult.userClosed.
     */
    private fun setActivityResultAs(userClosed: Boolean) {
        Intent().also { data ->
            data.putExtra(
                PAYWALL_RESULT_KEY,
                PaywallResult(userClosed) as Serializable
            )
            setResult(RESULT_OK, data)
            finish()
        }
    }

    private fun initSubscribeButtonListener() {
        binding.subscribeButton.setOnClickListener {
            viewModel.subscribe(this)
        }
    }

    private fun initFooterListeners() {
        binding.paywallFooter.apply {
            termsButton.setOnClickListener {
                tryLaunchingUrl("https://app.example/en-privacy".toBrowsableURI())
            }
            restoreButton.setOnClickListener {
                viewModel.restore()
            }
        }
    }

    @CallSuper
    override fun observe() {
        super.observe()
        lifecycleScope.launch {
            // flowWithLifecycle stops collection below STARTED and restarts it later;
            // collectLatest cancels handling of a state when a newer one arrives.
            viewModel.paywallUIState.flowWithLifecycle(lifecycle).collectLatest { state ->
                // A successful state without products is treated as an error
                val uiState: State<PaywallUIModel> = when (state) {
                    is State.Error -> State.Error(state.exception)
                    State.Initial -> State.Initial
                    State.Loading -> State.Loading
                    is State.Success -> transformUIStateToErrorIfNoProduct(state)
                }
                // Initial triggers the fetch; a later Loading or Success state then drives the
                // screen.
                if (uiState is State.Initial) {
                    actionKey?.let { viewModel.getPaywall(it) }
                }
                // Every state except Loading hides and releases the dialog.
                showOrHideProgress(uiState is State.Loading)
                val result = uiState.onSuccess(::updateUIWithModel)
                // The result is Error either from the view model or from the empty-products rule
                // above.
                if (result is State.Error) {
                    log.e("Error: ${result.exception}")
                    showSomethingWentError()
                }
            }
        }
        // Each of these runs in its own coroutine, alongside the UI-state collection.
        collectSubscribeEvents()
        collectRestoreEvents()
    }

    private fun collectSubscribeEvents() {
        lifecycleScope.launch {
            viewModel.subscribeEvents.flowWithLifecycle(lifecycle).collect {
                with(it) {
                    onSuccess {
                        binding.root.snackbar(R.string.subscription_succeeded).show()
                        // userClosed=false, so the caller sees a completed purchase, not a
                        // dismissal.
                        closePaywall(false)
                    }.onFail {
                        showSomethingWentError()
                    }
                }
            }
        }
    }

    private fun collectRestoreEvents() {
        lifecycleScope.launch {
            viewModel.restoreEvents.flowWithLifecycle(lifecycle).collect {
                with(it) {
                    // Restore loading is only logged; no progress dialog is shown for it.
                    onLoading {
                        log.d("Restoring subscription...")
                    }.onSuccess {
                        log.d("Subscription restored successfully")
                        binding.root.snackbar(R.string.main_activity_restore_successful).show()
                        closePaywall(false)
                    }.onFail {
                        log.e("Restore failed")
                        showSomethingWentError()
                    }
                }
            }
        }
    }

    /**
     * For example, a Success whose products list is empty becomes Error with this fixed message,
     * so the observer logs it and shows the generic error. A Success with one or more products
     * passes through unchanged.
     */
    private fun transformUIStateToErrorIfNoProduct(successState: State.Success<PaywallUIModel>): State<PaywallUIModel> {
        return if (successState.data.products.isEmpty()) {
            State.Error("net.jalmelin.Network.Errors.NullData")
        } else {
            successState
        }
    }

    private fun showOrHideProgress(isLoading: Boolean) {
        if (isLoading) {
            showLoadingProgressDialogIfPossible()
        } else {
            hideAndReleaseProgressDialog()
        }
    }

    private fun updateUIWithModel(paywallUIModel: PaywallUIModel) {
        // With a null config, the title and subscribe button keep their layout defaults while both
        // lists still update.
        paywallUIModel.config?.let {
            setPaywallByConfig(it)
        }
        copyAdapter.submitList(paywallUIModel.copyTexts)
        productAdapter.submitList(paywallUIModel.products)
    }

    private fun setPaywallByConfig(paywallConfig: PaywallConfig) {
        // Null when the config has no color schema; the title and button helpers receive that
        // null.
        val configColors = paywallConfig.colorSchema?.themeResolved(this)
        with(binding) {
            paywallTitle.setPaywallTitleApplySpanIfPossible(
                paywallConfig.title,
                paywallConfig.coloredSloganText,
                configColors
            )
            subscribeButton.setPaywallAsButton(paywallConfig, configColors)
        }
    }

    override fun getViewBinding() = ActivityPaywallBinding.inflate(layoutInflater)

    companion object {
        private const val TAG = "PaywallActivity"
        // Public so launching code can read the PaywallResult extra under the same key.
        const val PAYWALL_RESULT_KEY = "yYuRPKYtUiS0Uqx"
    }
}
