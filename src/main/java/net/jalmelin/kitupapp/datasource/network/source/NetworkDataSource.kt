/*
 * Base class for network sources that run Apollo GraphQL queries and mutations through one shared
 * client. Each safe variant runs the raw call inside runCatching and passes the outcome to
 * getResultByResponse, which builds the Result a subclass returns. Queries default to network-only
 * HTTP fetching. They can also clear the client's whole HTTP cache after the query runs.
 */
package net.jalmelin.kitupapp.datasource.network.source

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.http.HttpCache
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import net.jalmelin.kitupapp.extentions.getResultByResponse

abstract class NetworkDataSource(private val apolloClient: ApolloClient) {

    suspend fun <D : Mutation.Data> safeMutation(mutation: Mutation<D>): Result<D> {
        return kotlin.runCatching {
            // Any exception thrown while executing, such as a transport failure, is captured here
            // rather than propagated.
            mutation(mutation)
        }.getResultByResponse()
    }

    suspend fun <D : Mutation.Data> mutation(mutation: Mutation<D>): ApolloResponse<D> {
        return apolloClient.mutation(mutation).execute()
    }

    suspend fun <D : Query.Data> safeQuery(
        query: Query<D>,
        cachePolicy: HttpFetchPolicy = HttpFetchPolicy.NetworkOnly,
        clearCacheAfterward: Boolean = false,
    ): Result<D> {
        return kotlin.runCatching {
            query(query, cachePolicy, clearCacheAfterward)
        }.getResultByResponse()
    }

    suspend fun <D : Query.Data> query(
        query: Query<D>,
        cachePolicy: HttpFetchPolicy,
        clearCacheAfterward: Boolean,
    ): ApolloResponse<D> {
        // The fetch policy decides whether this call may be answered from the HTTP cache or must
        // go to the network.
        val queryCall = apolloClient.query(query).httpFetchPolicy(cachePolicy)
        val response = queryCall.execute()
        // Drops all cached HTTP responses once this query has completed
        if (clearCacheAfterward) HttpCache.getHttpCache(apolloClient).clearAll()
        return response
    }
}
