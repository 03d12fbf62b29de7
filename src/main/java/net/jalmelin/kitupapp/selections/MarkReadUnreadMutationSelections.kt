/*
 * Describes the markReadUnread mutation, which takes one id argument fed from the variable named
 * id and returns a non-null payload whose code, message and success fields are all non-null.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import net.jalmelin.kitupapp.type.GraphQLBoolean
import net.jalmelin.kitupapp.type.GraphQLString

object MarkReadUnreadMutationSelections {
  /**
   * Only these three status fields are selected, so nothing about the item's read state comes
   * back; callers learn the outcome from success, code and message.
   */
  private val markReadUnreadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("code", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("markReadUnread", net.jalmelin.kitupapp.type.BookPayload.type.notNull())
    .arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    ))
    .selections(markReadUnreadSelections)
    .build()
  )
}
