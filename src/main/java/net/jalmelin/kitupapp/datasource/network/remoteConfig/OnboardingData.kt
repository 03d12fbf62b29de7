/*
 * Top-level Gson shape: the raw "Onboarding" object, left untyped for later navigation.
 */
package net.jalmelin.kitupapp.datasource.network.remoteConfig

import com.google.gson.annotations.SerializedName

data class OnboardingData(
    @SerializedName("Onboarding")
    val onboarding: Map<String, Any>? = null,
)
