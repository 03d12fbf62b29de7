/*
 * Describes the shape of the getBook query as a tree of Apollo compiled fields, recording for each
 * requested field its name and its GraphQL type with nullability and list wrapping. The private
 * lists are built leaf first, and each is attached to its parent field through selections(). Only
 * __root is public, and Apollo's runtime walks it when it matches a response or the normalized
 * cache to the query. Kotlin initializes object properties from top to bottom, so every list must
 * stay declared above the list that uses it; moving one below its parent would leave a null child
 * at initialization.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import net.jalmelin.kitupapp.type.Author
import net.jalmelin.kitupapp.type.Book
import net.jalmelin.kitupapp.type.GraphQLBoolean
import net.jalmelin.kitupapp.type.GraphQLID
import net.jalmelin.kitupapp.type.GraphQLInt
import net.jalmelin.kitupapp.type.GraphQLString
import net.jalmelin.kitupapp.type.JSON
import net.jalmelin.kitupapp.type.Tag

object GetBookQuerySelections {
  /**
   * Fields read from the author of each suggested book: id is declared non-null, while name and
   * surname may be null.
   */
  private val __author = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "surname",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection applied to every element of suggestedBooks. Only id and the two booleans are
   * non-null; each JSON field may come back null. Its author field points at __author, which is
   * why that list sits above this one.
   */
  private val __suggestedBooks = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translatedImage",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedDescription",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedAudio",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedName",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "isFavorited",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFree",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = Author.type
    ).selections(__author).build()
  )

  /**
   * The same three author fields as __author, kept as a separate list for the book's own author
   * field.
   */
  private val __author1 = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "surname",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields for each element of the book's tag list, a non-null id plus a nullable JSON name.
   */
  private val __tag = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translatedName",
      type = JSON.type
    ).build()
  )

  /**
   * Fields of the requested book itself. match, score and puan are non-null Int, while every
   * translated field is a nullable JSON scalar. suggestedBooks and tag use notNull().list(), which
   * gives [Book!] and [Tag!]: the list itself may be null, but an element inside it may not.
   */
  private val __getBook = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translatedName",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedDescription",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedSummary",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedImage",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedAudio",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedEpub",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedPdf",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "isFree",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFavorited",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRead",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "match",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "puan",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translatedPageCount",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedPurchaseLink",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "suggestedBooks",
      type = Book.type.notNull().list()
    ).selections(__suggestedBooks).build(),
    CompiledField.Builder(
      name = "author",
      type = Author.type
    ).selections(__author1).build(),
    CompiledField.Builder(
      name = "tag",
      type = Tag.type.notNull().list()
    ).selections(__tag).build()
  )

  /**
   * The single entry point. The id argument is bound to the operation variable id, so its value is
   * taken from the variables at execution time. The normalized cache keys the field with that
   * argument, so results for two different ids are stored apart. Book is nullable here, so a book
   * that isn't found yields null rather than an error.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getBook",
      type = Book.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__getBook).build()
  )
}
