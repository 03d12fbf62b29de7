/*
 * Adds chainable callbacks to ToggleState, so calls such as state.onLoading {}.onSuccess
 * {}.onFailed {} can be strung together. Each extension runs its block only when the state matches
 * and then returns the same state unchanged.
 */
package net.jalmelin.kitupapp.domain.models

/**
 * Unlike the other extensions, this always runs the block and passes whether the state is Loading.
 */
fun ToggleState.isLoading(block: (isLoading: Boolean, bookId: String) -> Unit): ToggleState {
    block(this is ToggleState.Loading, bookId)
    return this
}

fun ToggleState.onLoading(block: (bookId: String) -> Unit): ToggleState {
    if (this is ToggleState.Loading) block(bookId)
    return this
}

fun ToggleState.onSuccess(block: (bookId: String) -> Unit): ToggleState {
    // Both Added and Removed count as success, so one handler covers either outcome.
    if (this is ToggleState.Added || this is ToggleState.Removed) block(bookId)
    return this
}

fun ToggleState.onAdded(block: (bookId: String) -> Unit): ToggleState {
    if (this is ToggleState.Added) block(bookId)
    return this
}

fun ToggleState.onRemoved(block: (bookId: String) -> Unit): ToggleState {
    if (this is ToggleState.Removed) block(bookId)
    return this
}

fun ToggleState.onFailed(block: (bookId: String) -> Unit): ToggleState {
    if (this is ToggleState.Failed) block(bookId)
    return this
}
