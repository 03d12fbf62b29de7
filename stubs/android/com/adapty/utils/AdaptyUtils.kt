// Stand-in for Adapty's utility types (io.adapty:android-sdk, not served here): a billing service is
// not rebuilt. Only the members that the app calls.
package com.adapty.utils

import com.adapty.errors.AdaptyError

/** The answer to an Adapty call: a value or an error. */
sealed class AdaptyResult<out T> {
    class Success<out T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

/** Receives the answer to an Adapty call that yields a value. */
fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}

/** Receives the end of an Adapty call that yields no value: null when it succeeded. */
fun interface ErrorCallback {
    fun onResult(error: AdaptyError?)
}

/** A read-only map, as the paywall remote config hands it out. */
class ImmutableMap<K, V>(private val map: Map<K, V>) {
    fun entrySet(): Set<Map.Entry<K, V>> = map.entries
}

enum class AdaptyLogLevel { NONE }
