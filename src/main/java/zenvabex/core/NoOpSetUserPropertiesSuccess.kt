package zenvabex.core

/**
 * Does nothing when user properties are set successfully.
 */
internal object NoOpSetUserPropertiesSuccess : Function0<Unit> {
    override fun invoke() {}
}
