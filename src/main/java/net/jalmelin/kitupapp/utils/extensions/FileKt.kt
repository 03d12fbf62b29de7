/*
 * File helpers: a suspending move run on the IO dispatcher, and a directory listing that returns
 * an empty list instead of null.
 */
package net.jalmelin.kitupapp.utils.extensions

import java.io.File
import java.io.FileFilter
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun File.moveTo(target: File) {
    withContext(Dispatchers.IO) {
        // renameTo reports failure by returning false, which is turned into an exception here.
        if (!this@moveTo.renameTo(target)) {
            throw IOException()
        }
    }
}

fun File.listFilesSafely(filter: FileFilter? = null): List<File> {
    return (if (filter == null)
        listFiles()
    else
        listFiles(filter))?.toList() ?: emptyList()
}
