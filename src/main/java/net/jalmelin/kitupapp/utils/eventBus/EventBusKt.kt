package net.jalmelin.kitupapp.utils.eventBus

/**
 * Creates a new, distinct publisher identity.
 */
fun publisher(): EventBus.Publisher {
    // Each call returns a new object, so publishers are only equal to themselves.
    return object : EventBus.Publisher {}
}
