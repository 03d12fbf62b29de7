/*
 * Declares an empty abstract base type for repositories.
 */
package net.jalmelin.kitupapp.base

abstract class BaseRepository {
}
