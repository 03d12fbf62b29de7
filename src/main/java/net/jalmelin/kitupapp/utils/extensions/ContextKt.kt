/*
 * Resolves a color resource id to its color int using this context.
 */
package net.jalmelin.kitupapp.utils.extensions

import android.content.Context

import androidx.core.content.ContextCompat

fun Context.color(id: Int): Int = ContextCompat.getColor(this, id)
