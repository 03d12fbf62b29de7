/*
 * Extension helpers over Kotlin's Result that merge, chain and reshape success and failure values.
 * Several of them turn a null success value into a failure carrying either an Exception with the
 * NULL_DATA message or an UnknownError, so later steps receive non-null data. The combine,
 * lazyCombine and or variants join two or three results and pass on the first failure found,
 * checking the receiver before the other results. lazyCombine builds the right result only after
 * the left one has succeeded. The map variants keep the receiver's exception on failure and
 * transform the value only on success.
 */
package net.jalmelin.kitupapp.extentions

/**
 * Message for the exceptions that from, reduceToNotNull and the pairing combine create when there
 * is no value or exception to pass on.
 */
const val NULL_DATA = "Null Data"

/**
 * The run block executes only for a non-null t, so from(5) gives success(5) and from(null) gives a
 * failure whose exception message is NULL_DATA.
 */
fun <T> Result.Companion.from(t: T?) : Result<T> =
    t?.run{ Result.success(this) } ?: Result.failure(Exception(NULL_DATA))

/**
 * Narrows the type to non-null: success(null) becomes a NULL_DATA failure, and a failure keeps its
 * own exception. A Result is always either a success or a failure, so the last else branch is not
 * reached.
 */
fun <T> Result<T>.reduceToNotNull() : Result<T & Any> =
    if (isSuccess) {
        getOrNull()?.run { Result.success(this) }
            ?: Result.failure(Exception(NULL_DATA))
    } else if (isFailure) {
        Result.failure(exceptionOrNull() ?: Exception(NULL_DATA))
    } else {
        Result.failure(Exception(NULL_DATA))
    }

/**
 * Pairs both values when both results succeed. Otherwise the receiver's failure wins over the
 * other's, so failure(A).combine(failure(B)) yields failure(A).
 */
fun <T, K> Result<T>.combine(other: Result<K>): Result<Pair<T, K>> {
    return if (isSuccess && other.isSuccess) {
        Result.success(Pair(getOrNull()!!, other.getOrNull()!!))
    } else if (isFailure) {
        Result.failure(exceptionOrNull() ?: Exception(NULL_DATA))
    } else if (other.isFailure) {
        Result.failure(other.exceptionOrNull() ?: Exception(NULL_DATA))
    } else {
        Result.failure(Exception(NULL_DATA))
    }
}

/**
 * The block itself returns a Result, so it can fail as well. When either side has failed, the
 * receiver's exception is preferred, then the other's, with UnknownError as the last fallback.
 */
inline fun <T, K, R> Result<T>.combine(
    otherResult: Result<K>,
    combineBlock: (left: T, right: K) -> Result<R>
) : Result<R> {
    return if (isFailure || otherResult.isFailure) {
        Result.failure(exceptionOrNull() ?: otherResult.exceptionOrNull() ?: UnknownError())
    } else {
        combineBlock(getOrNull()!!, otherResult.getOrNull()!!)
    }
}

/**
 * onLeftError receives the successful right result and the left error, and onRightError receives
 * the successful left result and the right error. Both hooks default to passing the error on. When
 * both sides fail, neither hook runs and the left exception is returned.
 */
inline fun <T, K, R> Result<T & Any>.combine(
    right: Result<K & Any>,
    onLeftError: (right: Result<K>, error: Throwable) -> Result<R & Any> = { _, error -> Result.failure(error) },
    onRightError: (left: Result<T>, error: Throwable) -> Result<R & Any> = { _, error -> Result.failure(error) },
    combineBlock: (left: T, right: K) -> Result<R & Any>
) = when {
    isSuccess && right.isSuccess -> combineBlock(getOrNull()!!, right.getOrNull()!!)
    isFailure && right.isSuccess -> onLeftError(right, exceptionOrNull()!!)
    isSuccess && right.isFailure -> onRightError(this, right.exceptionOrNull()!!)
    else -> Result.failure(exceptionOrNull() ?: right.exceptionOrNull() ?: UnknownError())
}

/**
 * rightFactory runs only after the receiver has succeeded, so a left failure skips building the
 * right result and returns the left exception at once.
 */
inline fun <T, K, R> Result<T>.lazyCombine(
    rightFactory: () -> Result<K>,
    combineBlock: (left: T, right: K) -> Result<R>
) : Result<R> {
    val isLeftSuccess = isSuccess
    return if (!isLeftSuccess) {
        Result.failure(exceptionOrNull()!!)
    } else {
        val otherResult = rightFactory()
        // By this point the receiver has succeeded, so only a failed otherResult takes this
        // branch.
        if (isFailure || otherResult.isFailure) {
            Result.failure(exceptionOrNull() ?: otherResult.exceptionOrNull() ?: UnknownError())
        } else {
            combineBlock(getOrNull()!!, otherResult.getOrNull()!!)
        }
    }
}

