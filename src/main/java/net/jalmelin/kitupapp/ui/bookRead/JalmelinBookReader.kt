/*
 * Opens an EPUB book through FolioReader and reports reading progress back to a caller. start
 * builds a Config from the context's night mode and primary theme colour, restores the last
 * position from a JSON string, registers a locator callback and then opens the book. Each locator
 * the reader reports is turned into JSON and passed, with the bookId captured at start, to
 * whichever Listener is attached at that moment.
 */
package net.jalmelin.kitupapp.ui.bookRead

import android.content.Context
import com.folioreader.Config
import com.folioreader.FolioReader
import com.folioreader.model.locators.ReadLocator
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.extentions.isNightMode
import net.jalmelin.kitupapp.extentions.themeColor
import net.jalmelin.kitupapp.utils.convertToJson
import timber.log.Timber

class JalmelinBookReader : Reader {

    private var listener: Reader.Listener? = null

    /**
     * bookId - ид книги для сохранения последней позиции,
     * lastReadPositionJson - сериализованный ReadLocator последней позиции чтения
     * @see FolioReader.setReadLocator
     */

    override fun start(bookId: String, epubPath: String, context: Context, lastReadPositionJson: String?) {
        val config = getConfig(context)

        // The configuration, starting locator and locator callback are all applied before
        // openBook, so the book opens with them in place.
        val reader = FolioReader.get()
        reader.setConfig(config, true)
        reader.setLastReadPositionLocator(lastReadPositionJson)
        reader.setSaveLastReadPositionLocator(bookId)
        reader.openBook(epubPath)
    }

    /**
     * Метод принимает json сериализованного ReadLocator и пытается его распарсить.
     * Если это не JSON данного класса или вообще не JSON, устанавливается null
     * @see ReadLocator.toJson()
     */
    private fun FolioReader.setLastReadPositionLocator(lastReadPositionJson: String?) {
        // A null string means no saved position, and a string that fails to parse also ends as a
        // null locator.
        val readLocator: ReadLocator? = if (lastReadPositionJson == null) {
            null
        } else {
            tryGettingReadLocator(lastReadPositionJson)
        }

        setReadLocator(readLocator)
    }

    private fun FolioReader.setSaveLastReadPositionLocator(bookId: String) {
        this.setReadLocatorListener {
            // The listener field is read on every callback, so a listener set or removed after
            // start takes effect at once; with none attached the position is dropped.
            val lastReadPosition = tryGettingLastReadPosition(it)
            listener?.onSaveLastReadPosition(lastReadPosition, bookId)
        }
    }

    /**
     * Parse errors are caught and logged, and the function returns null instead of throwing.
     */
    private fun tryGettingReadLocator(lastReadPosition: String): ReadLocator? = runCatching {
        ReadLocator.fromJson(lastReadPosition)
    }.onSuccess {
        Timber.tag(TAG).d("ReadLocator: parsed")
    }.onFailure {
        Timber.tag(TAG).e("ReadLocator parse fail $it")
    }.getOrNull()

    private fun tryGettingLastReadPosition(readLocator: ReadLocator): String {
        // A failed serialization becomes an empty string, so the listener is still called, with ""
        // as the position.
        return runCatching { convertToJson(readLocator) }.getOrNull() ?: ""
    }

    private fun getConfig(context: Context): Config {
        return Config().apply {
            showTts = false
            nightMode = context.isNightMode()
            allowedDirection = Config.AllowedDirection.VERTICAL_AND_HORIZONTAL
            direction = Config.Direction.HORIZONTAL
            showSearch = false

            themeColorInt = context.themeColor(R.attr.colorPrimary)
        }
    }

    override fun setListener(listener: Reader.Listener) {
        this.listener = listener
    }

    override fun removeListener() {
        listener = null
    }

    companion object {
        private const val TAG = "JalmelinBookReader"
    }
}
