/*
 * Helper extensions for the app. The main chain is getResultByResponse, which unwraps an Apollo
 * response into a Result, followed by toState, which turns that Result into a State for the UI.
 * The remaining helpers are independent small conversions: null, blank and boolean defaults, time
 * formatting, receiver and bundle builders, and URI normalising. None of them keeps shared state.
 */
package net.jalmelin.kitupapp.extentions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import java.io.File
import net.jalmelin.kitupapp.base.State

// Get network api call result as business usable result wrapper class
fun<T: Operation.Data> Result<ApolloResponse<T>>.getResultByResponse(): Result<T> = when {
  // A response counts as success only when the call itself succeeded and its data is non-null.
  // This case is tested first, so the getOrThrow and !! that follow cannot throw.
  this.isSuccess && this.getOrNull()?.data != null -> {
    Result.success(this.getOrThrow().data!!)
  }
  // The call succeeded but returned no data, so the message of the first GraphQL error is used. If
  // there is no error list, the fixed unknown-error key is used instead.
  this.isSuccess && this.getOrNull()?.data == null -> {
    Result.failure(ResponseError(this.getOrNull()?.errors?.firstOrNull()?.message ?: "net.jalmelin.Network.Errors.UnknownError"))
  }
  else -> {
    // A transport or parse failure keeps its original exception. UnknownError("") is only a
    // fallback for a failure that carries no exception.
    Result.failure(this.exceptionOrNull() ?: UnknownError(""))
  }
}

// Map the result to a State; any failure becomes the generic unknown error
fun<T> Result<T>.toState(): State<T> = when {
  this.isSuccess -> {
    State.Success(this.getOrNull()!!)
  }
  this.isFailure -> {
    // The failure's exception is dropped here, so every failure maps to the same key.
    State.Error("net.jalmelin.Network.Errors.UnknownError")
  }
  else -> State.Error("net.jalmelin.Network.Errors.UnknownError")
}

fun String?.isNullOrEmptyOrBlank(): Boolean {
  // The literal text "null" also counts as empty, so "null", "", "  " and a null reference all
  // return true.
  return this == null || this.length == 0 || this == null || this.isBlank() || this == "null"
}

fun String?.isNotNullOrEmptyOrBlank(): Boolean {
  return !this.isNullOrEmptyOrBlank()
}

fun String.isEmptyOrBlank(): Boolean {
  return this.length == 0 || this.isBlank()
}

fun String?.includes(other: String): Boolean {
  return this?.contains(other) ?: false;
}

fun Any?.isNull(): Boolean {
  return this == null
}

fun Any?.isNotNull(): Boolean {
  return !this.isNull()
}

inline fun<T, R> T.mapTo(block: (T) -> R): R {
  return block(this)
}

fun Boolean?.orFalse(): Boolean {
  return this ?: false
}

fun Boolean?.orTrue(): Boolean {
  return this ?: true
}

fun Boolean?.isTrue(): Boolean {
  return this == true
}

fun Intent.clearWholeBackStack() {
  flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
}

// Extension for Long optional
/**
 * @return -> [M]m:[SS]s
 * e.g. [8:30]
 * [Milli seconds]
 */
fun Long?.asTimeStampMMS(): String {
  var result = "00:00"
  if (this != null) {
    // The input is in milliseconds and is floored to whole seconds. For example, 90500 gives s =
    // 90, minutes = 1 and seconds = 30, which formats as "1:30".
    val s = (Math.floor(this / 1000.0)).toInt()
    val minutes = s / 60
    val seconds = s - minutes * 60
    // Negative or null input keeps the default "00:00". Minutes are not capped, so 3600000 gives
    // "60:00".
    if (this >= 0) {
      result = String.format("%d:%02d", minutes, seconds)
    }
  }

  return result
}

fun broadcastReceiver(action: (context: Context, intent: Intent) -> Unit): BroadcastReceiver {
  return object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      action(context, intent)
    }
  }
}

fun File.doesNotExist(): Boolean {
  return !this.exists()
}

fun aboveAPI(version: Int): Boolean {
  return Build.VERSION.SDK_INT >= version
}

fun Map<String, Any>.toBundle(): Bundle {
  val bundle = Bundle()
  for ((key, value) in this) {
    // Every value is stored through toString, so its type is lost; for example, 3 becomes "3".
    bundle.putString(key, value.toString())
  }
  return bundle
}

fun String.indexRangeOf(sub: String): Pair<Int, Int>? {
  val start = this.indexOf(sub)

  return if(start != -1) {
    // The end index is inclusive: "hello".indexRangeOf("ll") gives (2, 3). An empty sub gives (0,
    // -1).
    Pair(start, start + sub.length - 1)
  } else {
    null
  }
}

fun String.toBrowsableURI(): Uri {
  val trimmedText = this.trim()
  return if(trimmedText.startsWith("http://") || trimmedText.startsWith("https://")) {
    Uri.parse(trimmedText)
  } else {
    Uri.parse("http://$trimmedText")
  }
}

// Extension for Int optional
fun Int?.orZero(): Int {
  return this ?: 0
}

// Extension for String optional
fun String?.orEmpty(): String {
  return this ?: ""
}

val String.Companion.EMPTY
  get() = ""

fun <T> List<T>.secondOrNull(): T? {
  return if (this.size > 1) this[1] else null
}

/**
 * T is not reified, so the cast is unchecked at this point. A value of the wrong type shows up
 * later, where it is used.
 */
fun <T> Any?.cast(): T? {
  return this as? T
}
