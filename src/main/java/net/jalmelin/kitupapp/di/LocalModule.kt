/*
 * Builds the app's local storage in the singleton component. A Preferences DataStore file, the
 * JalmelinDatabase and the in-memory JalmelinMemorySource object are combined, with two mappers,
 * into one JalmelinLocalSource. Hilt resolves the chain from the bottom up, so the DataStore
 * exists before JalmelinDataStore wraps it, and the wrapper, memory source and database all exist
 * before JalmelinLocalSource is built. That one local source is handed out under its own type and
 * also as UserLocalSource and BookLocalSource.
 */
package net.jalmelin.kitupapp.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.jalmelin.kitupapp.datasource.local.BookLocalSource
import net.jalmelin.kitupapp.datasource.local.JalmelinLocalSource
import net.jalmelin.kitupapp.datasource.local.UserLocalSource
import net.jalmelin.kitupapp.datasource.local.database.JalmelinDatabase
import net.jalmelin.kitupapp.datasource.local.mapper.BookAudioToEntityMapper
import net.jalmelin.kitupapp.datasource.local.mapper.LocalizedBookToAudioMapper
import net.jalmelin.kitupapp.datasource.local.memory.JalmelinMemorySource
import net.jalmelin.kitupapp.datasource.local.memory.MemoryLocalSource
import net.jalmelin.kitupapp.datasource.local.preferences.JalmelinDataStore

@Module
@InstallIn(SingletonComponent::class)
object LocalModule {

    /**
     * Serves both as the DataStore file name and as the name of the SharedPreferences file
     * migrated from. Renaming it changes which old preferences are imported and which DataStore
     * file is opened.
     */
    private const val DATA_STORE_FILE_NAME = "net.jalmelin.preferences.unique.name"

    /**
     * The return type is inferred as DataStore<Preferences>, which is what
     * provideJalmelinDataStore asks for. The singleton scope matters because DataStore allows only
     * one active instance per file in a process.
     */
    @Provides
    @Singleton
    fun providePreferencesDataStore(
        @ApplicationContext appContext: Context
    ) = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler {
            // A file that fails to parse is replaced by empty preferences instead of throwing to
            // readers, so every stored key is lost in that case.
            emptyPreferences()
        },
        migrations = listOf(SharedPreferencesMigration(appContext, DATA_STORE_FILE_NAME)),
        produceFile = {
            appContext.preferencesDataStoreFile(DATA_STORE_FILE_NAME)
        }
    )

    @Provides
    @Singleton
    fun provideJalmelinDataStore(dataStore: DataStore<Preferences>): JalmelinDataStore {
        return JalmelinDataStore(dataStore)
    }

    /**
     * The two mappers are created here with no arguments. Because the provider is a singleton,
     * they are built once, together with the source.
     */
    @Provides
    @Singleton
    fun provideJalmelinLocalSource(
        jalmelinDataStore: JalmelinDataStore,
        memoryLocalSource: MemoryLocalSource,
        database: JalmelinDatabase
    ): JalmelinLocalSource {
        return JalmelinLocalSource(
            jalmelinDataStore,
            memoryLocalSource,
            database,
            BookAudioToEntityMapper(),
            LocalizedBookToAudioMapper()
        )
    }


    /**
     * User and book local access share the one JalmelinLocalSource instance, so state held there is
     * shared by both.
     */
    @Provides
    @Singleton
    fun provideUserLocalSource(jalmelinLocalSource: JalmelinLocalSource): UserLocalSource =
        jalmelinLocalSource


    @Provides
    @Singleton
    fun provideBookLocalSource(jalmelinLocalSource: JalmelinLocalSource): BookLocalSource =
        jalmelinLocalSource

    /**
     * Returns the JalmelinMemorySource object itself, the same instance NetworkModule hands out as
     * HeaderInfoProvider.
     */
    @Provides
    @Singleton
    fun provideMemoryLocalSource(): MemoryLocalSource {
        return JalmelinMemorySource
    }

    /**
     * The database comes from JalmelinDatabase.getInstance, not from a Room builder here.
     */
    @Provides
    @Singleton
    fun provideJalmelinDatabase(@ApplicationContext context: Context): JalmelinDatabase {
        return JalmelinDatabase.getInstance(context)
    }
}
