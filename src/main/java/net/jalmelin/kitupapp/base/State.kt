/*
 * Represents an operation as initial, loading, successful with data, or failed with a message.
 */
package net.jalmelin.kitupapp.base

/**
 * Because T is out, Nothing-typed states fit any State<T>.
 */
sealed class State<out T> {
    data object Initial : State<Nothing>()
    data object Loading : State<Nothing>()
    data class Success<T>(val data: T) : State<T>()
    data class Error(val exception: String) : State<Nothing>()
}
