// Stand-in for the PDF viewer module net.jalmelin.pdfviewer (not in this tree or any registry here).
package net.jalmelin.pdfviewer.utils

/** How wide, in pixels, each page is drawn. */
enum class PdfPageQuality(val width: Int) {
    QUALITY_1440(1440),
}
