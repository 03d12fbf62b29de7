// Stand-in for Apollo Kotlin's HTTP cache (com.apollographql.apollo3:apollo-http-cache 3.8.5, not
// served here). The cache is OkHttp's Cache over the given directory and size. OkHttp's Cache keeps
// GET responses only, and Apollo posts its operations, so no response is written to it; the one
// fetch policy the app uses, NetworkOnly, reads none either. Only the members that the app calls.
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.Operation
import okhttp3.Cache
import java.io.File

/** Where a query's answer comes from. */
enum class HttpFetchPolicy {
    /** From the network only. */
    NetworkOnly,
}

/** The HTTP cache of an ApolloClient, carried in the client's execution context. */
class HttpCache(private val cache: Cache) : ExecutionContext.Element {

    override val key: ExecutionContext.Key<*> get() = Key

    /** Removes every cached response. */
    fun clearAll() = cache.evictAll()

    companion object Key : ExecutionContext.Key<HttpCache> {
        fun getHttpCache(apolloClient: ApolloClient): HttpCache =
            apolloClient.executionContext[Key] ?: error("The ApolloClient was built without httpCache()")
    }
}

/** Gives the client an HTTP cache of at most [maxSize] bytes in [directory]. */
fun ApolloClient.Builder.httpCache(directory: File, maxSize: Long): ApolloClient.Builder =
    addExecutionContext(HttpCache(Cache(directory, maxSize)))

/** Sets where the call's answer comes from; NetworkOnly is the network, where an ApolloCall goes anyway. */
fun <D : Operation.Data> ApolloCall<D>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): ApolloCall<D> =
    when (httpFetchPolicy) {
        HttpFetchPolicy.NetworkOnly -> this
    }
