/*
 * Keeps the in-memory home book lists in step with the favorite and read state of books and pushes
 * changes to observers through shared flows. Favorites and read state change on the network, and
 * favorites are also saved locally. The home lists are fetched at most once at a time by
 * getOrFetchHomeBooks and cached until invalidateHomeBooks clears them. Every favorite change
 * edits the cached lists and then re-emits them. A premium state event from the EventBus clears
 * the cache and triggers a fresh emit. Reading and listening positions are stored per book and
 * language code in the local source.
 */
package net.jalmelin.kitupapp.datasource.repository.book

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import net.jalmelin.kitupapp.base.BaseRepository
import net.jalmelin.kitupapp.datasource.local.BookLocalSource
import net.jalmelin.kitupapp.datasource.local.database.entity.BookEntity
import net.jalmelin.kitupapp.datasource.local.database.entity.LocalizedBook
import net.jalmelin.kitupapp.datasource.local.database.entity.LocalizedBookContentEntity
import net.jalmelin.kitupapp.datasource.network.model.HomeBookLists
import net.jalmelin.kitupapp.datasource.network.source.BookNetworkSource
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.book.BookDetail
import net.jalmelin.kitupapp.domain.models.category.Category
import net.jalmelin.kitupapp.domain.models.outline.Outline
import net.jalmelin.kitupapp.extentions.isNull
import net.jalmelin.kitupapp.utils.eventBus.EventBus

