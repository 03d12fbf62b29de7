/*
 * Applies optional paywall config to a title TextView and a purchase Button. Each step is skipped
 * when its input is null, or when hexToColorInt returns null for a colour string. In those cases
 * the views keep whatever text and colours they already had. For the title, the plain text is set
 * first, and span is then called with the slogan text.
 */
package net.jalmelin.kitupapp.ui.paywall

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import net.jalmelin.kitupapp.domain.premium.ConfigColors
import net.jalmelin.kitupapp.domain.premium.PaywallConfig
import net.jalmelin.kitupapp.utils.hexToColorInt
import net.jalmelin.kitupapp.utils.span

@SuppressLint("SetTextI18n")
fun TextView.setPaywallTitleApplySpanIfPossible(
    paywallTitle: String?,
    titleSpannedText: String?,
    configColors: ConfigColors?
) {
    // A null title returns before anything is set, so both the existing text and any span are left
    // unchanged.
    if (paywallTitle == null)
        return

    text = paywallTitle
    spanTitleByConfigIfPossible(titleSpannedText, configColors)
}

private fun TextView.spanTitleByConfigIfPossible(
    coloredSloganText: String?,
    configColors: ConfigColors?
) {
    if (coloredSloganText == null)
        return

    // With no slogan colour, or one that hexToColorInt cannot parse, the title keeps its plain
    // colour.
    val coloredSloganColor = configColors?.coloredSloganColor
    if (coloredSloganColor != null) {
        hexToColorInt(coloredSloganColor)?.let { sloganColor ->
            span(coloredSloganText) {
                foreground(sloganColor)
            }
        }
    }

}

fun Button.setPaywallAsButton(
    paywallConfig: PaywallConfig,
    configColors: ConfigColors?
) {
    setOptionalText(paywallConfig.btnText)
    setOptionalTextColor(configColors)
    setOptionalBackgroundColor(configColors)
}

private fun Button.setOptionalText(btnText: String?) {
    if (btnText == null)
        return

    text = btnText
}

private fun Button.setOptionalTextColor(configColors: ConfigColors?) {
    // The elvis return exits when configColors, btnTextColor or the parsed colour is null.
    val textColorInt = configColors?.btnTextColor?.let { hexToColorInt(it) } ?: return
    setTextColor(textColorInt)
}

private fun Button.setOptionalBackgroundColor(configColors: ConfigColors?) {
    val backgroundColorInt =
        configColors?.btnBackgroundColor?.let { hexToColorInt(it) } ?: return
    backgroundTintList = backgroundColorInt.createButtonColorStateList()
}

/**
 * Uses one colour for every state, so pressed, focused, disabled and selected buttons all look
 * like the normal one.
 */
private fun @receiver:ColorInt Int.createButtonColorStateList(): ColorStateList {
    val intColor = this
    return createButtonColorStateList(
        normalColor = intColor,
        pressedColor = intColor,
        focusedColor = intColor,
        disabledColor = intColor,
        selectedColor = intColor
    )
}

@SuppressLint("ResourceAsColor")
fun createButtonColorStateList(
    @ColorInt normalColor: Int,
    @ColorInt pressedColor: Int,
    @ColorInt focusedColor: Int,
    @ColorInt disabledColor: Int,
    @ColorInt selectedColor: Int,
): ColorStateList {
    // ColorStateList uses the first spec that matches, so order matters. For example, a pressed
    // disabled button gets pressedColor. The empty spec matches any state and must stay last, or
    // it would hide every spec after it.
    val colorStates = arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_selected),
        intArrayOf()
    )

    // Colours must line up index by index with colorStates, which makes normalColor the fallback.
    val colors = intArrayOf(
        pressedColor,
        focusedColor,
        disabledColor,
        selectedColor,
        normalColor
    )

    return ColorStateList(colorStates, colors)
}
