package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionPlatform(
    val rawValue: String,
) {
    ADAPTY("ADAPTY"),
    APP_STORE("APP_STORE"),
    PLAY_STORE("PLAY_STORE"),
    STRIPE("STRIPE"),
    /**
     * An enum value that means this client doesn't know about some value defined in a new version of the GraphQL schema.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Lists only the schema values; UNKNOWN__ is left out because it is not part of the
         * schema.
         */
        val type: EnumType = EnumType(
            name = "SubscriptionPlatform",
            values = listOf(
                "ADAPTY",
                "APP_STORE",
                "PLAY_STORE",
                "STRIPE"
            )
        )

        /**
         * Unrecognised raw values map to UNKNOWN__ instead of throwing, so a value added to the
         * schema later does not break parsing. Matching is exact and case-sensitive.
         */
        fun safeValueOf(rawValue: String): SubscriptionPlatform = values().find { it.rawValue == rawValue} ?: UNKNOWN__

        /**
         * Excludes UNKNOWN__, which is a client-side fallback and never a value the server sends.
         */
        fun knownValues(): Array<SubscriptionPlatform> =
                arrayOf(
                    ADAPTY,
                    APP_STORE,
                    PLAY_STORE,
                    STRIPE
                )
    }
}