/**
 * Lazy counterpart of the hook-taking combine: rightFactory runs only once the left side has
 * succeeded.
 */
inline fun <T, K, R> Result<T & Any>.lazyCombine(
    rightFactory: () -> Result<K & Any>,
    onLeftError: (right: Result<K & Any>, error: Throwable) -> Result<R & Any> = { _, error -> Result.failure(error) },
    onRightError: (left: Result<T & Any>, error: Throwable) -> Result<R & Any> = { _, error -> Result.failure(error) },
    combineBlock: (left: T, right: K) -> Result<R & Any>
) : Result<R & Any> {
    val isLeftSuccess = isSuccess
    return if (!isLeftSuccess) {
        Result.failure(exceptionOrNull()!!)
    } else {
        val otherResult = rightFactory()
        when {
            isSuccess && otherResult.isSuccess -> combineBlock(getOrNull()!!, otherResult.getOrNull()!!)
            isFailure && otherResult.isSuccess -> onLeftError(otherResult, exceptionOrNull()!!)
            // onRightError gets the successful left result itself, so it can still build a value
            // from it.
            isSuccess && otherResult.isFailure -> onRightError(this, otherResult.exceptionOrNull()!!)
            else -> Result.failure(exceptionOrNull() ?: otherResult.exceptionOrNull() ?: UnknownError())
        }
    }
}

/**
 * Runs combineBlock only when neither result failed and returns nothing, so any failure is dropped
 * without notice.
 */
inline fun <T, K> Result<T>.combined(otherResult: Result<K>, combineBlock: (left: T, right: K) -> Unit) {
    if (!isFailure && !otherResult.isFailure)
        combineBlock(getOrNull()!!, otherResult.getOrNull()!!)
}

/**
 * Chains a step that returns a Result. A failure passes the original exception on without calling
 * mapBlock.
 */
fun <T, R> Result<T>.flatmap(mapBlock: (T) -> Result<R>) : Result<R> {
    return if (isSuccess) {
        mapBlock(getOrNull()!!)
    } else {
        Result.failure(exceptionOrNull()!!)
    }
}

/**
 * Only the failure side is transformed, and a success is rebuilt with the same value.
 */
fun <T> Result<T>.mapError(mapBlock: (error: Throwable) -> Throwable) : Result<T> {
    return if (isSuccess) {
        Result.success(getOrNull()!!)
    } else {
        Result.failure(mapBlock(exceptionOrNull()!!))
    }
}

/**
 * Drops the success value and keeps only whether the result succeeded, plus its exception if it
 * did not.
 */
fun <T> Result<T>.mapUnit() : Result<Unit> {
    return if (isSuccess) {
        Result.success(Unit)
    } else {
        Result.failure(exceptionOrNull()!!)
    }
}

/**
 * Both results must succeed. The first failure in argument order is returned; otherwise map joins
 * the two values, so success(2).or(success(3)) { a, b -> a + b } gives success(5).
 */
fun <R1, R2, V> Result<R1>.or(
    other: Result<R2>, map: (first: R1, second: R2) -> V
) : Result<V> {
    return if (isFailure) {
        Result.failure(exceptionOrNull()!!)
    } else if (other.isFailure) {
        Result.failure(other.exceptionOrNull()!!)
    } else {
        Result.success(map(getOrThrow(), other.getOrThrow()))
    }
}

/**
 * Three-result form that checks in the same order: the receiver, then other1, then other2.
 */
fun <R1, R2, R3, V> Result<R1>.or(
    other1: Result<R2>, other2: Result<R3>, map: (first: R1, second: R2, third: R3) -> V
) : Result<V> {
    return if (isFailure) {
        Result.failure(exceptionOrNull()!!)
    } else if (other1.isFailure) {
        Result.failure(other1.exceptionOrNull()!!)
    } else if (other2.isFailure) {
        Result.failure(other2.exceptionOrNull()!!)
    } else {
        Result.success(map(getOrThrow(), other1.getOrThrow(), other2.getOrThrow()))
    }
}

/**
 * Maps each possibly-null element of a successful iterable into a List. A failure passes its
 * exception on.
 */
fun <T, R> Result<Iterable<T?>>.mapList(mapBlock: (T?) -> R) : Result<List<R>> {
    return if (isSuccess) {
        Result.success(getOrNull()!!.map(mapBlock))
    } else {
        Result.failure(exceptionOrNull()!!)
    }
}

/**
 * mapBlock receives each element's position, counted from zero, along with the element.
 */
fun <T, R> Result<Iterable<T?>>.mapListIndexed(mapBlock: (Int, T?) -> R) : Result<List<R>> {
    return if (isSuccess) {
        Result.success(getOrNull()!!.mapIndexed(mapBlock))
    } else {
        Result.failure(exceptionOrNull()!!)
    }
}

