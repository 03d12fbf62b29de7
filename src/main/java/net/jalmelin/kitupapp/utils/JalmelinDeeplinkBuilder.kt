package net.jalmelin.kitupapp.utils

/**
 * Builds the app's deep links, in the form that nav_graph_main's destinations declare.
 */
object JalmelinDeeplinkBuilder {

    /**
     * The book detail's deep link, `jalmelin://book/{bookId}`.
     */
    fun buildBookDetailDeepLink(bookId: String): String = "jalmelin://book/$bookId"
}
