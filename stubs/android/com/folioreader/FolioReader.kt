// Stand-in for FolioReader (com.folioreader:folioreader, not served here). An EPUB reader is a
// renderer, which is not rebuilt: this plain stand-in opens the book file it is given, finds where
// reading goes on (the position set before, else the book's first content document) and reports
// that position back through the listener the app registers. It draws no pages, but prints the file
// and that position on the console. A book file that is missing or is no EPUB opens nothing and reports
// no position (it prints that too). Only the members that the app calls.
package com.folioreader

import android.util.Log
import android.util.Xml
import com.folioreader.model.locators.ReadLocator
import com.folioreader.util.ReadLocatorListener
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile

class FolioReader private constructor() {

    private var config = Config()
    private var readLocator: ReadLocator? = null
    private var readLocatorListener: ReadLocatorListener? = null

    /** [overrideConfig]: the given settings replace those in use. */
    fun setConfig(config: Config, overrideConfig: Boolean): FolioReader = apply {
        if (overrideConfig) this.config = config
    }

    /** Where the next book opens; null opens it at its beginning. */
    fun setReadLocator(readLocator: ReadLocator?): FolioReader = apply { this.readLocator = readLocator }

    fun setReadLocatorListener(listener: ReadLocatorListener): FolioReader = apply { readLocatorListener = listener }

    fun openBook(path: String): FolioReader = apply {
        val file = File(path)
        val firstDocument = try {
            ZipFile(file).use { epub -> firstContentDocument(epub) }
        } catch (e: Exception) {
            Log.e(TAG, "Cannot open $path", e)
            println("FolioReader: cannot open $path ($e)")
            return@apply
        }
        val bookId = file.nameWithoutExtension
        // The position set before is where reading goes on; else the book opens at its first document.
        val locator = readLocator ?: ReadLocator(bookId, firstDocument)
        println("FolioReader: opened $path at ${locator.href} (${if (readLocator != null) "the saved position" else "the book's start"})")
        readLocatorListener?.saveReadLocator(locator)
    }

    /**
     * The first document of the book's reading order: META-INF/container.xml names the package
     * file, whose spine lists the manifest items in reading order.
     */
    private fun firstContentDocument(epub: ZipFile): String {
        fun read(name: String, onStartTag: (XmlPullParser) -> Unit) {
            val entry = epub.getEntry(name) ?: error("$name is missing")
            epub.getInputStream(entry).use { parse(it, onStartTag) }
        }
        var packagePath: String? = null
        read("META-INF/container.xml") { if (it.name == "rootfile") packagePath = packagePath ?: it.getAttributeValue(null, "full-path") }
        val opf = packagePath ?: error("container.xml names no package file")
        val hrefs = mutableMapOf<String, String>()
        var firstIdref: String? = null
        read(opf) {
            when (it.name) {
                "item" -> hrefs[it.getAttributeValue(null, "id")] = it.getAttributeValue(null, "href")
                "itemref" -> firstIdref = firstIdref ?: it.getAttributeValue(null, "idref")
            }
        }
        val href = hrefs[firstIdref] ?: error("$opf has an empty spine")
        return opf.substringBeforeLast('/', "").let { if (it.isEmpty()) href else "$it/$href" }
    }

    private fun parse(input: InputStream, onStartTag: (XmlPullParser) -> Unit) {
        val parser = Xml.newPullParser()
        parser.setInput(input, null)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) onStartTag(parser)
        }
    }

    companion object {
        private const val TAG = "FolioReader"
        private val instance by lazy { FolioReader() }

        @JvmStatic
        fun get(): FolioReader = instance
    }
}
