/*
 * Describes, as nested Apollo compiled fields, what the getFavoriteBooks query reads: a non-null
 * payload holding a list of favorite books and a list of suggested books, each with its author.
 * Leaf lists are declared first and attached to their parents through selections(), ending in the
 * public __root that the runtime walks against responses and the normalized cache. Object
 * properties initialize in declaration order, so each child list has to remain above its parent.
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
import net.jalmelin.kitupapp.type.FavoriteBookPayload
import net.jalmelin.kitupapp.type.GraphQLBoolean
import net.jalmelin.kitupapp.type.GraphQLID
import net.jalmelin.kitupapp.type.GraphQLString
import net.jalmelin.kitupapp.type.JSON

object GetFavoriteBooksQuerySelections {
  /**
   * Author fields for each favorite book; only id is non-null.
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
   * Selection for each favorite book. It is the wider of the two book shapes here, adding
   * translatedEpub, translatedPdf and the non-null isRead to what suggested books carry.
   */
  private val __favoriteBooks = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "translatedName",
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
      name = "isRead",
      type = GraphQLBoolean.type.notNull()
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
      name = "author",
      type = Author.type
    ).selections(__author).build()
  )

  /**
   * Author fields for suggested books, identical to __author but held in a separate list.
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
   * Selection for each suggested book: the fields of __favoriteBooks without translatedEpub,
   * translatedPdf and isRead, listed in a different order.
   */
  private val __suggestedBooks = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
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
      name = "translatedAudio",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedDescription",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedImage",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedName",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = Author.type
    ).selections(__author1).build()
  )

  /**
   * Both payload fields are [Book!]. Either list may be null as a whole, but no null entry is
   * allowed inside one.
   */
  private val __getFavoriteBooks = listOf(
    CompiledField.Builder(
      name = "favoriteBooks",
      type = Book.type.notNull().list()
    ).selections(__favoriteBooks).build(),
    CompiledField.Builder(
      name = "suggestedBooks",
      type = Book.type.notNull().list()
    ).selections(__suggestedBooks).build()
  )

  /**
   * getFavoriteBooks takes three arguments, each bound to the operation variable of the same name.
   * The cache key therefore includes filter, page and pageSize, so every page or filter
   * combination is stored as its own entry. The payload is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getFavoriteBooks",
      type = FavoriteBookPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "pageSize",
        value = CompiledVariable("pageSize")
      ).build()
    )).selections(__getFavoriteBooks).build()
  )
}
