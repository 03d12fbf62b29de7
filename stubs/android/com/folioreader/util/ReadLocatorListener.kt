// Stand-in for FolioReader's position listener (com.folioreader:folioreader, not served here).
package com.folioreader.util

import com.folioreader.model.locators.ReadLocator

/** Receives each read position the reader reports, for the app to save. */
fun interface ReadLocatorListener {
    fun saveReadLocator(readLocator: ReadLocator)
}
