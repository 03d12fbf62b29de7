package net.jalmelin.kitupapp.extentions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.combine

/**
 * Combines two [Flow]s to a [Pair].
 */
fun <T1, T2> Flow<T1>.combineToPair(other: Flow<T2>): Flow<Pair<T1, T2>> {
    return combine(other) { t1, t2 -> Pair(t1, t2) }
}

/**
 * Combines two [Flow]s by choosing left.
 */
fun <T1, T2> Flow<T1>.combineLeft(other: Flow<T2>): Flow<T1> {
    return combine(other) { t1, _ -> t1 }
}

/**
 * Combines two [Flow]s by choosing right.
 */
fun <T1, T2> Flow<T1>.combineRight(other: Flow<T2>): Flow<T2> {
    return combine(other) { _, t2 -> t2 }
}

/**
 * Emits the values from this [Flow] to the given [FlowCollector].
 */
suspend fun <T> Flow<T>.bindTo(flow: FlowCollector<T>) {
    flow.emitAll(this)
}

/**
 * Creates a new [Flow] that passes on only the values accepted by [isNull].
 */
fun <T> Flow<T>.filterNull(): Flow<T> {
    // Keeps a reference to the receiver because inside the object expression "this" is the new
    // Flow.
    val inflowFlow = this

    return object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            // Every upstream value goes through FilterNullCollector, which decides what reaches
            // the collector.
            return inflowFlow.collect(FilterNullCollector(collector))
        }
    }
}
