/*
 * Copies a stream to disk on the IO dispatcher and closes both the stream and the file, either at
 * a given path or in a randomly named file under a directory.
 */
package net.jalmelin.kitupapp.utils.extensions

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.jalmelin.kitupapp.utils.tryOrNullSuspend

/**
 * io runs with Dispatchers.IO
 */
suspend fun InputStream.toFile(path: String) {
    withContext(Dispatchers.IO) {
        use { input ->
            FileOutputStream(File(path)).use { output ->
                input.copyTo(output)
            }
        }
    }
}

suspend fun InputStream.copyToTempFile(dir: String): File? = tryOrNullSuspend {
    val fileName = UUID.randomUUID().toString()
    // dir is joined by plain concatenation, so it needs a trailing separator, for example
    // "/cache/" plus the UUID name.
    File(dir + fileName).also {
        toFile(it.path)
    }
}
