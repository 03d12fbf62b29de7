/*
 * Implements the app's authentication, user, book and survey network sources on top of an Apollo
 * GraphQL client. Each method builds a generated query or mutation and runs it through the
 * inherited safeQuery or safeMutation to get a Result. Book and survey reads then turn the
 * response data into domain models with one of the injected mappers, while auth and subscription
 * calls hand back the generated Data types unmapped. Four paged book listings share one private
 * helper and differ only in the BookFilterInput they send. The class holds no mutable state: the
 * client goes to the superclass and the mappers are only read.
 */
package net.jalmelin.kitupapp.datasource.network.client

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import net.jalmelin.kitupapp.AddOrRemoveLibraryMutation
import net.jalmelin.kitupapp.DeleteAccountMutation
import net.jalmelin.kitupapp.FacebookLoginMutation
import net.jalmelin.kitupapp.GetBookListQuery
import net.jalmelin.kitupapp.GetBookQuery
import net.jalmelin.kitupapp.GetFavoriteBooksQuery
import net.jalmelin.kitupapp.GetHomePageBooksQuery
import net.jalmelin.kitupapp.GetQuestionsQuery
import net.jalmelin.kitupapp.LoggedInUserQuery
import net.jalmelin.kitupapp.LostPasswordEmailMutation
import net.jalmelin.kitupapp.MarkReadUnreadMutation
import net.jalmelin.kitupapp.ResetNewPasswordMutation
import net.jalmelin.kitupapp.SearchBooksQuery
import net.jalmelin.kitupapp.UserLoginMutation
import net.jalmelin.kitupapp.UserRegisterMutation
import net.jalmelin.kitupapp.datasource.network.mapper.bookdetail.BookDetailMapper
import net.jalmelin.kitupapp.datasource.network.mapper.favorite.FavoritesMapper
import net.jalmelin.kitupapp.datasource.network.mapper.general.GeneralBookListMapper
import net.jalmelin.kitupapp.datasource.network.mapper.home.CategoryMapper
import net.jalmelin.kitupapp.datasource.network.mapper.home.FreeBookMapper
import net.jalmelin.kitupapp.datasource.network.mapper.home.LocationBasedCategoryMapper
import net.jalmelin.kitupapp.datasource.network.mapper.home.OutlineMapper
import net.jalmelin.kitupapp.datasource.network.mapper.search.SearchMapper
import net.jalmelin.kitupapp.datasource.network.mapper.survey.SurveyQuestionMapper
import net.jalmelin.kitupapp.datasource.network.model.FavoriteBookLists
import net.jalmelin.kitupapp.datasource.network.model.HomeBookLists
import net.jalmelin.kitupapp.datasource.network.source.AuthenticationNetworkSource
import net.jalmelin.kitupapp.datasource.network.source.BookNetworkSource
import net.jalmelin.kitupapp.datasource.network.source.NetworkDataSource
import net.jalmelin.kitupapp.datasource.network.source.SurveyNetworkSource
import net.jalmelin.kitupapp.datasource.network.source.UserNetworkSource
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.models.book.Book
import net.jalmelin.kitupapp.domain.models.book.BookDetail
import net.jalmelin.kitupapp.domain.models.survey.SurveyQuestion
import net.jalmelin.kitupapp.extentions.mapToUnitResult
import net.jalmelin.kitupapp.type.BookFilterInput

/**
 * A single instance serves all four source interfaces, so callers typed by any one of them reach
 * the same Apollo client and mapper set.
 */
