/*
 * Qualifier that selects the outline Factory binding from PagingModule.
 */
package net.jalmelin.kitupapp.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OutlinePagingSourceFactory
