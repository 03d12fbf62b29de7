/*
 * Declares a Dagger qualifier that is kept in class files but not visible through reflection.
 */
package net.jalmelin.kitupapp.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
