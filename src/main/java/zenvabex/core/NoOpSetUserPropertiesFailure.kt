package zenvabex.core

/**
 * Ignores failures when setting user properties.
 */
internal object NoOpSetUserPropertiesFailure : Function0<Unit> {
    override fun invoke() {}
}
