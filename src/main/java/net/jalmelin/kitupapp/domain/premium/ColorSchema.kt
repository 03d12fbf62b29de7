/*
 * Pairs optional dark and light color sets, which Gson reads from the JSON keys "dark" and
 * "light".
 */
package net.jalmelin.kitupapp.domain.premium

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ColorSchema(
    @Expose
    @SerializedName("dark")
    val dark: ConfigColors? = null,
    @Expose
    @SerializedName("light")
    val light: ConfigColors? = null
) : Serializable
