// Stand-in for FolioReader's reader settings (com.folioreader:folioreader, not served here): an EPUB
// reader is a renderer, which is not rebuilt. Only the members that the app calls.
package com.folioreader

class Config {
    var showTts: Boolean = true
    var nightMode: Boolean = false
    var allowedDirection: AllowedDirection = AllowedDirection.VERTICAL_AND_HORIZONTAL
    var direction: Direction = Direction.HORIZONTAL
    var showSearch: Boolean = true
    var themeColorInt: Int = 0

    enum class AllowedDirection { VERTICAL_AND_HORIZONTAL }

    enum class Direction { HORIZONTAL }
}
