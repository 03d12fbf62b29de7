/*
 * Models a three-state operation outcome. The extension functions return the receiver, so handlers
 * chain, as in event.onLoading{}.onSuccess{}.onFail{}, with each one firing only for its own
 * state.
 */
package net.jalmelin.kitupapp.base

sealed class FallibleEvent {
    data object Loading : FallibleEvent()
    data object Fail : FallibleEvent()
    data object Success : FallibleEvent()
}

fun FallibleEvent.onSuccess(action: () -> Unit): FallibleEvent {
    if (this is FallibleEvent.Success) action()
    return this
}

fun FallibleEvent.onFail(action: () -> Unit): FallibleEvent {
    if (this is FallibleEvent.Fail) action()
    return this
}

fun FallibleEvent.onLoading(action: () -> Unit): FallibleEvent {
    if (this is FallibleEvent.Loading) action()
    return this
}

/**
 * Unlike the others, this always calls action, with true for Loading and false for Success or
 * Fail, which suits toggling a progress indicator.
 */
fun FallibleEvent.isLoading(action: (Boolean) -> Unit): FallibleEvent {
    action(this is FallibleEvent.Loading)
    return this
}
