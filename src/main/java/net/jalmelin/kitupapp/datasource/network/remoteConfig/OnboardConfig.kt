/*
 * Holds one onboarding entry's login-button, start-button and title texts as read by Gson; isEmpty
 * is true only when all three are null or empty.
 */
package net.jalmelin.kitupapp.datasource.network.remoteConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OnboardConfig(
    @SerializedName("loginButton")
    @Expose
    val loginButton: String? = null,
    @SerializedName("startButton")
    @Expose
    val startButton: String? = null,
    @SerializedName("title")
    @Expose
    val title: String? = null,
) {
    fun isEmpty() =
        loginButton.isNullOrEmpty() &&
                startButton.isNullOrEmpty() &&
                title.isNullOrEmpty()

}
