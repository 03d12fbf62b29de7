/*
 * Broadcasts app events to all current collectors of event through one shared flow. publish emits
 * without suspending, and the sealed Event subtypes describe library and premium-state changes,
 * each tagged with its Publisher.
 */
package net.jalmelin.kitupapp.utils.eventBus

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Event bus backed by a shared flow; the oldest buffered events are dropped on overflow.
 */
class EventBus {

    /**
     * Replay is zero, so an event published while nobody is collecting is lost rather than stored
     * for later subscribers.
     */
    private val _eventMutableSharedFlow = MutableSharedFlow<Event>(
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val event: SharedFlow<Event> get() = _eventMutableSharedFlow

    /**
     * This never suspends. Because overflow uses DROP_OLDEST, tryEmit returns true, so callers get
     * true for every event.
     */
    fun publish(event: Event): Boolean {
        return _eventMutableSharedFlow.tryEmit(event)
    }

    sealed class Event(val publisher: Publisher) {

        companion object {
            val noPublisher = publisher()
        }

        class BookLibraryEvent(
            publisher: Publisher,
            val bookId: String,
            val addedToLibrary: Boolean,
            val removedFromLibrary: Boolean
        ) : Event(publisher) {
            init {
                // Exactly one flag must be true; if both or neither are true, an
                // IllegalArgumentException is thrown.
                require(addedToLibrary xor removedFromLibrary) {
                    "book cannot be addedToLibrary and removedFromLibrary at the same time"
                }
            }
        }

        class UserPremiumStateChange(
            publisher: Publisher,
            val isUserPremium: Boolean,
        ) : Event(publisher) {
            override fun toString(): String {
                return "UserPremiumStateChange(isUserPremium=$isUserPremium)"
            }
        }
    }

    interface Publisher
}
