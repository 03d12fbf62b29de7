/*
 * Chainable LoadState helpers: each one runs its block only when the state is that one subtype,
 * then returns the same state so the calls can be chained.
 */
@file:JvmName("PagingExtensionsKt")

package net.jalmelin.kitupapp.utils

import androidx.paging.LoadState

inline fun LoadState.onLoading(block: () -> Unit): LoadState {
    if (this is LoadState.Loading) {
        block()
    }
    return this
}

inline fun LoadState.onNotLoading(block: () -> Unit): LoadState {
    if (this is LoadState.NotLoading) {
        block()
    }
    return this
}

inline fun LoadState.onError(block: () -> Unit): LoadState {
    if (this is LoadState.Error) {
        block()
    }
    return this
}