/**
 * Drops null elements, so success(listOf(1, null, 2)) becomes success(listOf(1, 2)).
 */
fun <T> Result<Iterable<T?>>.filterNotNull() : Result<List<T>> {
    return if (isSuccess) {
        Result.success(getOrNull()!!.filterNotNull())
    } else {
        Result.failure(exceptionOrNull()!!)
    }
}

// A null value produced by the block turns into a failure
inline fun <T: Any, R: Any> Result<T?>.mapNotNull(
    block: (T) -> R?
) : Result<R?> = if (isFailure) {
    Result.failure<R?>(exceptionOrNull()!!)
} else if (isSuccess) {
    // block sees only the non-null success value. The return type is Result<R?>, but a success
    // built here holds a non-null R.
    val mappedResult = block(getOrNull()!!)
    if (mappedResult.isNull()) {
        Result.failure<R>(UnknownError("net.jalmelin.Network.Errors.NullData"))
    } else {
        Result.success(mappedResult!!)
    }
} else {
    Result.failure<R>(UnknownError("net.jalmelin.Network.Errors.NullData"))
}

/**
 * Like mapUnit, except that a success holding null becomes an UnknownError failure instead of
 * success(Unit).
 */
inline fun <T> Result<T?>.mapToUnitResult() : Result<Unit> {
    return if (isFailure) {
        Result.failure<Unit>(exceptionOrNull()!!)
    } else if (isSuccess) {
        // The success value must not be null
        val mappedResult = getOrNull()?.let { Unit }
        if (mappedResult.isNull()) {
            Result.failure<Unit>(UnknownError("net.jalmelin.Network.Errors.NullData"))
        } else {
            Result.success(mappedResult!!)
        }
    } else {
        Result.failure<Unit>(UnknownError("net.jalmelin.Network.Errors.NullData"))
    }
}

/**
 * block runs only for a non-null success value. A null input and a null block result both become
 * an UnknownError failure.
 */
suspend inline fun <T: Any?, R: Any?> Result<T>.mapByResultSuspend(
    block: suspend (T) -> R?
) : Result<R> = if (isFailure) {
    Result.failure<R>(exceptionOrNull() ?: UnknownError())
} else if (isSuccess) {
    val mappedResult = getOrNull()?.let { block(it) }
    if (mappedResult.isNull()) {
        Result.failure<R>(UnknownError("net.jalmelin.Network.Errors.NullData"))
    } else {
        Result.success(mappedResult!!)
    }
} else {
    Result.failure<R>(UnknownError("net.jalmelin.Network.Errors.NullData"))
}

// Maps the value through a dependency, failing when the dependency yields no value
inline fun <T, K: Any?, R> Result<T>.mappedWithDependency(
    dependencyMapBlock: (T) -> Result<K>,
    mapBlock: (dependency: K & Any) -> R
) : Result<R> = if (isFailure) {
    Result.failure<R>(exceptionOrNull() ?: UnknownError())
} else if (isSuccess) {
    // A failed dependency result is handled the same way as an empty one, so its own exception is
    // replaced by an UnknownError.
    val dependencyResult = getOrNull()?.let { dependencyMapBlock(it) }
    if (dependencyResult == null || dependencyResult.getOrNull() == null) {
        Result.failure<R>(UnknownError("net.jalmelin.Network.Errors.NullData"))
    } else {
        Result.success(mapBlock(dependencyResult.getOrNull()!!))
    }
} else {
    Result.failure<R>(UnknownError("net.jalmelin.Network.Errors.NullData"))
}

/**
 * Suspending variant in which mapBlock receives both the original value and the dependency value.
 * A failed or null dependency becomes an UnknownError failure, and the dependency's own exception
 * is not kept.
 */
suspend inline fun <T, K: Any?, R> Result<T>.mappedWithDependencySuspend(
    dependencyBlock: suspend (dependency: T) -> Result<K>,
    noinline mapBlock: suspend (left: T, right: K & Any) -> R
) : Result<R> {
    return if (isFailure) {
        Result.failure(exceptionOrNull() ?: UnknownError())
    } else if (isSuccess) {
        val dependencyResponse = getOrNull()?.let { dependencyBlock(it) }
        if (dependencyResponse == null || dependencyResponse.getOrNull() == null) {
            Result.failure(UnknownError("net.jalmelin.Network.Errors.NullData"))
        } else {
            val dependency = dependencyResponse.getOrNull()!!
            return Result.success(mapBlock(getOrNull()!!, dependency))
        }
    } else {
        Result.failure(UnknownError("net.jalmelin.Network.Errors.NullData"))
    }
}
