/*
 * Bridges Adapty SDK types to this app's models. It folds an AdaptyResult into one value and turns
 * a paywall's remote config into a PaywallConfig by converting its map to JSON. It also picks
 * light or dark colors from the current night mode.
 */
package net.jalmelin.kitupapp.domain.premium

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ImmutableMap
import com.google.gson.Gson
import net.jalmelin.kitupapp.extentions.isNightMode
import net.jalmelin.kitupapp.utils.toJson

/**
 * The when has no else branch, so it covers both result types, and each result goes through
 * exactly one callback.
 */
internal fun <V : Any, R> AdaptyResult<V>.fold(
    onSuccess: (value: V) -> R,
    onFailure: (error: AdaptyError) -> R
): R {
    return when (this) {
        is AdaptyResult.Success -> onSuccess(value)
        is AdaptyResult.Error -> onFailure.invoke(error)
    }
}

internal fun AdaptyPaywall.paywallConfig(): PaywallConfig? {
    // Any exception during conversion or parsing returns null, so a malformed config is treated
    // the same as no config.
    return try {
        Gson().fromJson(remoteConfig?.dataMap.toMap().toJson(), PaywallConfig::class.java)
    } catch (e: Exception){
        null
    }
}

/**
 * Copies each entry into a new mutable map, and a null receiver gives an empty map.
 */
fun <K, V> ImmutableMap<K, V>?.toMap(): Map<K, V> {
    val m = mutableMapOf<K, V>()
    this?.entrySet()?.forEach { entry -> m[entry.key] = entry.value }
    return m
}

/**
 * Picks the dark scheme in night mode and the light one otherwise, and returns null when that
 * scheme is missing.
 */
internal fun ColorSchema.themeResolved(context: Context): ConfigColors?
    = if (context.isNightMode()) this.dark else this.light
