/*
 * Assembles the request path used by every network source. Calls made through JalmelinClient go to
 * an ApolloClient, which sends them over the OkHttpClient built here, through a logging
 * interceptor and then a HeaderInterceptor fed by JalmelinMemorySource. Apollo also keeps an HTTP
 * response cache on disk under the app cache directory. Each provider depends on the one before
 * it, so the header provider, OkHttp client, Apollo client and JalmelinClient are created in that
 * order on first use.
 */
package net.jalmelin.kitupapp.di

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.network.okHttpClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import net.jalmelin.kitupapp.BuildConfig
import net.jalmelin.kitupapp.datasource.local.memory.HeaderInfoProvider
import net.jalmelin.kitupapp.datasource.local.memory.JalmelinMemorySource
import net.jalmelin.kitupapp.datasource.network.client.HeaderInterceptor
import net.jalmelin.kitupapp.datasource.network.client.JalmelinClient
import net.jalmelin.kitupapp.datasource.network.mapper.bookdetail.BookDetailMapper
import net.jalmelin.kitupapp.datasource.network.mapper.favorite.FavoritesMapper
import net.jalmelin.kitupapp.datasource.network.mapper.general.GeneralBookListMapper
import net.jalmelin.kitupapp.datasource.network.mapper.home.CategoryMapper
import net.jalmelin.kitupapp.datasource.network.mapper.home.FreeBookMapper
import net.jalmelin.kitupapp.datasource.network.mapper.home.LocationBasedCategoryMapper
import net.jalmelin.kitupapp.datasource.network.mapper.home.OutlineMapper
import net.jalmelin.kitupapp.datasource.network.mapper.search.SearchMapper
import net.jalmelin.kitupapp.datasource.network.mapper.survey.SurveyQuestionMapper
import net.jalmelin.kitupapp.datasource.network.source.AuthenticationNetworkSource
import net.jalmelin.kitupapp.datasource.network.source.BookNetworkSource
import net.jalmelin.kitupapp.datasource.network.source.SurveyNetworkSource
import net.jalmelin.kitupapp.datasource.network.source.UserNetworkSource
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Singleton-scoped network stack: one OkHttp client, one Apollo client and one JalmelinClient serving
 * every network source interface.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The same JalmelinMemorySource object that backs MemoryLocalSource supplies request headers, so
     * header data set through one is seen by the other.
     */
    @Provides
    @Singleton
    fun provideHeaderInfoProvider(): HeaderInfoProvider {
        return JalmelinMemorySource
    }

    /**
     * A new OkHttpClient is created only to call newBuilder on it. The built client carries both
     * interceptors and the timeouts, and the Apollo client below reuses it, so they apply to every
     * GraphQL request.
     */
    @Provides
    @Singleton
    fun provideAuthorizedOkHttpClient(headerInfoProvider: HeaderInfoProvider): OkHttpClient =
        OkHttpClient().newBuilder().apply {
            //logging
            HttpLoggingInterceptor().apply {
                // In debug builds, BODY level logs full request and response bodies, including
                // headers the interceptor below adds, since it is registered as an application
                // interceptor.
                level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }.also {
                addInterceptor(it)
            }

            // The header interceptor gets its header data from the provider bound above, which is
            // the JalmelinMemorySource object.
            addInterceptor(HeaderInterceptor(headerInfoProvider))

            // Connect, read and write each allow 90 seconds. These are limits per phase, and
            // OkHttp's default is no overall call timeout, so a slow request can take longer than
            // 90 seconds in total.
            connectTimeout(90L, TimeUnit.SECONDS)
            readTimeout(90L, TimeUnit.SECONDS)
            writeTimeout(90L, TimeUnit.SECONDS)

        }.build()

    /**
     * The HTTP cache lives in apollo_cache under the app cache directory, which the system may
     * clear. It is capped at 104857600 bytes, which is 100 × 1024 × 1024, or 100 MiB. The server
     * URL comes from BuildConfig, so it is fixed per build.
     */
    @Provides
    @Singleton
    fun provideApolloClient(
        @ApplicationContext context: Context,
        okhttp: OkHttpClient
    ): ApolloClient = ApolloClient.Builder()
        .httpCache(File(context.cacheDir, "apollo_cache"), 104857600L)
        .serverUrl(BuildConfig.SERVER_URL)
        .okHttpClient(okhttp)
        .build()

    @Provides
    @Singleton
    fun provideJalmelinClient(apolloClient: ApolloClient): JalmelinClient {
        // The nine mappers are created once here and passed positionally, so their order has to
        // match the JalmelinClient constructor.
        return JalmelinClient(
            apolloClient,
            FavoritesMapper(),
            SearchMapper(),
            CategoryMapper(),
            LocationBasedCategoryMapper(),
            GeneralBookListMapper(),
            OutlineMapper(),
            FreeBookMapper(),
            BookDetailMapper(),
            SurveyQuestionMapper()
        )
    }

    /**
     * All four network source interfaces resolve to the same JalmelinClient singleton.
     */
    @Provides
    @Singleton
    fun provideAuthenticationNetworkSource(jalmelinClient: JalmelinClient): AuthenticationNetworkSource {
        return jalmelinClient
    }

    @Provides
    @Singleton
    fun provideUserNetworkSource(jalmelinClient: JalmelinClient): UserNetworkSource {
        return jalmelinClient
    }

    @Provides
    @Singleton
    fun provideBookNetworkSource(jalmelinClient: JalmelinClient): BookNetworkSource {
        return jalmelinClient
    }

    @Provides
    @Singleton
    fun provideSurveyNetworkSource(jalmelinClient: JalmelinClient): SurveyNetworkSource {
        return jalmelinClient
    }
}