class JalmelinClient(
    apolloClient: ApolloClient,
    // Favorites mapper
    private val favoritesMapper: FavoritesMapper,
    // Search Mapper
    private val searchMapper: SearchMapper,
    // Home Page Mappers
    private val categoryMapper: CategoryMapper,
    private val locationBasedCategoryMapper: LocationBasedCategoryMapper,
    private val generalBookListMapper: GeneralBookListMapper,
    private val outlineMapper: OutlineMapper,
    private val freeBookMapper: FreeBookMapper,
    // Book Detail Mapper
    private val bookDetailMapper: BookDetailMapper,
    // Survey Question Mapper
    private val surveyQuestionMapper: SurveyQuestionMapper
) : NetworkDataSource(apolloClient),
    AuthenticationNetworkSource,
    UserNetworkSource,
    BookNetworkSource,
    SurveyNetworkSource {
    // Authentication Service
    override suspend fun signUpUser(email: String, password: String): Result<UserRegisterMutation.Data> =
        safeMutation(
            UserRegisterMutation(email, password, "", Optional.present(""))
        )

    override suspend fun signInUser(email: String, password: String): Result<UserLoginMutation.Data> =
        safeMutation(UserLoginMutation(email, password))

    /**
     * The language code is wrapped in Optional.present, so Apollo sends it as a variable rather
     * than omitting it.
     */
    override suspend fun signInWithFacebook(accessToken: String, appLanguage: AppLanguage): Result<FacebookLoginMutation.Data> =
        safeMutation(FacebookLoginMutation(accessToken, Optional.present(appLanguage.languageCode)))

    override suspend fun sendPasswordResetCode(email: String): Result<LostPasswordEmailMutation.Data> =
        safeMutation(LostPasswordEmailMutation(email))

    override suspend fun sendPasswordResetRequest(token: String, newPassword: String): Result<ResetNewPasswordMutation.Data> =
        safeMutation(ResetNewPasswordMutation(token, newPassword))

    /**
     * Only success or failure is kept, so the response data and any exception are dropped and the
     * caller sees just a Boolean.
     */
    override suspend fun deleteUserAccount(): Boolean {
        val result = safeMutation(DeleteAccountMutation())
        return result.isSuccess
    }

    /**
     * Runs the logged-in-user query and returns its raw Data, leaving callers to read the
     * subscription fields from the generated type.
     */
    override suspend fun getSubscriptionInfo(): Result<LoggedInUserQuery.Data> = safeQuery(LoggedInUserQuery())

    // Book Services
    override suspend fun getFavoriteBookLists(page: Int, pageSize: Int): Result<FavoriteBookLists> {
        // Page and pageSize are both sent explicitly, but no filter is given, so the server's
        // unfiltered favorites are returned.
        val result = safeQuery(GetFavoriteBooksQuery(page = Optional.present(page), pageSize = Optional.present(pageSize)))
        return when {
            result.isFailure -> result.exceptionOrNull().failure()
            result.isSuccess -> {
                // The possibly null data and the mapper go to guardIncomeData together, so the
                // mapper is handed to that extension rather than called directly on a null value.
                result.getOrNull().guardIncomeData { favoritesMapper(it) }
            }

            else -> "net.jalmelin.Network.Errors.NullData".nullIncomeData()
        }
    }

    override suspend fun getReadBooks(page: Int, pageSize: Int): Result<List<Book>> {
        // Read books are a general book list filtered only by isRead = true, and they share the
        // paging and mapping of generalBookListQuery.
        val bookFilter = BookFilterInput(isRead = Optional.present(true))
        return generalBookListQuery(page, pageSize, bookFilter)
    }

    /**
     * The mutation's payload is reduced by mapToUnitResult to Result<Unit>, so callers learn only
     * whether the toggle succeeded.
     */
    override suspend fun toggleRead(bookId: String): Result<Unit> = safeMutation(MarkReadUnreadMutation(bookId)).mapToUnitResult()

    override suspend fun toggleInFavorite(bookId: String): Result<Unit> = safeMutation(AddOrRemoveLibraryMutation(bookId)).mapToUnitResult()

    override suspend fun getHomeBookLists(): Result<HomeBookLists> {
        // One query feeds the whole home page, so all four sections come from a single response
        // rather than separate requests.
        val result = safeQuery(GetHomePageBooksQuery())
        return when {
            result.isFailure -> result.exceptionOrNull().failure()
            // The four mappers each read the same response object independently. If getOrNull()
            // gives null, let is skipped and guardIncomeData() receives null instead of a
            // HomeBookLists.
            result.isSuccess -> result.getOrNull()?.let { dataOfResponse ->
                val categoryLists = categoryMapper(dataOfResponse)
                val locationBasedCategoryLists = locationBasedCategoryMapper(dataOfResponse)
                val outlineLists = outlineMapper(dataOfResponse)
                val freeBookList = freeBookMapper(dataOfResponse)

                HomeBookLists(categoryLists, locationBasedCategoryLists, outlineLists, freeBookList)
            }.guardIncomeData()

            else -> "net.jalmelin.Network.Errors.NullData".nullIncomeData()
        }
    }

    /**
     * The filters are exclusive: a location-based category sets only `locationId`, and any
     * other category sets only `categoryId`. Both are never sent together.
     */
    override suspend fun getCategoryBooks(categoryId: String, isLocationBased: Boolean, page: Int, pageSize: Int): Result<List<Book>> {
        val bookFilter = when (isLocationBased) {
            true -> BookFilterInput(locationId = Optional.present(categoryId))
            else -> BookFilterInput(categoryId = Optional.present(categoryId))
        }
        return generalBookListQuery(page, pageSize, bookFilter)
    }

    /**
     * Builds the detail from a single GetBookQuery keyed by bookId, with bookDetailMapper shaping
     * the whole result.
     */
    override suspend fun getBookDetail(bookId: String): Result<BookDetail> {
        val result = safeQuery(GetBookQuery(bookId))
        return when {
            result.isFailure -> result.exceptionOrNull().failure()
            result.isSuccess -> result.getOrNull().guardIncomeData { getBookDetailData ->
                bookDetailMapper(getBookDetailData)
            }

            else -> "net.jalmelin.Network.Errors.NullData".nullIncomeData()
        }
    }

    /**
     * Sets only tagId on the filter, so paging and mapping are the same as every other
     * generalBookListQuery caller.
     */
    override suspend fun getBooksByTag(tagId: String, page: Int, pageSize: Int): Result<List<Book>> {
        val bookFilter = BookFilterInput(tagId = Optional.present(tagId))
        return generalBookListQuery(page, pageSize, bookFilter)
    }

    /**
     * Sets only outlineId, so an outline listing is a filtered general book list, and its page and
     * pageSize behave as in getReadBooks.
     */
    override suspend fun getOutlineBooks(outlineId: String, page: Int, pageSize: Int): Result<List<Book>> {
        val bookFilter = BookFilterInput(outlineId = Optional.present(outlineId))
        return generalBookListQuery(page, pageSize, bookFilter)
    }

    /**
     * The search text is sent as a present optional even when it is an empty string, so the server
     * always receives the variable.
     */
    override suspend fun searchBookInGeneral(searchText: String): Result<List<Book>> {
        val result = safeQuery(SearchBooksQuery(Optional.present(searchText)))
        return when {
            result.isFailure -> result.exceptionOrNull().failure()
            result.isSuccess -> result.getOrNull().guardIncomeData { searchBookData ->
                searchMapper(searchBookData)
            }

            else -> "net.jalmelin.Network.Errors.NullData".nullIncomeData()
        }
    }

    override suspend fun searchBookInFavorites(searchText: String): Result<List<Book>> {
        val bookFilter = BookFilterInput(search = Optional.present(searchText))
        // Only the filter is passed, so page and pageSize keep the generated query's defaults and
        // are not sent from here.
        val result = safeQuery(GetFavoriteBooksQuery(filter = Optional.present(bookFilter)))
        return when {
            result.isFailure -> result.exceptionOrNull().failure()
            // Only the favoriteBooks part of the mapped FavoriteBookLists is returned; any other
            // fields the mapper builds are discarded.
            result.isSuccess -> result.getOrNull().guardIncomeData { getFavoriteBooksData ->
                favoritesMapper(getFavoriteBooksData).favoriteBooks
            }

            else -> "net.jalmelin.Network.Errors.NullData".nullIncomeData()
        }
    }

    // Private functions
    private suspend fun generalBookListQuery(page: Int, pageSize: Int, filterInput: BookFilterInput): Result<List<Book>> {
        // All three variables are sent as present, so for example page 2 with pageSize 20 and an
        // isRead filter reaches the server as one GetBookListQuery. Each caller sets just one
        // field of filterInput.
        val result = safeQuery(GetBookListQuery(page = Optional.present(page), pageSize = Optional.present(pageSize), filter = Optional.present(filterInput)))
        return when {
            result.isFailure -> result.exceptionOrNull().failure()
            result.isSuccess -> result.getOrNull().guardIncomeData { getBookListData ->
                generalBookListMapper(getBookListData)
            }

            else -> "net.jalmelin.Network.Errors.NullData".nullIncomeData()
        }
    }

    // Survey Question service
    override suspend fun getSurveyQuestions(): Result<List<SurveyQuestion>> {
        // The questions query takes no arguments; surveyQuestionMapper turns its data into the
        // domain list, following the same failure and null handling as the book reads.
        val result = safeQuery(GetQuestionsQuery())
        return when {
            result.isFailure -> result.exceptionOrNull().failure()
            result.isSuccess -> result.getOrNull().guardIncomeData { getQuestions ->
                surveyQuestionMapper(getQuestions)
            }

            else -> "net.jalmelin.Network.Errors.NullData".nullIncomeData()
        }
    }
}
