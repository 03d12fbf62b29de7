/*
 * Suspending conversion from one type to another, callable like a function through invoke.
 */
package net.jalmelin.kitupapp.domain.mapper

interface Mapper<Mapped, Mappee> {
    suspend operator fun invoke(mapped: Mapped): Mappee
}
