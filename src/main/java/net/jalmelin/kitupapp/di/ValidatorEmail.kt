/*
 * Qualifier that selects the email validator binding among same-typed ones.
 */
package net.jalmelin.kitupapp.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ValidatorEmail
