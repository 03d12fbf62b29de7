package net.jalmelin.kitupapp.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import net.jalmelin.kitupapp.domain.mapper.Mapper
import net.jalmelin.kitupapp.extentions.isNull

inline fun State<*>.isLoading() : Boolean{
    return this is State.Loading
}

fun State<*>.isSuccess() : Boolean{
    return this is State.Success
}

fun State<*>.isFinalized() : Boolean{
    // Compares against the two singleton objects, so any Success or Error counts as finalized.
    return this != State.Loading && this != State.Initial
}

/**
 * Unlike onLoading, the block runs for every state and gets a flag telling whether this one is
 * Loading.
 */
inline fun <T> State<T>.isLoading(block: (isLoading : Boolean) -> Unit) : State<T>{
    block(this is State.Loading)
    return this
}

inline fun <T> State<T>.onLoading(block: () -> Unit) : State<T>{
    if(this is State.Loading)
        block()
    return this
}

inline fun <T> State<T>.onInitial(block: () -> Unit) : State<T>{
    if(this is State.Initial)
        block()
    return this
}

inline fun <T> State<T>.onSuccess(block: (data : T) -> Unit) : State<T>{
    if(this is State.Success)
        block(data)
    return this
}

inline fun <T> State<T>.onError(block: (errMsg : String) -> Unit) : State<T>{
    if(this is State.Error)
        block(exception)
    return this
}

inline fun <T> State<T>.isFinalized(block: () -> Unit) : State<T>{
    if(isFinalized())
        block()
    return this
}

/**
 * A null result from block turns a Success into an Error with a fixed message key rather than a
 * Success holding null.
 */
inline fun <T,R> State<T>.map(block : (data : T) -> R?) : State<R>{
    return when (this) {
        is State.Error -> State.Error(exception)
        State.Initial -> State.Initial
        State.Loading -> State.Loading
        is State.Success -> {
            val result = block(data)
            if(result.isNull()) State.Error("net.jalmelin.Network.Errors.NullData")
            else State.Success(result!!)
        }
    }

}

/**
 * Same pass-through rules as the lambda map, but the mapper's result is wrapped without a null
 * check.
 */
suspend fun <T,K> State<T>.map(mapper: Mapper<T,K>) : State<K>{
    return when(this){
        is State.Error -> State.Error(exception)
        State.Initial -> State.Initial
        State.Loading -> State.Loading
        is State.Success -> State.Success(mapper.invoke(data))
    }
}

fun <T> State<T>.data() : T? = (this as? State.Success)?.data

/**
 * The block gets the whole Success and picks the resulting state, so it may turn a success into an
 * Error or another case.
 */
inline fun <T, R> State<T>.transformSuccess(block: (data : State.Success<T>) -> State<R>): State<R> {
    return when (this) {
        is State.Error -> State.Error(exception)
        State.Initial -> State.Initial
        State.Loading -> State.Loading
        is State.Success -> block(this)
    }
}

/**
 * Non-success emissions are dropped before unwrapping, so collectors receive only payloads.
 */
inline fun <reified T> Flow<State<T>>.filterSuccess(): Flow<T> = filter { it.isSuccess() }.map { it.data()!! }
