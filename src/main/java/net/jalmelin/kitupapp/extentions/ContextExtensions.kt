/*
 * Context helpers for notification status, opening a URL in a Custom Tab, building Material
 * dialogs from a layout, starting activities, and reading theme colours and night mode.
 * tryLaunchingUrl depends on themeColor to tint the tab's toolbar, so the tab matches the app's
 * current theme.
 */
package net.jalmelin.kitupapp.extentions

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.NotificationManagerCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import net.jalmelin.kitupapp.R

val Context.areNotificationsEnabled: Boolean
    get() = NotificationManagerCompat.from(this).areNotificationsEnabled()

fun Context.tryLaunchingUrl(uri: Uri, onFailure: (Throwable) -> Unit = {}) {
    val intent = CustomTabsIntent.Builder()
        .apply {
            val themeParams = CustomTabColorSchemeParams.Builder()
            themeParams.setToolbarColor(this@tryLaunchingUrl.themeColor(R.attr.colorSurface))
            setDefaultColorSchemeParams(themeParams.build())
            setUrlBarHidingEnabled(true)
            setShowTitle(true)
        }
        .build()

    // Anything launchUrl throws is caught and handed to onFailure instead of propagating; the
    // default callback drops it.
    runCatching { intent.launchUrl(this, uri) }
        .onFailure(onFailure)
}

fun Context.createDialog(inflater: LayoutInflater, @LayoutRes layoutRes: Int, root: ViewGroup? = null, initBlock: (View, Dialog) -> Unit, onShow: (Dialog) -> Unit = {}): AlertDialog {
    // With a non-null root its layout params are used, but the view is not attached to it.
    val view = inflater.inflate(layoutRes, root, false)

    val builder = MaterialAlertDialogBuilder(this)
        .setView(view)

    val dialog = builder.create()
    // The dialog is returned unshown; onShow runs each time it is shown, once the caller calls
    // show().
    dialog.setOnShowListener { onShow(dialog) }

    // initBlock receives the inflated view and the dialog together, so it can bind views and wire
    // controls that dismiss the dialog.
    initBlock(view, dialog)

    return dialog
}

fun Context.openActivity(openThis: Class<out AppCompatActivity>) {
    startActivity(Intent(this, openThis))
}

/**
 * putExtra calls made in extras reach the started activity.
 */
fun Context.openActivity(openThis: Class<out AppCompatActivity>, extras: Intent.() -> Unit) =
    startActivity(Intent(this, openThis).apply(extras))

/**
 * The colour that the theme gives the attribute, for example R.attr.colorSurface.
 */
@ColorInt
fun Context.themeColor(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrRes, typedValue, true)
    return typedValue.data
}

/**
 * The mask keeps only uiMode's night bits, so device-type bits don't affect the comparison.
 */
fun Context.isNightMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
