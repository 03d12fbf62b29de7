/*
 * Qualifier that selects the search-text validator binding among same-typed ones.
 */
package net.jalmelin.kitupapp.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ValidatorSearchText
