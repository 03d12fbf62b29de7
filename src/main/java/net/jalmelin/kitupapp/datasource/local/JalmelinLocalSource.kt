/*
 * Keeps user details, book audio data and app settings on the device, using three stores: a
 * key-value DataStore, an in-process memory holder and a Room database. User fields and app
 * settings are written to DataStore and to memory. Reads try memory first, fall back to DataStore,
 * and copy what they find back into memory. Book audio lists are read from the database and cached
 * in memory under one language; saving an audio drops that cache so the next read rebuilds it.
 * Writes that touch several tables share a Room transaction, and many methods return a Result from
 * runCatching instead of throwing.
 */
package net.jalmelin.kitupapp.datasource.local

import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import net.jalmelin.kitupapp.datasource.local.database.JalmelinDatabase
import net.jalmelin.kitupapp.datasource.local.database.entity.BookEntity
import net.jalmelin.kitupapp.datasource.local.database.entity.LocalizedBook
import net.jalmelin.kitupapp.datasource.local.database.entity.LocalizedBookContentEntity
import net.jalmelin.kitupapp.datasource.local.memory.*
import net.jalmelin.kitupapp.datasource.local.preferences.JalmelinDataStore
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.models.app.toAppLanguageOrDefault
import net.jalmelin.kitupapp.domain.models.book.BookAudio
import net.jalmelin.kitupapp.domain.models.book.audio.BookAudioToSave
import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo
import net.jalmelin.kitupapp.domain.models.user.User
import net.jalmelin.kitupapp.domain.models.user.UserInfo
import net.jalmelin.kitupapp.extentions.isNotNullOrEmptyOrBlank
import timber.log.Timber

