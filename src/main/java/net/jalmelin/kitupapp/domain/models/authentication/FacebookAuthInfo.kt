/*
 * Immutable value holding the access token, email and names from a Facebook login.
 */
package net.jalmelin.kitupapp.domain.models.authentication

data class FacebookAuthInfo(
    val accessToken: String,
    val email: String,
    val name: String,
    val lastName: String,
) {

    companion object {

        /**
         * Returns an instance with all four fields set to empty strings.
         */
        fun empty() = FacebookAuthInfo(
            accessToken = "",
            email = "",
            name = "",
            lastName = "",
        )
    }
}
