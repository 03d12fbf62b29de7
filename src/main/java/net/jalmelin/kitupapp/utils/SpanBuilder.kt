/*
 * Applies styling spans to one matched stretch of a TextView's text. TextView.span fills in range
 * and spannableString before running the caller's builder block, then puts the styled string back
 * on the view, so the styling methods only take effect inside that block. Most methods add one
 * span over range, turning its inclusive end into the exclusive end that setSpan expects.
 */
package net.jalmelin.kitupapp.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

/**
 * @param textView: The textview in which this operation is to be performed
 */
class SpanBuilder(private val textView: TextView) {

    /**
     * A range of text that has matched a given substring
     */
    internal var range: Pair<Int, Int>? = null

    /**
     * [SpannableString] with the applied changes
     */
    internal var spannableString: SpannableString? = null

    /**
     * range holds the first and last index of the match, so the end passed to setSpan is second +
     * 1. For example, "world" in "hello world" gives range (6, 10) and a span from 6 to 11
     * exclusive. The method does nothing while range or spannableString is null.
     */
    fun foreground(color: Int, flag: Int = SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) {
        range?.let { indexRange ->
            spannableString?.setSpan(
                ForegroundColorSpan(color),
                indexRange.first,
                indexRange.second + 1,
                flag
            )
        }
    }

    fun background(color: Int, flag: Int = SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) {
        range?.let { indexRange ->
            spannableString?.setSpan(
                BackgroundColorSpan(color),
                indexRange.first,
                indexRange.second + 1,
                flag
            )
        }
    }

    fun underline(flag: Int = SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) {
        range?.let { indexRange ->
            spannableString?.setSpan(
                UnderlineSpan(),
                indexRange.first,
                indexRange.second + 1,
                flag
            )
        }
    }

    /**
     * The bullet gap is in pixels and defaults to 2, with black as the default colour. Like the
     * other styling methods, the span covers the matched range.
     */
    fun bulletSpan(
        flag: Int = SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
        gapInPx: Int = 2,
        color: Int = Color.BLACK,
    ) {
        range?.let { indexRange ->
            spannableString?.setSpan(
                BulletSpan(gapInPx, color),
                indexRange.first,
                indexRange.second + 1,
                flag
            )
        }
    }

    fun bulletSpan(
        subString: String,
        flag: Int = SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
        gapInPx: Int = 2,
        color: Int = Color.BLACK,
    ) {
        // Searches the view's current text afresh instead of using the range field, and marks only
        // the first occurrence. If the substring is absent, the string is left unchanged.
        val range = textView.text.toString().indexRangeOf(subString)
        if (range != null) {
            spannableString?.setSpan(BulletSpan(gapInPx, color), range.first, range.second + 1, flag)
        }
    }

    fun insert(text: String, index: Int) {
        SpannableStringBuilder(textView.text).insert(index, text)
    }

    /**
     * Make text bold
     */
    fun bold(flag: Int = SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE) {
        range?.let { indexRange ->
            spannableString?.setSpan(
                StyleSpan(Typeface.BOLD),
                indexRange.first,
                indexRange.second + 1,
                flag
            )
        }
    }

    /**
     * The span calls the given lambda with the tapped view. A ClickableSpan receives taps only
     * when the TextView has a movement method such as LinkMovementMethod.
     */
    fun onClick(flag: Int = SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE, onClick: (View) -> Unit) {
        range?.let { indexRange ->
            spannableString?.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) = onClick.invoke(view)
                },
                indexRange.first,
                indexRange.second + 1,
                flag
            )
        }
    }
}
