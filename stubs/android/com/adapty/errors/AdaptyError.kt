// Stand-in for Adapty's error type (io.adapty:android-sdk, not served here): a billing service is
// not rebuilt. Only the members that the app calls.
package com.adapty.errors

/** An Adapty call that failed; the app reports it as a Throwable and reads [originalError]. */
class AdaptyError(
    message: String,
    val originalError: Throwable? = null,
) : Exception(message, originalError)
