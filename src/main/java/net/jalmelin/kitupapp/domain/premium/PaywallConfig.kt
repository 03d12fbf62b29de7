/*
 * Holds the paywall texts, image, colors, flags and item list that paywallConfig() builds from a
 * paywall's remote config through Gson. Every property is nullable and defaults to null, so a key
 * missing from the JSON leaves its property null instead of failing the parse. The whole object is
 * Serializable, which lets PaywallContract put it into an Intent as an extra.
 */
package net.jalmelin.kitupapp.domain.premium

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaywallConfig(

    @field:SerializedName("btnText")
    @Expose
    val btnText: String? = null,

    @field:SerializedName("colorSchema")
    @Expose
    val colorSchema: ColorSchema? = null,

    @field:SerializedName("coloredSloganText")
    @Expose
    val coloredSloganText: String? = null,

    @field:SerializedName("contraOfferKey")
    @Expose
    val contraOfferKey: String? = null,

    @field:SerializedName("description")
    @Expose
    val description: String? = null,

    @field:SerializedName("image")
    @Expose
    val image: String? = null,

    @field:SerializedName("isActive")
    @Expose
    val isActive: Boolean? = null,

    @field:SerializedName("isVisualPaywall")
    @Expose
    val isVisualPaywall: Boolean? = null,

    @field:SerializedName("items")
    @Expose
    val items: List<String>? = null,

    @field:SerializedName("seeOtherProductText")
    @Expose
    val seeOtherProductText: String? = null,

    @field:SerializedName("title")
    @Expose
    val title: String? = null,

    @field:SerializedName("extraInformationText")
    @Expose
    val extraInformationText: String? = null,
    ) : Serializable {

    companion object {
        /**
         * A fixed serialVersionUID lets a serialized instance be read back after compatible
         * changes to the class.
         */
        private const val serialVersionUID = 1331L
    }
}
