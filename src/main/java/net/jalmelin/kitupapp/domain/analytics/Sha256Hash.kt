/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the digest as lowercase hex.
 */
package net.jalmelin.kitupapp.domain.analytics

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Throws(NoSuchAlgorithmException::class)
fun hashSHAS256(value: String): String {
    val bytes = MessageDigest
        .getInstance("SHA-256")
        .digest(value.toByteArray())
    val result = java.lang.StringBuilder()
    for (b in bytes) {
        // Each byte, even a negative one, becomes exactly two hex digits.
        result.append(String.format("%02x", b))
    }
    return result.toString()
}
