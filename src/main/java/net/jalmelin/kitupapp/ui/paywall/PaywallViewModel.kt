/*
 * Turns the paywall data from PaywallUseCase, plus an optional PaywallConfig kept in
 * SavedStateHandle, into a PaywallUIModel state that tracks which product is selected, and reports
 * restore and subscribe progress as one-shot events. Whenever the paywall state or the config
 * changes, init rebuilds the UI model with every product unselected. A second coroutine then
 * selects the first product, and clicks move the selection by copying the product list. subscribe
 * reads the current selection through selectedProduct, which is derived from the same state flow.
 */
package net.jalmelin.kitupapp.ui.paywall

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.base.FallibleEvent
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.data
import net.jalmelin.kitupapp.base.isSuccess
import net.jalmelin.kitupapp.base.map
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.domain.premium.PaywallConfig
import net.jalmelin.kitupapp.domain.premium.PaywallModel
import net.jalmelin.kitupapp.domain.premium.PaywallProduct
import net.jalmelin.kitupapp.domain.usecase.subscription.PaywallUseCase
import net.jalmelin.kitupapp.extentions.combineRight
import net.jalmelin.kitupapp.extentions.combineToPair
import net.jalmelin.kitupapp.extentions.filterNull

class PaywallViewModel @Inject constructor(
    private val paywallUseCase: PaywallUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        private const val PAYWALL_CONFIG_KEY = "bQXk19Y3ZKmN2NB"
    }

    /**
     * Single source of truth for the screen; both the init collector and selectProduct write here,
     * and selectedProduct reads from it.
     */
    private val _paywallUIState: MutableStateFlow<State<PaywallUIModel>> =
        MutableStateFlow(State.Initial)
    val paywallUIState: StateFlow<State<PaywallUIModel>> get() = _paywallUIState

    private val currentSelectedProductModel get() = selectedProduct.value

    private val currentPaywallConfig get() = savedStateHandle.getStateFlow<PaywallConfig?>(PAYWALL_CONFIG_KEY, null)

    /**
     * Holds the first product with isSelected set, or null when the state has no data, no products
     * or no selection. Eager sharing keeps it current even with no UI collector, so subscribe can
     * read it at any time.
     */
    private val selectedProduct: StateFlow<PaywallProductUiModel?> = paywallUIState
        .map { it.data() }
        .map { it?.products }
        .map { it?.firstOrNull { it.isSelected } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Capacity 2 holds Loading plus one result while no one collects; a third send suspends until
     * a collector reads. Each event reaches only one collector.
     */
    private val restoreEventChannel = Channel<FallibleEvent>(2)
    val restoreEvents = restoreEventChannel.receiveAsFlow()

    private val subscribeEventChannel = Channel<FallibleEvent>(2)
    val subscribeEvents = subscribeEventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished rebuild when a newer state or config arrives.
            paywallUseCase.paywallState.combineToPair(
                currentPaywallConfig
            ).collectLatest { (paywallState, paywallConfig) ->
                val uiModelState: State<PaywallUIModel> = paywallState.map { model ->
                    toUIModel(
                        paywallModel = model,
                        config = paywallConfig
                    )
                }

                _paywallUIState.emit(uiModelState)
            }
        }

        viewModelScope.launch {
            // Every rebuilt model marks all products unselected, so this coroutine restores a
            // default selection after each rebuild.
            selectFirstProductIfNoSelected()
        }
    }

    // The paywall's own config takes precedence over the one passed in.
    internal fun toUIModel(
        paywallModel: PaywallModel,
        config: PaywallConfig? = null
    ) = PaywallUIModel(
        copyTexts = getCopyTexts(paywallModel, config),
        products = getProductUIModels(paywallModel),
        config = paywallModel.config ?: config
    )

    /**
     * A non-null but empty items list on the paywall's config yields an empty list and does not
     * fall back to the passed config; null entries are dropped.
     */
    private fun getCopyTexts(
        paywallModel: PaywallModel,
        config: PaywallConfig?
    ): List<String> = paywallModel.config?.items?.filterNotNull()
        ?: config?.items?.filterNotNull()
        ?: listOf()

    /**
     * Marks only the last product as best offer: for [A, B, C] only C is flagged, and an earlier
     * product equal to C would be flagged too.
     */
    private fun getProductUIModels(paywallModel: PaywallModel) =
        paywallModel.products.map { paywallProduct ->
            PaywallProductUiModel(
                paywallProduct = paywallProduct,
                isSelected = false,
                isBestOffer = isLastProduct(paywallModel.products, paywallProduct)
            )
        }

    private fun isLastProduct(
        products: List<PaywallProduct>,
        product: PaywallProduct
    ) = products.lastOrNull() == product

    /**
     * The !! relies on the preceding filter passing only success states, which carry data.
     */
    private suspend fun selectFirstProductIfNoSelected() = paywallUIState
        .filter { it.isSuccess() }
        .map { it.data()!! }
        .combineRight(selectedProduct)
        .filterNull()
        .collect {
            selectFirstProduct()
        }

    /**
     * Does nothing when the state has no data or an empty product list.
     */
    private fun selectFirstProduct() {
        val models = paywallUIState
            .value
            .data()
            ?.products
        val firstModel = models?.firstOrNull()

        if (firstModel != null) {
            selectProduct(firstModel)
        }
    }


    fun onProductClicked(paywallProductUiModel: PaywallProductUiModel) {
        // Clicking the already selected product leaves the state unchanged.
        if (paywallProductUiModel.isSelected) {
            return
        } else {
            selectProduct(paywallProductUiModel)
        }
    }

    private fun selectProduct(paywallProductUiModel: PaywallProductUiModel) {
        _paywallUIState.update { state ->
            val newState: State<PaywallUIModel> = state.map { uiModel ->
                uiModel.copy(
                    products = selectionUpdatedProductUIModels(
                        uiModel = uiModel,
                        paywallProductUiModel = paywallProductUiModel
                    )
                )
            }

            return@update newState
        }

    }

    /**
     * Matching uses equality, so the passed model must still equal the element in the list. For
     * example, clicking unselected B in [A selected, B] gives [A unselected, B selected].
     */
    private fun selectionUpdatedProductUIModels(
        uiModel: PaywallUIModel,
        paywallProductUiModel: PaywallProductUiModel
    ): List<PaywallProductUiModel> =
        uiModel.products.map { product: PaywallProductUiModel ->
            product.copy(
                isSelected = product == paywallProductUiModel
            )
        }

    /**
     * Sends Loading first, then Success on a successful result or Fail when the result holds an
     * exception.
     */
    fun restore() {
        viewModelScope.launch {
            restoreEventChannel.send(FallibleEvent.Loading)
            paywallUseCase.restore().also { r ->
                if (r.isSuccess) {
                    restoreEventChannel.send(FallibleEvent.Success)
                }

                if (r.exceptionOrNull() != null) {
                    restoreEventChannel.send(FallibleEvent.Fail)
                }

            }
        }
    }

    fun subscribe(activity: Activity) {
        // The product is captured before launching, so changing the selection later does not
        // affect a purchase already started. With nothing selected, no event is sent.
        val product = currentSelectedProductModel
            ?.paywallProduct
            ?: return

        viewModelScope.launch {
            subscribeEventChannel.send(FallibleEvent.Loading)
            paywallUseCase.subscribe(product, activity).also { r ->
                if (r.isSuccess) {
                    subscribeEventChannel.send(FallibleEvent.Success)
                }

                if (r.exceptionOrNull() != null) {
                    subscribeEventChannel.send(FallibleEvent.Fail)
                }
            }
        }

    }

    /**
     * Any result is ignored here; the screen renders only what paywallState emits.
     */
    fun getPaywall(actionKey: ActionKey) {
        viewModelScope.launch {
            paywallUseCase.getPaywall(actionKey)
        }
    }

    fun setPaywallConfig(paywallConfig: PaywallConfig?) {
        // Writing this key makes currentPaywallConfig emit, which triggers a rebuild in init;
        // passing null leaves only the paywall's own config.
        savedStateHandle[PAYWALL_CONFIG_KEY] = paywallConfig
    }
}
