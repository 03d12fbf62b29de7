// Stand-in for FolioReader's read position (com.folioreader:folioreader, not served here). The app
// stores it as JSON (Gson) and gives it back to the reader. Only the members that the app calls.
package com.folioreader.model.locators

import com.google.gson.Gson

/** A read position: the book, and the content document of the book ([href], as the EPUB names it). */
data class ReadLocator(val bookId: String, val href: String) {
    companion object {
        /** The locator in [json], or null when the JSON holds none. */
        @JvmStatic
        fun fromJson(json: String): ReadLocator? =
            Gson().fromJson(json, ReadLocator::class.java)
                ?.takeIf { @Suppress("SENSELESS_COMPARISON") (it.bookId != null && it.href != null) }
    }
}
