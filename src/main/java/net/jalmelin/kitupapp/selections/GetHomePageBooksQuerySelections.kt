/*
 * Describes, as a tree of Apollo compiled fields, everything the getHomePageBooks query reads. The
 * non-null home page response holds four lists: category groups and location groups that pair a
 * heading object with its books, outlines, and free books. Each group or book list carries its own
 * selection, so the same Book type is read with a different field set depending on where it
 * appears. Leaf lists come first and are attached to parents through selections(), and that order
 * must be kept because object properties initialize from the top. Only __root is public, and the
 * runtime walks it against responses and the normalized cache.
 */
package net.jalmelin.kitupapp.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import net.jalmelin.kitupapp.type.Author
import net.jalmelin.kitupapp.type.Book
import net.jalmelin.kitupapp.type.Category
import net.jalmelin.kitupapp.type.CategoryResponse
import net.jalmelin.kitupapp.type.GraphQLBoolean
import net.jalmelin.kitupapp.type.GraphQLID
import net.jalmelin.kitupapp.type.GraphQLString
import net.jalmelin.kitupapp.type.HomePageResponse
import net.jalmelin.kitupapp.type.JSON
import net.jalmelin.kitupapp.type.Location
import net.jalmelin.kitupapp.type.LocationResponse
import net.jalmelin.kitupapp.type.Outline

object GetHomePageBooksQuerySelections {
  /**
   * Fields of the category heading in each category group: two nullable JSON fields and a non-null
   * id.
   */
  private val __category = listOf(
    CompiledField.Builder(
      name = "translatedName",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedImage",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Author of a book within a category group. This list has no id, unlike the author lists under
   * free books and on the other queries' books.
   */
  private val __author = listOf(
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
   * Book fields shown within a category group. This is the smallest book shape in the query, with
   * no description, page count, epub or pdf.
   */
  private val __books = listOf(
    CompiledField.Builder(
      name = "translatedName",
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
      name = "author",
      type = Author.type
    ).selections(__author).build()
  )

  /**
   * Each element of categories pairs one nullable category with a nullable [Book!] list of its
   * books.
   */
  private val __categories = listOf(
    CompiledField.Builder(
      name = "category",
      type = Category.type
    ).selections(__category).build(),
    CompiledField.Builder(
      name = "books",
      type = Book.type.notNull().list()
    ).selections(__books).build()
  )

  /**
   * Fields of the location heading in each location group.
   */
  private val __location = listOf(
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
   * Author of a book within a location group; like __author, it has no id.
   */
  private val __author1 = listOf(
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
   * Book fields within a location group: the category-group shape plus translatedDescription.
   */
  private val __books1 = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFavorited",
      type = GraphQLBoolean.type.notNull()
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
      name = "translatedImage",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedDescription",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "isFree",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = Author.type
    ).selections(__author1).build()
  )

  /**
   * Each element of locations pairs one nullable location with a nullable [Book!] list.
   */
  private val __locations = listOf(
    CompiledField.Builder(
      name = "location",
      type = Location.type
    ).selections(__location).build(),
    CompiledField.Builder(
      name = "books",
      type = Book.type.notNull().list()
    ).selections(__books1).build()
  )

  /**
   * Fields of each outline entry: a non-null id and three nullable JSON fields.
   */
  private val __outlines = listOf(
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
      name = "translatedTitle",
      type = JSON.type
    ).build()
  )

  /**
   * Author of each free book. Unlike the two lists above, this one includes the non-null id.
   */
  private val __author2 = listOf(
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
   * The largest book shape in the query. Free books add translatedPageCount, translatedPdf and
   * translatedEpub to the description, audio, image and name fields.
   */
  private val __freeBooks = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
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
      name = "translatedPageCount",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedPdf",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "translatedEpub",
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
    ).selections(__author2).build()
  )

  /**
   * The four top-level lists of the response. Each is a nullable list whose elements are non-null:
   * the group types CategoryResponse and LocationResponse, Outline, and Book.
   */
  private val __getHomePageBooks = listOf(
    CompiledField.Builder(
      name = "categories",
      type = CategoryResponse.type.notNull().list()
    ).selections(__categories).build(),
    CompiledField.Builder(
      name = "locations",
      type = LocationResponse.type.notNull().list()
    ).selections(__locations).build(),
    CompiledField.Builder(
      name = "outlines",
      type = Outline.type.notNull().list()
    ).selections(__outlines).build(),
    CompiledField.Builder(
      name = "freeBooks",
      type = Book.type.notNull().list()
    ).selections(__freeBooks).build()
  )

  /**
   * getHomePageBooks takes no arguments, so its cache key is the bare field name and each fetch
   * lands in the same entry. Its result is declared non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getHomePageBooks",
      type = HomePageResponse.type.notNull()
    ).selections(__getHomePageBooks).build()
  )
}
