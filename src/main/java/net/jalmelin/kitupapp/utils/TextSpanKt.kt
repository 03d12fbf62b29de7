@file:JvmName("TextSpanKt")

package net.jalmelin.kitupapp.utils

import android.text.SpannableString
import android.util.Log
import android.widget.TextView

private const val TAG = "TextSpan"

/**
 * Creates a span on the text matching specified [spanSubString]. The matching occurs using
 * [indexRangeOf]
 *
 *
 * @param spanSubString: Substring on which span operation is to be performed.
 * @param builderBlock: A builder block [SpanBuilder]  where span operations are performed
 */
fun TextView.span(spanSubString: String, builderBlock: SpanBuilder.() -> Unit) {

    // An empty substring would match at index 0 and give the inclusive range (0, -1).
    if (spanSubString.isEmpty()) {
        Log.d(TAG, "span: Spannable string cannot be empty")
        return
    }

    if (text.isEmpty()) {
        Log.d(TAG, "span: Text cannot be empty")
        return
    }

    if (!text.contains(spanSubString)) {
        Log.d(TAG, "span: Text must contain the spannable string")
        return
    }

    val spannableString = SpannableString(text)
    // Only the first occurrence of the substring gets styled.
    text.toString().indexRangeOf(spanSubString)?.let { indexRange ->
        SpanBuilder(this).apply {
            range = indexRange
            this.spannableString = spannableString
        }.run(builderBlock)
        // Assigned after builderBlock runs so every span is applied in one text update.
        text = spannableString
    }
}

fun TextView.span(builderBlock: SpanBuilder.() -> Unit) {
    // Uses the whole text as the substring, so the range covers everything from 0 to length - 1.
    span(text.toString(), builderBlock)
}

/**
 * Finds if the receiver [String] contains the given substring [sub]. If the given [sub] [String] is
 * found, its first and last indices will be returned as a [Pair]
 */
fun String.indexRangeOf(sub: String): Pair<Int, Int>? {
    return indexOf(sub).let { startIndex ->
        if (startIndex != -1) {
            // The end index is inclusive; "lo" in "hello" gives (3, 4).
            startIndex to (startIndex + sub.length - 1)
        } else {
            null
        }
    }
}
