package zenvabex.core

/**
 * Does nothing when there is nothing to restore.
 */
internal object NothingToRestoreAction : Function0<Unit> {
    override fun invoke() {}
}
