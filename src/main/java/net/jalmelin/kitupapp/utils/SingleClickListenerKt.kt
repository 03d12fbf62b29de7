/*
 * Sets a SingleClickListener on the view, replacing any previous click listener.
 */
@file:JvmName("SingleClickListenerKt")

package net.jalmelin.kitupapp.utils

import android.view.View

fun View.singleClick(l: (View) -> Unit) {
    setOnClickListener(SingleClickListener(l))
}