class JalmelinLocalSource(
    private val jalmelinDataStore: JalmelinDataStore,
    private val memoryLocalSource: MemoryLocalSource,
    private val jalmelinDataBase: JalmelinDatabase,
    private val bookEntityMapper: Mapper<BookAudio, BookEntity>,
    private val localizedBookMapper: Mapper<LocalizedBook, BookAudio>
) : UserLocalSource, BookLocalSource, ApplicationLocalSource {

    /**
     * DataStore is written before memory and nothing is caught here, so if a DataStore write
     * throws, the memory fields keep their old values and the exception reaches the caller.
     */
    override suspend fun setUserInfo(data: UserInfo) {
        Timber.d("Saving User information to local")
        saveUserInformationToDataStore(data)
        saveUserInformationToMemory(data)
    }

    private suspend fun saveUserInformationToDataStore(data: UserInfo) {
        jalmelinDataStore.apply {
            setUserId(data.id)
            setUserAuthToken(data.token)
            setUserEmail(data.email)
            setUserName(data.name)
            setUserLastName(data.lastName)
            setUserIsPremium(data.subscriptionInfo.hasActiveSub)
            setUserPremiumExpiryDate(data.subscriptionInfo.expireDate)
            // The logged-in flag is set only on this full save; the field-by-field setUserInfo
            // overload never sets it.
            setUserLoggedIn(true)
        }
    }

    private fun saveUserInformationToMemory(data: UserInfo) {
        memoryLocalSource.userToken = data.token
        memoryLocalSource.userId = data.id
        memoryLocalSource.userEmail = data.email
        memoryLocalSource.userName = data.name
        memoryLocalSource.userLastName = data.lastName
        memoryLocalSource.subscriptionInfo = data.subscriptionInfo
    }

    /**
     * The two steps run in order inside one runCatching, so if clearing the DataStore throws, the
     * memory fields are not cleared and the failure comes back as a failed Result.
     */
    override suspend fun cleanUserData(): Result<Unit> {
        Timber.d("Cleaning User Data from local")
        return kotlin.runCatching {
            cleanDataStore()
            cleanMemory()
        }
    }

    private suspend fun cleanDataStore() {
        jalmelinDataStore.clear()
    }

    /**
     * Only user fields are removed; the cached language, open-app count and book audio list stay
     * in memory.
     */
    private fun cleanMemory() {
        memoryLocalSource.deleteSubscriptionInfo()
        memoryLocalSource.deleteUserId()
        memoryLocalSource.deleteUserToken()
        memoryLocalSource.deleteEmail()
        memoryLocalSource.deleteUserName()
        memoryLocalSource.deleteUserLastName()
    }

    /**
     * Acts as a partial update: each non-null argument is written to memory and DataStore, and a
     * null argument leaves that field as it was, so this method cannot clear a field. For example,
     * passing only a token changes the token and nothing else.
     */
    override suspend fun setUserInfo(
        id: String?,
        token: String?,
        email: String?,
        name: String?,
        lastName: String?,
        subscriptionInfo: SubscriptionInfo?
    ) {
        id?.let {
            memoryLocalSource.userId = id
            jalmelinDataStore.setUserId(it)
        }
        token?.let {
            memoryLocalSource.userToken = token
            jalmelinDataStore.setUserAuthToken(it)
        }
        email?.let {
            memoryLocalSource.userEmail = email
            jalmelinDataStore.setUserEmail(it)
        }
        name?.let {
            memoryLocalSource.userName = name
            jalmelinDataStore.setUserName(it)
        }
        lastName?.let {
            memoryLocalSource.userLastName = lastName
            jalmelinDataStore.setUserLastName(it)
        }
        subscriptionInfo?.let {
            memoryLocalSource.subscriptionInfo = subscriptionInfo
            jalmelinDataStore.setUserIsPremium(subscriptionInfo.hasActiveSub)
            jalmelinDataStore.setUserPremiumExpiryDate(subscriptionInfo.expireDate)
            jalmelinDataStore.setPurchasePlatform(subscriptionInfo.purchasePlatform)
        }
    }

    /**
     * Each field is taken on its own from memory, or from DataStore when memory holds null, and
     * the work runs on Dispatchers.IO.
     */
    override suspend fun getUserInfo(): Result<UserInfo> {
        Timber.d("Getting User Information from local")
        return kotlin.runCatching {
            withContext(Dispatchers.IO) {
                // first() suspends until the DataStore flow emits, then takes that single value.
                val id = memoryLocalSource.userId ?: jalmelinDataStore.userId.first()
                val token = memoryLocalSource.userToken ?: jalmelinDataStore.userAuthToken.first()
                val email = memoryLocalSource.userEmail ?: jalmelinDataStore.userEmail.first()
                val name = memoryLocalSource.userName ?: jalmelinDataStore.userName.first()
                val lastName = memoryLocalSource.userLastName ?: jalmelinDataStore.userLastName.first()
                // When memory holds a SubscriptionInfo, all three subscription fields come from
                // it; otherwise each is read from DataStore separately.
                val hasActiveSubscription = memoryLocalSource.subscriptionInfo?.hasActiveSub
                    ?: jalmelinDataStore.userIsPremium.first()
                val expireDate = memoryLocalSource.subscriptionInfo?.expireDate
                    ?: jalmelinDataStore.userPremiumExpiryDate.first()
                val purchasePlatform = memoryLocalSource.subscriptionInfo?.purchasePlatform
                    ?: jalmelinDataStore.purchasePlatform.first()
                // The also writes the assembled result back to memory, so later calls find every
                // field there and skip DataStore.
                UserInfo(
                    user = User(
                        id = id,
                        email = email,
                        name = name,
                        lastName = lastName,
                    ),
                    token = token,
                    subscriptionInfo = SubscriptionInfo(
                        hasActiveSub = hasActiveSubscription,
                        expireDate = expireDate,
                        purchasePlatform = purchasePlatform,
                    )
                ).also { saveUserInformationToMemory(it) }
            }
        }
    }

    /**
     * The book row is upserted and the localized content goes through insertIgnore, both in one
     * transaction so that either both writes land or neither does; the memory book list is left
     * unchanged.
     */
    override suspend fun saveBook(localizedBook: LocalizedBook): Result<Unit> = runCatching {
        jalmelinDataBase.withTransaction {
            jalmelinDataBase.bookDao().upsert(localizedBook.book)
            jalmelinDataBase.localizedBookDao().insertIgnore(localizedBook.content)
        }
    }

    /**
     * The database delete runs first; if it throws, the memory list is not touched and a failed
     * Result is returned.
     */
    override suspend fun deleteBookWithId(bookId: String): Result<Unit> = runCatching {
        deleteBookFromPersistent(bookId)
        deleteBookFromMemory(bookId)
    }

    private suspend fun deleteBookFromPersistent(bookId: String) {
        jalmelinDataBase.withTransaction {
            jalmelinDataBase.bookDao().deleteBookById(bookId)
        }
    }

    private fun deleteBookFromMemory(bookId: String) {
        // A missing cache becomes an empty list, and getBookAudios treats an empty list as a miss,
        // so the next read goes to the database.
        val updatedList = memoryLocalSource.localizedBookAudios
            ?.toMutableList()
            ?: mutableListOf()
        // Every cached entry with this bookId is removed, whatever its language.
        updatedList.removeIf { it.bookAudio.bookId == bookId }
        memoryLocalSource.localizedBookAudios = updatedList
    }

    /**
     * The memory cache is returned only when it holds at least one entry and was filled for the
     * language asked for; otherwise the database is read.
     */
    override suspend fun getBookAudios(language: String): List<BookAudio> {
        val savedLocalizedBooks = memoryLocalSource.localizedBookAudios
        // For example, with three cached entries tagged "en", a request for "de" fails the all()
        // check, so the database is read and the cache is replaced with "de" entries.
        if (savedLocalizedBooks.isNullOrEmpty().not() && savedLocalizedBooks!!.all { it.language == language }) {
            return savedLocalizedBooks.map { it.bookAudio }
        }

        // If the database returns no rows, an empty list is cached, and the next call reads the
        // database again.
        val audios = jalmelinDataBase
            .bookDao()
            .getAllBookAudioEntity(language)
            .map { localizedBookMapper.invoke(it) }
        saveAudiosInMemory(
            audioList = audios,
            language = language,
        )
        return audios
    }

    private fun saveAudiosInMemory(
        audioList: List<BookAudio>,
        language: String,
    ) {
        // Each audio is tagged with the language it was loaded for, which is what the all() check
        // in getBookAudios compares against.
        memoryLocalSource.localizedBookAudios = audioList.map { it.localize(language) }
    }

    private fun BookAudio.localize(language: String) =
        LocalizedBookAudio(this, language)

    /**
     * The cache is dropped before the database write, so even if the write fails, the next read
     * comes from the database.
     */
    override suspend fun saveBookAudio(bookAudioToSave: BookAudioToSave): Result<Unit> = runCatching {
        saveAudioIntoMemoryByFilteringLanguage(bookAudioToSave)
        saveAudioIntoPersistentStorage(bookAudioToSave)
    }

    private fun saveAudioIntoMemoryByFilteringLanguage(bookAudioToSave: BookAudioToSave) {
        // The memory list is dropped, so the next getBookAudios refills it from the database,
        // which then includes this audio.
        memoryLocalSource.localizedBookAudios = null
    }

    private suspend fun saveAudioIntoPersistentStorage(bookAudioToSave: BookAudioToSave) {
        val bookAudio = bookAudioToSave.bookAudio
        val language = bookAudioToSave.language
        val audioPath = bookAudioToSave.audioFileUrl
        jalmelinDataBase.withTransaction {
            // Inside the transaction, the book row is upserted, the existing content row for this
            // bookId and language is looked up, and then either that row with the new audio URL or
            // a new row is upserted.
            this@JalmelinLocalSource.jalmelinDataBase
                .also { dataBase ->
                    val bookDao = dataBase.bookDao()
                    val localizedBookDao = dataBase.localizedBookDao()
                    bookDao.upsert(bookEntityMapper(bookAudio))

                    val savedLocalizedBookEntity =
                        localizedBookDao.getContentEntity(bookAudio.bookId, language)

                    val localizedBook = getNewLocalizedBookCreateIfNeeded(
                        savedLocalizedBookEntity = savedLocalizedBookEntity,
                        audioFileUrl = audioPath,
                        bookAudio = bookAudio,
                        language = language,
                    )

                    localizedBookDao.upsert(localizedBook)
                }
        }
    }

    private fun getNewLocalizedBookCreateIfNeeded(
        savedLocalizedBookEntity: LocalizedBookContentEntity?,
        audioFileUrl: String,
        bookAudio: BookAudio,
        language: String,
    ) = if (savedLocalizedBookEntity != null) {
        // copy changes only audioUrl and keeps every other column of the saved row.
        savedLocalizedBookEntity.copy(audioUrl = audioFileUrl)
    } else {
        // A new row takes its name from the book and has only these four fields set by this code.
        createNewLocalContentForBook(
            bookAudio = bookAudio,
            language = language,
            audioFileUrl = audioFileUrl,
        )
    }

    private fun createNewLocalContentForBook(
        bookAudio: BookAudio,
        language: String,
        audioFileUrl: String,
    ) = LocalizedBookContentEntity(
        bookId = bookAudio.bookId,
        language = language,
        name = bookAudio.bookName,
        audioUrl = audioFileUrl,
    )

    /**
     * A missing position comes back as an empty string instead of null, so callers get a
     * successful Result with "".
     */
    override suspend fun getLastReadPosition(bookId: String, language: String): Result<String> = runCatching {
        jalmelinDataBase.withTransaction {
            jalmelinDataBase.localizedBookDao().getLastReadPosition(bookId, language).orEmpty()
        }
    }

    override suspend fun saveLastReadPosition(lastReadPosition: String, bookId: String, language: String): Result<Unit> = runCatching {
        jalmelinDataBase.withTransaction {
            jalmelinDataBase.localizedBookDao().saveLastReadPosition(lastReadPosition, bookId, language)
        }
    }

    override suspend fun getLastListenPosition(bookId: String, language: String): Result<Long> = runCatching {
        jalmelinDataBase.withTransaction {
            // A missing listen position comes back as 0L, so playback with no saved position
            // starts at zero.
            jalmelinDataBase.localizedBookDao().getLastListenPosition(bookId, language) ?: 0L
        }
    }

    override suspend fun saveLastListenPosition(lastListenPosition: Long, bookId: String, language: String): Result<Unit> = runCatching {
        jalmelinDataBase.withTransaction {
            jalmelinDataBase.localizedBookDao().saveLastListenPosition(lastListenPosition, bookId, language)
        }
    }

    /**
     * Memory is filled from DataStore when empty, the code is read from memory, or from DataStore
     * if memory is still null, and the code is then converted by toAppLanguageOrDefault; the log
     * prints the whole Result.
     */
    override suspend fun getSavedLanguage() = runCatching {
        saveApplicationLanguageToMemoryIfNotExists()
        // After the line above, memory is null only if DataStore also gave null, and only then is
        // DataStore read a second time.
        memoryLocalSource.applicationLanguage ?: jalmelinDataStore.applicationLanguage.first()
    }.map {
        it.toAppLanguageOrDefault()
    }.also {
        Timber.d("Getting application language from local: $it")
    }

    private suspend fun saveApplicationLanguageToMemoryIfNotExists() {
        if (memoryLocalSource.applicationLanguage != null) return
        memoryLocalSource.applicationLanguage = jalmelinDataStore.applicationLanguage.first()
    }

    /**
     * Memory is updated before the DataStore write, so if that write fails, memory keeps the new
     * code while the returned Result is a failure.
     */
    override suspend fun saveLanguage(language: AppLanguage): Result<Unit> {
        memoryLocalSource.applicationLanguage = language.languageCode
        return jalmelinDataStore.setApplicationLanguage(language.languageCode).also {
            Timber.d("Saving language to local: $language")
        }
    }

    /**
     * Reads only the persisted value, not memory; the result is true only when the stored code is
     * non-null, non-empty and not blank.
     */
    override suspend fun isAnyLanguageSaved(): Result<Boolean> {
        Timber.d("Checking if any language is saved from local")
        return runCatching {
            jalmelinDataStore.applicationLanguage.first().isNotNullOrEmptyOrBlank()
        }
    }

    /**
     * The Unit of a successful write is mapped to true, and a failed write passes through as a
     * failure.
     */
    override suspend fun setNotificationPermissionRequestAsSeen(): Result<Boolean> =
        jalmelinDataStore.setNotificationPermissionSeenState(true).map { true }

    override suspend fun hasSeenNotificationPermissionRequest() = runCatching {
        jalmelinDataStore.notificationPermissionSeenState.first()
    }

    /**
     * A cached value is returned directly; otherwise a non-null DataStore value is cached, and a
     * DataStore error or a null gives null.
     */
    override suspend fun getOpenAppCount(): Int? = memoryLocalSource.openAppCount
        ?: kotlin.runCatching {
            jalmelinDataStore.openAppCount.first()?.also {
                memoryLocalSource.openAppCount = it
            }
        }.getOrNull()

    /**
     * A null count counts as 0, so the first call stores 1; a stored 4 becomes 5. Memory is
     * updated before the DataStore write.
     */
    override suspend fun incrementOrInitOpenAppCount(): Result<Unit> = runCatching {
        val currentValue = getOpenAppCount() ?: 0
        val newValue = currentValue + 1
        memoryLocalSource.openAppCount = newValue
        jalmelinDataStore.setOpenAppCount(newValue)
    }
}
