/*
 * Qualifier that selects the read-books Factory binding from PagingModule.
 */
package net.jalmelin.kitupapp.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ReadBookPagingSourceFactory
