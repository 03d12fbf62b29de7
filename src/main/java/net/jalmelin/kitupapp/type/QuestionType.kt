/*
 * Holds the four question kinds the schema defines, plus UNKNOWN__ for any other raw string; both
 * the schema descriptor and knownValues leave UNKNOWN__ out.
 */
package net.jalmelin.kitupapp.type

import com.apollographql.apollo3.api.EnumType

enum class QuestionType(
  val rawValue: String
) {
  Dichotomous("Dichotomous"),
  ImageChoice("ImageChoice"),
  MultipleChoice("MultipleChoice"),
  SingleSelection("SingleSelection"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType("QuestionType", listOf("Dichotomous", "ImageChoice", "MultipleChoice", "SingleSelection"))

    /**
     * Checks every constant with an exact, case-sensitive match, so "Ranking" or "dichotomous"
     * returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): QuestionType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<QuestionType> = arrayOf(
      Dichotomous,
      ImageChoice,
      MultipleChoice,
      SingleSelection
    )
  }
}
