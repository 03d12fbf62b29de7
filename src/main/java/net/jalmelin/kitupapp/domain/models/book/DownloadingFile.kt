/*
 * Holds one snapshot of a file's download: percent progress plus an optional error. Any error
 * makes it completed whatever the progress. The factories use 100 for done and 0 on failure.
 */
package net.jalmelin.kitupapp.domain.models.book

import java.io.File

class DownloadingFile (
    val file: File,
    val progress: Int,
    val error: Exception? = null
) {
    fun isCompleted(): Boolean {
        return this.progress == 100 || this.error != null
    }

    fun isFailed(): Boolean {
        return this.error != null
    }

    /**
     * Success needs full progress and no error, so an error reported at 100 is not success.
     */
    fun isSuccess(): Boolean {
        return this.progress == 100 && this.error == null
    }

    override fun toString(): String {
        return "DownloadingFile(file=$file, progress=$progress, error=$error)"
    }

    companion object {
        fun completed(file: File): DownloadingFile {
            return DownloadingFile(file, 100)
        }

        fun progress(file: File, progress: Int): DownloadingFile {
            return DownloadingFile(file, progress)
        }

        fun failed(file: File, error: Exception): DownloadingFile {
            return DownloadingFile(file, 0, error)
        }
    }
}
