package net.jalmelin.kitupapp.datasource.network.client

/**
 * How JalmelinClient turns a query's outcome into a Result: a failure keeps its exception, data
 * that is missing becomes the NullData error, and present data goes through the mapper.
 */
internal const val NULL_DATA_ERROR = "net.jalmelin.Network.Errors.NullData"

internal fun <T> Throwable?.failure(): Result<T> =
    Result.failure(this ?: UnknownError(NULL_DATA_ERROR))

internal fun <T> String.nullIncomeData(): Result<T> = Result.failure(UnknownError(this))

internal fun <T> T?.guardIncomeData(): Result<T & Any> =
    this?.let { Result.success(it) } ?: NULL_DATA_ERROR.nullIncomeData()

internal inline fun <T, R> T?.guardIncomeData(block: (T & Any) -> R): Result<R> =
    this?.let { Result.success(block(it)) } ?: NULL_DATA_ERROR.nullIncomeData()
