package net.jalmelin.kitupapp.utils

import android.os.Bundle

/**
 * Reads a Serializable extra on every API level; a missing key or another type gives null.
 */
object BundleCompat {
    inline fun <reified T> Bundle?.serializable(key: String): T? = getSerializableCompat(key)

    @Suppress("DEPRECATION")
    inline fun <reified T> Bundle?.getSerializableCompat(key: String): T? = this?.getSerializable(key) as? T
}
