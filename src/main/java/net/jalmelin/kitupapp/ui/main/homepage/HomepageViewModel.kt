/*
 * Builds the home screen's UI state from the repository's home book lists and the user's
 * subscription flag, and passes user actions on to use cases and analytics. Each list result is
 * turned into ordered sections and merged with `activeSubStateFlow` by `combine`. The merged flow
 * is copied into a StateFlow that starts in the initial loading state. `init` starts that copy,
 * then asks the repository to emit. Refresh resets to loading and invalidates the repository, so
 * new lists arrive through the same path.
 */
package net.jalmelin.kitupapp.ui.main.homepage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.datasource.network.model.HomeBookLists
import net.jalmelin.kitupapp.datasource.repository.book.BookRepository
import net.jalmelin.kitupapp.domain.analytics.AnalyticEvent.MainPageEvent
import net.jalmelin.kitupapp.domain.models.book.StatefulBook
import net.jalmelin.kitupapp.domain.models.category.HomeCategoryType
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase
import net.jalmelin.kitupapp.domain.usecase.book.CreateStatefulBookUseCase
import net.jalmelin.kitupapp.domain.usecase.book.ToggleBookStateUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.GetHasActiveSubUseCase
import net.jalmelin.kitupapp.ui.main.homepage.model.HomeUiSection
import net.jalmelin.kitupapp.ui.main.homepage.model.HomeUiState
import net.jalmelin.kitupapp.utils.eventBus.EventBus
import net.jalmelin.kitupapp.utils.eventBus.EventBus.Event.UserPremiumStateChange

