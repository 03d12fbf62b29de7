package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.Optional

/**
 * Sorting options for the query of books
 */
data class BookSorting(
  val createdAt: Optional<SortOrder?> = Optional.Absent,
  val description: Optional<SortOrder?> = Optional.Absent,
  val title: Optional<SortOrder?> = Optional.Absent,
  val updatedAt: Optional<SortOrder?> = Optional.Absent
)
