/*
 * Contract for items that expose an id, title, URL and FileType.
 */
package net.jalmelin.kitupapp.domain.models.app

interface Downloadable {
    val id: String
    val title: String
    val url: String
    val fileType: FileType
}