class BookRepositoryImpl(
    private val bookLocalSource: BookLocalSource,
    private val bookNetworkSource: BookNetworkSource,
    private val eventBus: EventBus,
    private val applicationScope: CoroutineScope
) : BaseRepository(), BookRepository {

    /**
     * Holds the home list request while it runs; the async body sets it back to null when it
     * finishes, so it is non-null only during a fetch.
     */
    private var deferredHomeBookList: Deferred<Result<HomeBookLists>>? = null
    /**
     * The cached home lists; null means they are not loaded yet or were invalidated, and the next
     * read fetches them from the network.
     */
    private var homeBookLists: HomeBookLists? = null

    /**
     * With no replay, a value emitted while nobody collects is dropped, so subscribers only see
     * emissions made after they start collecting.
     */
    private val _homeBookListsSharedFlow = MutableSharedFlow<Result<HomeBookLists>>()
    override fun getHomeBookListsFlow() = _homeBookListsSharedFlow.asSharedFlow()

    private val _librarySuggestedBooksSharedFlow = MutableSharedFlow<Result<List<Book>>>()
    override fun getLibrarySuggestedBooksFlow() = _librarySuggestedBooksSharedFlow.asSharedFlow()

    /**
     * Subscribes to the EventBus once, at construction, for the lifetime of applicationScope; a
     * premium state change clears the cache and re-emits fresh home lists, while library events
     * are ignored.
     */
    init {
        applicationScope.launch {
            eventBus.event.collect {
                when (it) {
                    is EventBus.Event.BookLibraryEvent -> Unit

                    is EventBus.Event.UserPremiumStateChange -> invalidateHomeBooks()
                }
            }
        }
    }

    /**
     * One network call serves two consumers: the favorites are returned, and the suggestions go to
     * the library flow; on failure, both results carry the same exception, so subscribers also
     * receive the failure.
     */
    override suspend fun getFavoriteBooks(page: Int, pageSize: Int): Result<List<Book>> {
        val favoriteBookLists = bookNetworkSource.getFavoriteBookLists(page, pageSize)

        val favoriteBooks = favoriteBookLists.fold(
            onSuccess = { favoriteBookLists -> Result.success(favoriteBookLists.favoriteBooks) },
            onFailure = { Result.failure(it) }
        )

        val suggestedBooks = favoriteBookLists.fold(
            onSuccess = { favoriteBookLists -> Result.success(favoriteBookLists.suggestedBooks) },
            onFailure = { Result.failure(it) }
        )

        // The emit is launched in applicationScope so that this call returns without waiting for
        // flow subscribers.
        applicationScope.launch {
            _librarySuggestedBooksSharedFlow.emit(suggestedBooks)
        }

        return favoriteBooks
    }

    override suspend fun getReadBooks(page: Int, pageSize: Int): Result<List<Book>> {
        return bookNetworkSource.getReadBooks(page, pageSize)
    }

    /**
     * The fifth constructor argument is passed as null by position between the named arguments.
     */
    override suspend fun addFavorite(appLanguage: AppLanguage, book: Book): Result<Unit> {
        val bookEntity = BookEntity(
            bookId = book.id,
            bookImage = book.thumbnail,
            author = book.authorName
        )

        val localizedContentEntity = LocalizedBookContentEntity(
            bookId = book.id,
            language = appLanguage.languageCode,
            name = book.name,
            epubUrl = book.epubUrl,
            null,
            audioUrl = book.audioUrl
        )

        val localizedBook = LocalizedBook(
            content = localizedContentEntity,
            book = bookEntity
        )

        // Order: save locally, patch the cached home lists, then toggle on the network; only the
        // network result is returned.
        addLibraryLocal(localizedBook = localizedBook)

        updateBookFavoriteInHomeBooks(bookId = book.id, isInFavorite = true)

        return addLibraryNetwork(bookId = book.id)
    }

    /**
     * If the cache is null it stays null, and the launched emit makes getOrFetchHomeBooks fetch
     * the lists from the network instead. The function is not suspending, so callers never wait
     * for the emit.
     */
    private fun updateBookFavoriteInHomeBooks(bookId: String, isInFavorite: Boolean) {
        homeBookLists = homeBookLists?.updateBookFavoriteStatus(
            bookId = bookId,
            isInFavorite = isInFavorite
        )

        applicationScope.launch {
            _homeBookListsSharedFlow.emit(getOrFetchHomeBooks())
        }
    }

    private suspend fun addLibraryLocal(localizedBook: LocalizedBook) =
        bookLocalSource.saveBook(localizedBook)

    private suspend fun addLibraryNetwork(bookId: String) =
        bookNetworkSource.toggleInFavorite(bookId)

    override suspend fun removeFavorite(bookId: String): Result<Unit> {
        // A local delete failure returns early, so the cache and the network favorite state are
        // left unchanged.
        bookLocalSource.deleteBookWithId(bookId = bookId).exceptionOrNull()?.let {
            return Result.failure(it)
        }

        updateBookFavoriteInHomeBooks(bookId = bookId, isInFavorite = false)

        return bookNetworkSource.toggleInFavorite(bookId)
    }

    /**
     * The network toggle goes first; only when it succeeds and isRead is true is the local copy
     * deleted and the book marked as not favorite in the home lists.
     */
    override suspend fun toggleRead(bookId: String, isRead: Boolean): Result<Unit> {
        bookNetworkSource.toggleRead(bookId).onFailure {
            return Result.failure(it)
        }

        if (!isRead) return Result.success(Unit)

        bookLocalSource.deleteBookWithId(bookId)

        updateBookFavoriteInHomeBooks(bookId = bookId, isInFavorite = false)

        return Result.success(Unit)
    }

    /**
     * Locations are searched before categories, so the first match with categoryId wins. The
     * returned category is a copy whose books come from a separate paged request that passes the
     * category's isLocationBased flag.
     */
    override suspend fun getCategoryBooks(categoryId: String, page: Int, pageSize: Int): Result<Category> {
        val homeBooks = getOrFetchHomeBooks()

        homeBooks
            .fold(
                onSuccess = {
                    val category = (it.locations + it.categories).find { category -> category.id == categoryId }
                    if (category.isNull()) return Result.failure(UnknownError("net.jalmelin.Network.Errors.NullData"))
                    Result.success(category!!)
                },
                onFailure = { Result.failure(it) }
            )
            .getOrElse {
                // These returns are non-local and exit getCategoryBooks itself from inside the
                // inline lambdas.
                return Result.failure(it)
            }
            .let { category ->
                bookNetworkSource
                    .getCategoryBooks(categoryId, category.isLocationBased, page, pageSize)
                    .fold(
                        onSuccess = { books -> category.copy(books = books) },
                        onFailure = { return Result.failure(it) }
                    )
                    .also {
                        return Result.success(it)
                    }
            }
    }

    /**
     * Clearing the cache before the emit forces a network fetch; the call suspends until the emit
     * completes.
     */
    override suspend fun invalidateHomeBooks() {
        homeBookLists = null
        signalHomeBookListEmit()
    }


    override suspend fun signalHomeBookListEmit() {
        _homeBookListsSharedFlow.emit(getOrFetchHomeBooks())
    }

    // Multiple calls to this function can launch same API call in parallel if it happens at the same time.
    // This functions prevents that cases
    private suspend fun getOrFetchHomeBooks(): Result<HomeBookLists> {
        // A cache hit returns at once with no network call.
        homeBookLists?.let {
            return Result.success(it)
        }

        // A caller that arrives during a fetch joins it by awaiting the same deferred result.
        deferredHomeBookList?.let {
            return deferredHomeBookList!!.await()
        }

        // The async runs in applicationScope, so cancelling the first caller only stops its own
        // wait and does not cancel the shared request that later joiners are awaiting.
        val deferred = applicationScope.async(start = CoroutineStart.LAZY) {
            val result = bookNetworkSource.getHomeBookLists()

            // Only a success is cached; a failure is returned to this round of callers, and the
            // next call tries the network again.
            result.onSuccess { homeBookLists = it }

            // Cleared before the result is returned, so later callers either hit the cache or
            // start a new fetch.
            deferredHomeBookList = null

            result
        }
        // The deferred is stored before it is started, so the body can never clear the field
        // before this assignment runs. With an eager start, a failed request could finish first
        // and then stay stored, and every later caller would get that failure back.
        deferredHomeBookList = deferred
        deferred.start()

        return deferred.await()
    }

    override suspend fun getBookDetail(bookId: String): Result<BookDetail> {
        return bookNetworkSource.getBookDetail(bookId)
    }

    override suspend fun getTagBooks(tagId: String, page: Int, pageSize: Int): Result<List<Book>> {
        return bookNetworkSource.getBooksByTag(tagId, page, pageSize)
    }

    /**
     * A failure is returned through the early return in also, so getOrThrow below always sees a
     * success.
     */
    override suspend fun getOutlineBooks(outlineId: String, page: Int, pageSize: Int): Result<Outline> {
        val outlines = getOrFetchHomeBooks()
            .fold(
                onSuccess = { Result.success(it.outlines) },
                onFailure = { Result.failure(it) }
            )
            .also { if (it.isFailure) return Result.failure(it.exceptionOrNull()!!) }
            .getOrThrow()

        val targetOutline = outlines.find { it.id == outlineId }

        // An outline id missing from the cached home lists fails before any paged request is made.
        if (targetOutline.isNull()) return Result.failure(UnknownError("net.jalmelin.Network.Errors.NullData"))

        return bookNetworkSource
            .getOutlineBooks(outlineId = outlineId, page = page, pageSize = pageSize)
            .fold(
                onSuccess = { Result.success(targetOutline!!.copy(books = it)) },
                onFailure = { Result.failure(it) }
            )
    }

    /**
     * isInFavorite only chooses which network search to run; nothing is read from the local
     * source.
     */
    override suspend fun searchBook(searchText: String, isInFavorite: Boolean): Result<List<Book>> {
        if (!isInFavorite) return bookNetworkSource.searchBookInGeneral(searchText)
        return bookNetworkSource.searchBookInFavorites(searchText)
    }

    /**
     * The position is looked up by book id together with the language code, so each language
     * edition keeps its own reading position.
     */
    override suspend fun getLastReadPosition(bookId: String, appLanguage: AppLanguage): Result<String> {
        return bookLocalSource.getLastReadPosition(bookId, appLanguage.languageCode)
    }

    override suspend fun saveLastReadPosition(
        lastReadPosition: String,
        bookId: String,
        appLanguage: AppLanguage
    ): Result<Unit> {
        return bookLocalSource.saveLastReadPosition(
            lastReadPosition = lastReadPosition,
            bookId = bookId,
            language = appLanguage.languageCode
        )
    }

    /**
     * Listening positions are Long values, unlike reading positions, which are strings, and they
     * are also kept per book and language code.
     */
    override suspend fun getLastListenPosition(bookId: String, appLanguage: AppLanguage): Result<Long> {
        return bookLocalSource.getLastListenPosition(bookId, appLanguage.languageCode)
    }

    override suspend fun saveLastListenPosition(
        position: Long,
        bookId: String,
        appLanguage: AppLanguage
    ): Result<Unit> {
        return bookLocalSource.saveLastListenPosition(
            lastListenPosition = position,
            bookId = bookId,
            language = appLanguage.languageCode
        )
    }
}
