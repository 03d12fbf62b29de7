/*
 * Holds the optional criteria for a book filter input, one field per criterion.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, so it is left out of the input; Optional.Present(null)
 * sends an explicit null instead. For example, BookFilterInput(isFree = Optional.Present(true))
 * sets only isFree, and the other twenty-one fields stay absent.
 */
data class BookFilterInput(
  val audioId: Optional<String?> = Optional.Absent,
  val authorId: Optional<String?> = Optional.Absent,
  val categoryId: Optional<String?> = Optional.Absent,
  val epubId: Optional<String?> = Optional.Absent,
  val imageId: Optional<String?> = Optional.Absent,
  val isFavorite: Optional<Boolean?> = Optional.Absent,
  val isFree: Optional<Boolean?> = Optional.Absent,
  val isInLibrary: Optional<Boolean?> = Optional.Absent,
  val isPopular: Optional<Boolean?> = Optional.Absent,
  val isRead: Optional<Boolean?> = Optional.Absent,
  val isRecommended: Optional<Boolean?> = Optional.Absent,
  val isShowMain: Optional<Boolean?> = Optional.Absent,
  val isTrending: Optional<Boolean?> = Optional.Absent,
  val languageId: Optional<String?> = Optional.Absent,
  val locationId: Optional<String?> = Optional.Absent,
  val outlineId: Optional<String?> = Optional.Absent,
  val pdfId: Optional<String?> = Optional.Absent,
  val progressId: Optional<String?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val showMainFreeSection: Optional<Boolean?> = Optional.Absent,
  val tagId: Optional<String?> = Optional.Absent,
  val userId: Optional<String?> = Optional.Absent,
)
