/*
 * Carries four optional color strings for a button's background and text, a colored slogan and
 * see-other-product text, which Gson maps from JSON keys of the same names.
 */
package net.jalmelin.kitupapp.domain.premium

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON leaves that color unset.
 */
data class ConfigColors(
    @Expose
    @SerializedName("btnBackgroundColor")
    val btnBackgroundColor: String? = null,
    @Expose
    @SerializedName("btnTextColor")
    val btnTextColor: String? = null,
    @Expose
    @SerializedName("coloredSloganColor")
    val coloredSloganColor: String? = null,
    @Expose
    @SerializedName("seeOtherProductTextColor")
    val seeOtherProductTextColor: String? = null
) : Serializable
