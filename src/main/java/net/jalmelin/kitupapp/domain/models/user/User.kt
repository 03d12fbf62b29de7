/*
 * Holds a user's identity fields; empty() gives a placeholder with every field set to an empty
 * string.
 */
package net.jalmelin.kitupapp.domain.models.user

data class User(
    val id: String,
    val email: String,
    val name: String,
    val lastName: String
) {
    companion object {
        fun empty(): User {
            return User(
                id = "",
                email = "",
                name = "",
                lastName = ""
            )
        }
    }
}
