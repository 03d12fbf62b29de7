package net.jalmelin.kitupapp.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marks a qualified binding so Dagger can tell apart providers of the same type.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FavoriteBookPagingSourceFactory
