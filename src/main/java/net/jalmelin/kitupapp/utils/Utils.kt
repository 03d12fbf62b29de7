package net.jalmelin.kitupapp.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.internal.bind.util.ISO8601Utils
import java.security.MessageDigest
import java.text.ParseException
import java.text.ParsePosition
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import net.jalmelin.kitupapp.extentions.EMPTY

inline fun <T, K> pairOf(t: T, k: K) = t to k

inline fun doIfNotDebug(crossinline block: () -> Unit) {
    if (!isDebug()) block()
}

inline fun doIfDebug(crossinline block: () -> Unit) {
    if (isDebug()) block()
}

/**
 * Runs the block unconditionally, without checking isDebug().
 */
inline fun doIfRelease(crossinline block: () -> Unit) = block()

/**
 * Builds an empty [Intent] configured by builderBlock
 */
inline fun intent(builderBlock: Intent.() -> Unit): Intent {
    val intent = Intent()
    intent.builderBlock()
    return intent
}

/**
 * Builds an [Intent] targeting clazz, configured by builderBlock
 */
fun <T> Context.intent(clazz: Class<T>, builderBlock: Intent.() -> Unit = {}): Intent {
    val intent = Intent(this, clazz)
    intent.builderBlock()
    return intent
}

/**
 * @return true if the string is neither null nor empty
 */
inline fun String?.isNotNullOrEmpty() = !isNullOrEmpty()

/**
 * Hard-coded to false, so doIfDebug never runs its block and doIfNotDebug always does.
 */
fun isDebug() = false

/**
 * Execute block() if value is true
 */
inline fun Boolean?.then(block: () -> Unit): Boolean? {
    if (this == true) {
        block()
    }
    return this
}

/**
 * Execute block() if value is false.
 * The optional parameter nullIncluded allows to include the null case.
 */
inline fun Boolean?.elseThen(nullIncluded: Boolean = false, block: () -> Unit) {
    if (this == false || (nullIncluded && this == null)) {
        block()
    }
}

/**
 * Executes block and returns result's operation value.
 * If an exception is caught return a null value.
 */
inline fun <T> tryOrNull(block: () -> T?): T? {
    return try {
        block()
    } catch (ex: Exception) {
        null
    }
}

/**
 * Executes block and returns result's operation value.
 * If an exception is caught return a null value.
 */
suspend inline fun <T> tryOrNullSuspend(crossinline block: suspend () -> T?): T? {
    return try {
        block()
    } catch (ex: Exception) {
        null
    }
}

/**
 * Checks a condition
 * which in case of being false after timeout expiration then return false.
 * If the condition is truthy return true
 */
suspend inline fun timeoutCheck(
    timeout: Long,
    crossinline block: suspend CoroutineScope.() -> Boolean
): Boolean {
    // If the block runs past the timeout, the null result becomes false, so timing out and a false
    // condition look the same to the caller.
    return withTimeoutOrNull(timeout) {
        block()
    } ?: false
}

/**
 * Extension for transform an [Date] instance to [String] with ISO 8601 standard.
 *
 */
fun Date?.toIso8601(): String = tryFormatIso8601(this)

/**
 * Extension for transform an ISO 8601 standard [String] to [Date] if possible.
 *
 */
fun String?.toDate(): Date? = tryParseIso8601(this)

/**
 * Function for transform an [Date] instance to [String] with ISO 8601 standard.
 *
 */
fun formatIso8601(date: Date): String {
    return ISO8601Utils.format(date, false)
}

/**
 * Function for transform an [Date] instance to [String] with ISO 8601 standard.
 * Returns an empty string if the date is null or can't be formatted.
 *
 */
fun tryFormatIso8601(date: Date?): String {
    return try {
        // A null date gives an empty string rather than an exception.
        if (date != null) formatIso8601(date) else String.EMPTY
    } catch (exc: ParseException) {
        String.EMPTY
    }
}

/**
 * Function for transform an [String] instance to [Date] with ISO 8601 standard.
 *
 */
@Throws(ParseException::class)
fun parseIso8601(dateString: String): Date {
    // Parsing starts at index 0 of the string.
    return ISO8601Utils.parse(dateString, ParsePosition(0))
}

/**
 * Function for transform an [String] instance to [Date] with ISO 8601 standard.
 * Returns null if the string is null or can't be parsed.
 *
 */
fun tryParseIso8601(dateString: String?): Date? =
    tryOr(null) {
        if (dateString != null) parseIso8601(dateString) else null
    }

/**
 * Returns the result of func, or other if func throws an exception
 */
fun <T> tryOr(other: T, func: () -> T): T {
    return try {
        func.invoke()
    } catch (ignore: Exception) {
        other
    }
}

/**
 * Returns a JSON [String] transpilation of the parameters
 */
inline fun <reified T> convertToJson(t: T): String = Gson().toJson(t)

/**
 * Returns a Generic if can be parse it
 */
inline fun <reified T> String.parseJsonToModel(): T? {
    return try {
        val gson = Gson()
        // T::class.java drops generic type arguments, so a parameterized T such as List<Foo> is
        // not restored with its element type.
        return gson.fromJson<T>(this, T::class.java)
    } catch (ignore: Exception) {
        null
    }
}

/**
 * Convert Map<String, Any> to JSON [String]
 */
fun Map<String, Any?>.toJson(): String =
    Gson().toJson(this)

/**
 * Convert Map<String, Any> using Gson to [Generic] object instance
 */
inline fun <reified T> Map<String, Any?>.toModel(): T? {
    return try {
        val gson = Gson()
        // Round-trips through JSON text, so values become whatever Gson maps them to for T's field
        // types. Any failure gives null.
        return gson.fromJson<T>(this.toJson(), T::class.java)
    } catch (ignore: Exception) {
        null
    }
}

/**
 * Convert an hex color string to Color Int
 */
fun hexToColorInt(hexColor: String?): Int? {
    return tryOrNull {
        // A null, malformed or unknown color string throws inside parseColor and gives null here.
        Color.parseColor(hexColor)
    }
}

/**
 * Returns the current user locale
 */
fun getCurrentLocale(context: Context): Locale {
    val configuration = context.resources.configuration
    val currentLocaleList = configuration.locales
    // Falls back to the JVM default when the configuration lists no locales. Otherwise the first,
    // most preferred entry is used.
    return if (currentLocaleList.isEmpty)
        Locale.getDefault()
    else
        currentLocaleList[0]
}

/**
 * Function to generate an UUID by sha 256 UUID key coding
 */
fun String.toUUID(): UUID {
    val digest = MessageDigest.getInstance("SHA-256")
    // Uses the platform default charset, so the same text hashed on a runtime with another default
    // charset could give a different UUID.
    val hash = digest.digest(this.toByteArray())

    // Takes the first 16 of the 32 digest bytes, so equal input strings always map to the same
    // UUID. The version and variant bits are not set, so the result is not a standard name-based
    // UUID.
    val mostSigBits = bytesToLong(hash.copyOfRange(0, 8))
    val leastSigBits = bytesToLong(hash.copyOfRange(8, 16))

    return UUID(mostSigBits, leastSigBits)
}

/**
 * Function passing a Bytes buffer to Long
 */
fun bytesToLong(bytes: ByteArray): Long =
    bytes.fold(0L) { acc, byte -> (acc shl 8) or (byte.toLong() and 0xFF) }
