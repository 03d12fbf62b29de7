package zenvabex.core

import android.util.Log

/**
 * Writes the error text to the Android error log.
 */
internal object ZenvaBexErrorLogger : Function1<String, Unit> {
    override fun invoke(it: String) {
        Log.e("EROR::::", it)
    }
}
