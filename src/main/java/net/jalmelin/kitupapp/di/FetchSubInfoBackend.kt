package net.jalmelin.kitupapp.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A Dagger qualifier that separates same-typed bindings; its retention is BINARY.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FetchSubInfoBackend
