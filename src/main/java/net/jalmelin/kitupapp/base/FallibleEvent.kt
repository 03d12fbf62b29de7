package net.jalmelin.kitupapp.base

/**
 * UI state of an operation that can fail. It carries no payload or error detail.
 */
sealed class FallibleEvent {
    data object Loading : FallibleEvent()
    data object Fail : FallibleEvent()
    data object Success : FallibleEvent()
}