class HomepageViewModel
    @Inject
    constructor(
        val bookRepository: BookRepository,
        val toggleBookStateUseCase: ToggleBookStateUseCase,
        val sendAnalyticEventUseCase: SendAnalyticEventUseCase,
        val getHasActiveSubUseCase: GetHasActiveSubUseCase,
        val createStatefulBookUseCase: CreateStatefulBookUseCase,
        private val eventBus: EventBus,
    ) : ViewModel() {
        // Starts as false. `init` sets it once from the use case, and premium-state events update
        // it after that. Whichever write comes last wins.
        private val activeSubStateFlow = MutableStateFlow(false)
        val toggleBookActionsFlow = toggleBookStateUseCase.toggleStateSharedFlow

        // Each list emission is built with the current flag, then `copy` applies the latest
        // combined flag. A subscription change therefore re-emits the last list state without
        // fetching again. `activeSubStateFlow` always has a value, so the first output waits only
        // on the lists flow.
        private val homeUiFlow =
            combine(
                bookRepository.getHomeBookListsFlow()
                    .map(::transformHomeBookListToSections)
                    .map { result ->
                        result.fold(
                            onSuccess = { HomeUiState(false, false, it, activeSubStateFlow.value) },
                            onFailure = { HomeUiState.error() },
                        )
                    },
                activeSubStateFlow,
            ) { state, active ->
                state.copy(
                    hasActiveSub = active,
                )
            }

        // Holds the initial state until `homeUiFlow` first emits.
        private val _homeUiStateFlow = MutableStateFlow(HomeUiState.initial())
        val homeUiStateFlow = _homeUiStateFlow.asStateFlow()

        init {
            viewModelScope.launch {
                // `emitAll` suspends while `homeUiFlow` is collected, which lasts for the life of
                // `viewModelScope`. That is why it runs in its own coroutine.
                _homeUiStateFlow.emitAll(homeUiFlow)
            }

            viewModelScope.launch {
                setLoadingState()
                bookRepository.signalHomeBookListEmit()
            }

            viewModelScope.launch {
                // This is a one-time read. Later changes come only from the event bus collector
                // below.
                activeSubStateFlow.value = getHasActiveSubUseCase()
            }

            viewModelScope.launch {
                eventBus.event
                    .filterIsInstance<UserPremiumStateChange>()
                    .map { it.isUserPremium }
                    .collect {
                        // A StateFlow ignores a value equal to its current one. A repeated premium
                        // event with the same flag therefore produces no new UI state.
                        activeSubStateFlow.emit(it)
                    }
            }
        }

        // `Result.map` passes a failure through unchanged. On success, an empty section list
        // becomes a `NoSuchElementException` failure, and the caller maps that to the error state.
        private suspend fun transformHomeBookListToSections(booksResult: Result<HomeBookLists>): Result<List<HomeUiSection>> =
            booksResult
                .map { lists ->
                    val freeSection =
                        createStatefulBookUseCase(lists.freeBooks).takeIf { it.isNotEmpty() }?.let { HomeUiSection.Free(it) }
                    // `createStatefulBookUseCase` is called once per category. All the results go
                    // into a single Category section, which exists only when there is at least one
                    // category.
                    val categorySections =
                        lists.categories
                            .map {
                                createStatefulBookUseCase(it)
                            }.takeIf { it.isNotEmpty() }
                            ?.let {
                                HomeUiSection.Category(it)
                            }
                    // Outlines are wrapped as they are, without going through
                    // `createStatefulBookUseCase`.
                    val outlineSections = lists.outlines.takeIf { it.isNotEmpty() }?.let { HomeUiSection.Outline(it) }
                    // Locations are only searched for showcase ids. They never become a section of
                    // their own.
                    val allCategories = lists.categories + lists.locations
                    // Showcase order follows `HomeCategoryType.defaultListing`, not the order of
                    // the fetched lists. An id found in neither list is skipped, and if an id
                    // appears more than once, the first match is used. Categories with no books
                    // are dropped after conversion.
                    val showcaseSections =
                        HomeCategoryType.defaultListing
                            .mapNotNull { allCategories.firstOrNull { category -> category.id == it } }
                            .map { createStatefulBookUseCase(it) }
                            .filter { it.statefulBooks.isNotEmpty() }
                            .map {
                                HomeUiSection.Showcase(it)
                            }

                    val homeUiSections: List<HomeUiSection> =
                        listOfNotNull(
                            freeSection,
                            categorySections,
                            outlineSections,
                        )

                    // The banner and the showcases are appended only when at least one of the
                    // free, category or outline sections exists. Example: only a Free section
                    // gives [Free, PremiumBanner, showcases…]. No free books, categories or
                    // outlines gives an empty list, so showcases alone are never shown.
                    homeUiSections
                        .takeIf { it.isNotEmpty() }
                        ?.let { it + HomeUiSection.PremiumBanner + showcaseSections }
                        .orEmpty()
                }.fold(
                    // An empty section list is reported as a failure
                    onSuccess = { if (it.isNotEmpty()) Result.success(it) else Result.failure(NoSuchElementException()) },
                    onFailure = { Result.failure(it) },
                )

        // Returns the launched Job. The toggle's outcome is published through
        // `toggleBookActionsFlow`, not returned here.
        fun onBookAddRemoveToggled(
            statefulBook: StatefulBook,
            isAdded: Boolean,
        ) = viewModelScope.launch {
            toggleBookStateUseCase(statefulBook.book, isAdded)
        }

        private fun setLoadingState() {
            _homeUiStateFlow.value = HomeUiState.initial()
        }

        // Only resets the state to loading and invalidates the cache. The new lists, or an error,
        // arrive through the collection started in `init`.
        fun onRefresh() {
            viewModelScope.launch {
                setLoadingState()
                bookRepository.invalidateHomeBooks()
            }
        }

        fun sendHomepageShownEvent() {
            sendAnalyticEventUseCase.sendEvent(MainPageEvent.homepageShown())
        }

        fun sendCategoryDetailOpenEvent(categoryName: String) {
            sendAnalyticEventUseCase.sendEvent(MainPageEvent.categoryDetail(categoryName))
        }

        fun sendCategorySeeAllEvent() {
            sendAnalyticEventUseCase.sendEvent(MainPageEvent.categorySeeAll())
        }

        fun sendBookListGroupSeeAllEvent(groupId: String) {
            // Sends nothing for an unknown id, or for a group that is neither popular nor latest.
            // Popular is checked first, so a group flagged as both sends only the popular event.
            HomeCategoryType.withId(groupId)?.run {
                if (this.isPopular) {
                    sendAnalyticEventUseCase.sendEvent(MainPageEvent.popularBooksSeeAll())
                    return
                }
                if (this.isLatest) {
                    sendAnalyticEventUseCase.sendEvent(MainPageEvent.lastlyAddedBooksSeeAll())
                    return
                }
            }
        }

        fun sendBookGroupBookDetailEvent(groupId: String) {
            // Same lookup rules as the see-all event: an unknown or unflagged id is ignored, and
            // popular takes precedence over latest.
            HomeCategoryType.withId(groupId)?.run {
                if (this.isPopular) {
                    sendAnalyticEventUseCase.sendEvent(MainPageEvent.popularBooksDetail())
                    return
                }
                if (this.isLatest) {
                    sendAnalyticEventUseCase.sendEvent(MainPageEvent.lastlyAddedBooksDetail())
                    return
                }
            }
        }

        fun sendFreeBookGroupItemClickEvent() {
            sendAnalyticEventUseCase.sendEvent(MainPageEvent.freeBooksDetail())
        }
    }
