/*
 * Gives the "asc" and "desc" directions that BookSorting fields take, with UNKNOWN__ for any other
 * raw value.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.EnumType

enum class SortOrder(
  val rawValue: String
) {
  asc("asc"),
  desc("desc"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType("SortOrder", listOf("asc", "desc"))

    /**
     * Uses an exact match over every constant, so "ASC" yields UNKNOWN__ instead of an exception.
     */
    fun safeValueOf(rawValue: String): SortOrder {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<SortOrder> = arrayOf(
      asc,
      desc
    )
  }
}
