/*
 * Kinds of file, each paired with its file-name extension; AUDIO uses mp3.
 */
package net.jalmelin.kitupapp.domain.models.app

enum class FileType(val extension: String) {
    EPUB("epub"),
    AUDIO("mp3"),
    PDF("pdf")
}
